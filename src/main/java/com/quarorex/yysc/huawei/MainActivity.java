/*
 * Hosts the Unity player and drives HMS login and in-app payment for it. onCreate connects to HMS
 * and then starts login. Once the login sign check finishes, the code shows the float window,
 * saves player info, checks for updates and runs checkPay. A purchase goes from StartPay to
 * HuaWeipay, which records the signed request's ID as unconfirmed in one of seven preference files
 * before paying. Unconfirmed IDs are later queried by checkPay and getPayDetail. The 1-based
 * billing index links the name and price arrays, the file chosen and the value sent to Unity's
 * "Game" object in a BuySuccess message.
 */
package com.quarorex.yysc.huawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.GameLoginSignUtil;
import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.GetOrderHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.quarorex.yysc.huawei.ad.utils.Constans;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class MainActivity extends UnityPlayerActivity {
public static final String TOAST_PREFIX = "HuaWei_SDK";
/**
 * One preference file per billing index 1..7, picked by the same if-chains in checkPay,
 * addRequestIdToCache and removeCacheRequestId; each maps a request ID to false while its order is
 * unconfirmed.
 */
private static final String UNCHECK_PAYREQUESTID_FILE_ONE = "pay_request_ids_one";
    private static final String UNCHECK_PAYREQUESTID_FILE_TWO = "pay_request_ids_two";
    private static final String UNCHECK_PAYREQUESTID_FILE_THREE = "pay_request_ids_three";
    private static final String UNCHECK_PAYREQUESTID_FILE_FOUR = "pay_request_ids_four";
    private static final String UNCHECK_PAYREQUESTID_FILE_FIVE = "pay_request_ids_five";
    private static final String UNCHECK_PAYREQUESTID_FILE_SIX= "pay_request_ids_six";
    private static final String UNCHECK_PAYREQUESTID_FILE_SEVEN = "pay_request_ids_seven";

    /**
     * Set in onCreate; the static QuiteGame builds its dialog from mContext, so it needs onCreate
     * to have run first.
     */
    public static Activity mActivity = null;
    public static Context mContext = null;
    public static Handler handler = new Handler();
    public static boolean tf = false;

    private static final String game_priv_key = Constans.game_priv_key;
    private static final String game_public_key = Constans.game_public_key;

    /**
     * 1-based billing index of the latest StartPay; HuaWeipay, createPayReq and the pay callback
     * all read this shared field rather than a parameter, so the callback reports whatever index
     * is current when the result arrives.
     */
    public static int mPayId = 1;
    /**
     * Set by checkPay to the index of the file being scanned and passed on to getPayDetail, which
     * keeps it as payId for removal and delivery.
     */
    public static int CheckPayId = 1;

    private static final String pay_private_key = Constans.pay_priv_key;
    private static final String pay_public_key = Constans.pay_pub_key;


    private static final String appId = Constans.appId;
        private static final String cpId = Constans.cpId;
            /**
             * Product names indexed by billing index minus one, parallel to mPayMoneyInfo; index 3
             * gives "购买1288金币" with price "10".
             */
            private String[] mPayBillingInfo = new String[]{
                    "购买100金币",
                    "购买588金币",
                    "购买1288金币",
                    "购买4288金币",
                    "购买7388金币",
                    "购买18888金币",
                    "解锁关卡城市"
            };
    /**
     * Prices as strings, parsed by HuaWeipay; index 2 gives "5", sent as amount "5.00".
     */
    private String[] mPayMoneyInfo = new String[]{
        "1","5","10","30","50","100","10"

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;

        // Login starts inside the connect callback whatever rst is; the result code is only
        // logged.
        HMSAgent.connect(MainActivity.this, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                showInToast("HMS connect end:" + rst);
                HuaWeiLogin();
            }
        });
    }

    /**
     * Despite its name, this only writes to the log at error level under the tag "PayTest";
     * nothing is shown on screen.
     */
    private static void showInToast(String msg) {
        Log.e("PayTest", msg);
    }

      public static boolean IsShowMoreGame() {
        return false;
    }

    public static void MoreGame() {
        // Starts a thread whose run body is empty.
        new Thread(new Runnable() {
            public void run() {
            }
        }).start();
    }

    public static void QuiteGame() {
        // The dialog is built inside a Runnable posted to the static handler. Confirming ends the
        // process with System.exit(0), and cancelling only dismisses the dialog.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setMessage("是否退出游戏？");
                builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }
