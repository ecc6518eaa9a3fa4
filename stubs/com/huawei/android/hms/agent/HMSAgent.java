/*
 * Stand-in for the vendor's HMS agent, written from this project's calls. The services behind it
 * are not to be had here: connect, the update check, the float window and saving player info
 * answer success, and login answers one signed-in, authenticated player. Billing answers unpaid
 * (30000, payment cancelled) unless a test calls Pay.setPaidForTest; the float window and the
 * update check are logged under the tag "HMSAgent".
 */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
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

public final class HMSAgent {
    private static final String TAG = "HMSAgent";

    public static final class AgentResultCode {
        public static final int HMSAGENT_SUCCESS = 0;
    }

    public static void init(Application app) {
    }

    public static void destroy() {
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(AgentResultCode.HMSAGENT_SUCCESS);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        Log.i(TAG, "checkUpdate");
        handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
    }

    public static final class Game {
        public static void login(LoginHandler handler, int forceLogin) {
            handler.onResult(AgentResultCode.HMSAGENT_SUCCESS, new GameUserData("Player", "10001", 1, 1));
        }

        public static void showFloatWindow(Activity activity) {
            Log.i(TAG, "showFloatWindow");
        }

        public static void hideFloatWindow(Activity activity) {
            Log.i(TAG, "hideFloatWindow");
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
        }
    }

    public static final class Pay {
        private static final int PAY_CANCELLED = 30000;
        private static String signKey = null;

        /**
         * For a test's own call only: with a base64 PKCS#8 private key, pay and the order query
         * answer paid, their results signed with that key; with null they answer unpaid again.
         */
        public static void setPaidForTest(String privateKey) {
            signKey = privateKey;
        }

        public static void pay(PayReq request, PayHandler handler) {
            if (signKey == null) {
                handler.onResult(PAY_CANCELLED, null);
                return;
            }
            PayResultInfo info = new PayResultInfo();
            info.returnCode = AgentResultCode.HMSAGENT_SUCCESS;
            info.requestId = request.getRequestId();
            info.orderID = "order" + request.getRequestId();
            info.amount = request.amount;
            info.sign = PaySignUtil.rsaSign(PaySignUtil.getStringForSign(info), signKey);
            handler.onResult(AgentResultCode.HMSAGENT_SUCCESS, info);
        }

        public static void getOrderDetail(OrderRequest request, GetOrderHandler handler) {
            OrderResult result = new OrderResult();
            result.requestId = request.getRequestId();
            if (signKey == null) {
                result.returnCode = PAY_CANCELLED;
                result.returnDesc = "payment cancelled";
            } else {
                result.returnCode = AgentResultCode.HMSAGENT_SUCCESS;
                result.returnDesc = "success";
                result.sign = PaySignUtil.rsaSign(PaySignUtil.getStringForSign(result), signKey);
            }
            handler.onResult(result.returnCode, result);
        }
    }
}