//==========Game=======================================================================================
    /**
     * 华为 帐号服务:登录后获取令牌和玩家信息
     */
    private void HuaWeiLogin() {
        showInToast("game login: begin");
        // Login callbacks may arrive more than once: onChange restarts the whole login, which
        // repeats the post-login steps.
        HMSAgent.Game.login(new LoginHandler() {
            @Override
            public void onResult(int retCode, GameUserData userData) {
                if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS && userData != null) {
                    showInToast("game login: onResult: retCode=" + retCode + "  user=" + userData.getDisplayName()
                            + "|" + userData.getPlayerId() + "|"
                            + userData.getIsAuth() + "|" + userData.getPlayerLevel());
                    // The sign check and all follow-up steps run only when getIsAuth() is 1; any
                    // other value ends after logging.
                    if (userData.getIsAuth() == 1) {
                        GameLoginSignUtil.checkLoginSign(appId,cpId ,game_priv_key, game_public_key,
                                userData, new ICheckLoginSignHandler() {

                                    @Override
                                    public void onCheckResult(String code, String resultDesc, boolean isCheckSuccess) {
                                        showInToast("game login check sign: onResult: retCode=" + code + "  resultDesc=" + resultDesc + "  isCheckSuccess="
                                                + isCheckSuccess);
                                        // These steps run whether isCheckSuccess is true or false.
                                        // checkPay here resumes orders left unconfirmed by an
                                        // earlier run.
                                        showfloat();
                                        savePlayerInfo();
                                        checkUpdate();
                                        checkPay();
                                    }
                    });
}
                } else {
                    showInToast("game login: onResult: retCode=" + retCode);
                }
            }

            @Override
            public void onChange() {
                showInToast("game login: login changed!");
                HuaWeiLogin();
            }
        }, 1);
    }

    private void showfloat() {
        showInToast("game showfloat");
        HMSAgent.Game.showFloatWindow(this);

    }
    private void hidefloat() {
                showInToast("game hidefloat");
                HMSAgent.Game.hideFloatWindow(this);

            }

    /**
     * 华为登录，登录后保存用户当前的game信息
     */
    private void savePlayerInfo() {
        showInToast("game savePlayerInfo: begin");
        // Fixed sample values; nothing from the logged-in player is copied in.
        GamePlayerInfo gpi = new GamePlayerInfo();
        gpi.area = "20";
        gpi.rank = "level 56";
        gpi.role = "hunter";
        gpi.sociaty = "Red Cliff II";
        HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
            @Override
            public void onResult(int retCode) {
                showInToast("game savePlayerInfo: onResult=" + retCode);
            }
        });
    }

    /**
     * 华为 版本检查：检查是否有新版本更新
     */
    private void checkUpdate() {
         // The update check's result code is ignored.
         HMSAgent.checkUpdate(mActivity, new CheckUpdateHandler(){

             @Override
             public void onResult(int rst) {
             }
         });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Shown on every resume and hidden on every pause, in addition to the call after login.
        showfloat();
    }

    @Override
        protected void onPause(){
            super.onPause();
            hidefloat();
        }
//=============Pay=============================================================
    /*内购产品购买 */
    public void StartPay(int PayID) { //传递过来的计费点序号
        // PayID must be 1..7, because later steps index the arrays with PayID-1 and pick the cache
        // file by PayID.
        mPayId = PayID;
        showInToast("计费点序号:" + PayID);
        HuaWeipay();
    }

    /**
     * 华为支付:商品购买
     */
    private void HuaWeipay() {
        showInToast("pay: begin");
        // amount stays 0 if the price text is empty or not a number, and the request is still
        // sent, as "0.00".
        float amount = 0;
        String text = mPayMoneyInfo[mPayId - 1];
        if (!TextUtils.isEmpty(text)) {
            try {
                amount = Float.valueOf(text);
            } catch (NumberFormatException e) {
                showInToast("price format error");
            }
        }
        PayReq payReq = createPayReq(amount);
        // The ID is committed as unconfirmed before pay starts, so an interrupted payment is still
        // found by a later checkPay.
        addRequestIdToCache(payReq.getRequestId(), mPayId);
        HMSAgent.Pay.pay(payReq, new PayHandler() {
            @Override
            public void onResult(int retCode, PayResultInfo payInfo) {
                if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS && payInfo != null) {
                    // A verified result sends BuySuccess with mPayId. The cached ID stays in its
                    // file either way; only getPayDetail removes entries.
                    boolean checkRst = PaySignUtil.checkSign(payInfo, pay_public_key);
                    showInToast("pay: onResult: pay success and checksign=" + checkRst);
                    if (checkRst) {
                       String SdkObject = "Game";
                           String SdkMethod = "BuySuccess";
                           UnityPlayer.UnitySendMessage(SdkObject, SdkMethod, String.valueOf(mPayId));
                    } else {
                        checkPay();
                    }
                } else if (retCode == -1005 || retCode == 30002 || retCode == 30005) {
                    checkPay();
                } else {
                    showInToast("pay: onResult: pay fail=" + retCode);
                }
            }
        });
    }

    /**
     * 华为支付商品:生成购买请求
     */
    private PayReq createPayReq(float totalAmount) {
        PayReq payReq = new PayReq();
        // The pattern always yields 17 digits, for example "20240102030405678"; together with the
        // 5-digit suffix the request ID is 22 characters long.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmssSSS");
        Random random = new SecureRandom();
        // nextInt() % 100000 lies in -99999..99999, and negating makes it 0..99999, so %05d pads
        // it to exactly five digits; -1234567 gives -34567, which becomes "34567".
        int rand = random.nextInt() % 100000;
        if (rand < 0) {
            rand = -rand;
        }
        String requestId = dateFormat.format(new Date());
        requestId = String.format("%s%05d", requestId, rand);
        // Two decimals are always kept: 10f becomes "10.00".
        String amount = String.format("%.2f", totalAmount);
        payReq.productName = mPayBillingInfo[mPayId-1];
        payReq.productDesc = "游戏金币";
        payReq.merchantId = cpId;
        payReq.applicationID = appId;
        payReq.amount = amount;
        payReq.requestId = requestId;
        payReq.country = "CN";
        payReq.currency = "CNY";
        payReq.sdkChannel = 1;
        payReq.urlVer = "2";
        payReq.merchantName = "示例商户";
payReq.serviceCatalog = "X6";
//Reservation Fields: Customized content
payReq.extReserved = "Here to fill in the Merchant reservation information";
        // Signing must come after every field is set, since getStringForSign reads the filled
        // request; fields assigned afterwards would not be covered by sign.
        payReq.sign = PaySignUtil.rsaSign(PaySignUtil.getStringForSign(payReq), pay_private_key);

        return payReq;
    }

    /**
     * 检查是否有商品未完成付款，查询订单获取结果
     */
    private void checkPay() {

        // i runs 1..7, which matches the file names, so sp is always assigned here.
        for (int i = 1; i< 8; i++){
            SharedPreferences sp = null;
            if (i==1) {
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_ONE, 0);
            }else if(i==2){
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_TWO, 0);
            }else if(i==3){
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_THREE , 0);
            }else if(i==4){
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_FOUR, 0);
            }else if(i==5){
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_FIVE, 0);
            }else if(i==6){
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_SIX, 0);
            }else if(i==7){
                sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_SEVEN, 0);
            }
            Map<String, ?> allUnCheckedPays = sp.getAll();
            Set<? extends Map.Entry<String, ?>> setAllUnChecked = allUnCheckedPays.entrySet();
            boolean hasUnConfirmedPayRecorder = false;
            for (Map.Entry<String, ?> ele : setAllUnChecked) {
                if (ele == null) {
                    continue;
                }
                // CheckPayId mirrors i, so each query is tied to the index of the file it came
                // from.
                if (i==1) {
                    CheckPayId = 1;
                }else if(i==2){
                    CheckPayId = 2;
                }else if(i==3){
                    CheckPayId = 3;
                }else if(i==4){
                    CheckPayId = 4;
                }else if(i==5){
                    CheckPayId = 5;
                }else if(i==6){
                    CheckPayId = 6;
                }else if(i==7){
                    CheckPayId = 7;
                }
                Object valueObj = ele.getValue();

                // Only Boolean false entries are queried. addRequestIdToCache writes only false,
                // so every cached ID qualifies.
                if (
                        (valueObj != null && (valueObj instanceof Boolean))) {
                    Boolean valueBoolean = (Boolean) valueObj;
                    if (!valueBoolean) {
                        final String reqId = ele.getKey();
                        getPayDetail(reqId, CheckPayId);
                        hasUnConfirmedPayRecorder = true;
                    }

                }
            }
            // The flag is reset for each file, so the "no pay" line is logged once for every file
            // without pending entries.
            if (!hasUnConfirmedPayRecorder) {
                showInToast("checkPay: no pay to check");
            }

        }
        }

    private void getPayDetail(final String reqId, final int payId) {
        // Builds a signed order query for one cached request ID. The asynchronous result decides
        // whether goods go to Unity and whether the ID leaves its cache file.
        OrderRequest or = new OrderRequest();
        showInToast("checkPay: begin=" + reqId);
        or.setRequestId(reqId);
        // 查询时间需要毫秒
        or.setTime(String.valueOf(System.currentTimeMillis())); // 毫秒级
        or.setKeyType("1");
        or.setMerchantId(cpId);
        // Signed after all fields are set, the same way as in createPayReq.
        or.sign = PaySignUtil.rsaSign(PaySignUtil.getStringForSign(or), pay_private_key);
        HMSAgent.Pay.getOrderDetail(or, new GetOrderHandler() {
            @Override
            public void onResult(int retCode, OrderResult checkPayResult) {
                showInToast("checkPay: requId=" + reqId + "  retCode=" + retCode);
                // A null result, or a returnCode that differs from retCode, is only logged; the
                // entry is kept and queried again on the next checkPay.
                if (checkPayResult == null || checkPayResult.getReturnCode() != retCode) {
                    showInToast("checkPay: Pay failed. errorCode=" + retCode);
                } else {
                    if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS) {
                        // On success, delivery depends on the result's signature, but the ID is
                        // removed whether or not the check passes, using the request ID that came
                        // back in the result.
                        boolean checkRst = PaySignUtil.checkSign(checkPayResult, pay_public_key);
                        if (checkRst) {
                            showInToast("checkPay: Pay successfully, distribution of goods");
                            //发送物品 在游戏中
                            String SdkObject = "Game";
                            String SdkMethod = "BuySuccess";
                            UnityPlayer.UnitySendMessage(SdkObject, SdkMethod,""+payId);
                        } else {
                            showInToast("checkPay: Failed to verify signature, pay failed");
                        }
                        // 查询完成后移除缓存
                        removeCacheRequestId(checkPayResult.getRequestId(),payId);
                    } else if (retCode == 30012 || retCode ==  30013 || retCode == 30002) {
                        // These codes only log; the entry is kept, so the next checkPay queries it
                        // again.
                        showInToast(
                                "checkPay: Pay failed. errorCode=" + retCode + "  errMsg=" + checkPayResult.getReturnDesc());

                    } else if (retCode == 30005) {

                        // Also logged only, with the entry kept for a later query.
                        showInToast(
                                "checkPay: A network problem caused the payment to fail. errorCode=" + retCode + "  errMsg="
                                        + checkPayResult.getReturnDesc());
                    } else {
                        // Any other code removes the entry, so that order is never queried or
                        // delivered again.
                        showInToast(
                                "checkPay: Pay failed. errorCode=" + retCode + "  errMsg=" + checkPayResult.getReturnDesc());
                        // 支付失败后移除缓存
                        removeCacheRequestId(reqId, payId);
                        showInToast("getPayDetail:"+payId);
                    }
                }
            }
        });
    }


    /**
     * 支付请求开始的时候保存requestId
     */
    private void addRequestIdToCache(String requestId,int paynumid) {
        // Writes requestId as false into the file for paynumid and commits it synchronously; an
        // index outside 1..7 writes nothing.
        if(paynumid==1) {
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_ONE, 0);
            sp.edit().putBoolean(requestId, false).commit();
        }else if(paynumid==2){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_TWO, 0);
            sp.edit().putBoolean(requestId, false).commit();
        }else if(paynumid==3){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_THREE, 0);
            sp.edit().putBoolean(requestId, false).commit();
        }else if(paynumid==4){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_FOUR, 0);
            sp.edit().putBoolean(requestId, false).commit();
        }else if(paynumid==5){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_FIVE, 0);
            sp.edit().putBoolean(requestId, false).commit();
    }else if(paynumid==6){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_SIX, 0);
            sp.edit().putBoolean(requestId, false).commit();
    }else if(paynumid==7){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_SEVEN, 0);
            sp.edit().putBoolean(requestId, false).commit();
    }
    }

    /**
     * 订单查询有结果时移除缓存的requestId
     */
    private void removeCacheRequestId(String reqId,int cleanpaynumid) {
        // Deletes reqId from the file for cleanpaynumid; an index outside 1..7, or an ID that is
        // not present, changes nothing.
        if(cleanpaynumid==1) {
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_ONE, 0);
            sp.edit().remove(reqId).commit();
        }else if(cleanpaynumid==2){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_TWO, 0);
            sp.edit().remove(reqId).commit();
        }else if(cleanpaynumid==3){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_THREE, 0);
            sp.edit().remove(reqId).commit();
        }else if(cleanpaynumid==4){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_FOUR, 0);
            sp.edit().remove(reqId).commit();
        }else if(cleanpaynumid==5){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_FIVE, 0);
            sp.edit().remove(reqId).commit();
        }else if(cleanpaynumid==6){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_SIX, 0);
            sp.edit().remove(reqId).commit();
        }else if(cleanpaynumid==7){
            SharedPreferences sp = getSharedPreferences(UNCHECK_PAYREQUESTID_FILE_SEVEN, 0);
            sp.edit().remove(reqId).commit();
        }
    }

}
