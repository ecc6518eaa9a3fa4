/*
 * Tests launch MainActivity through Robolectric and read its behaviour back from ShadowLog tags
 * ("PayTest", "HMSAgent", "Unity") and from the SharedPreferences files named pay_request_ids_*.
 * Whether HMSAgent.Pay answers paid is switched per test with setPaidForTest, and unpaid() resets
 * it after each test. Launches within one test share the same application, so a purchase recorded
 * by one launch is still pending at the next.
 */
package com.quarorex.yysc.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.huawei.android.hms.agent.HMSAgent;
import com.quarorex.yysc.huawei.ad.utils.ADUtil;
import com.quarorex.yysc.huawei.ad.utils.Constans;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** The jobs of MainActivity, launched by Robolectric from the manifest, with the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Its public key is written to Constans.pay_pub_key, so results signed with its private key
     * should verify in the app.
     */
    private static final KeyPair PAY_KEYS = keyPair();
    /**
     * An unrelated pair: results signed with its private key cannot verify against pay_pub_key,
     * which the second half of paidPurchaseSendsBuySuccessOnlyWhenItsSignVerifies relies on.
     */
    private static final KeyPair OTHER_KEYS = keyPair();

    static {
        // MainActivity copies these when its class loads, so they are set before any test runs.
        Constans.pay_priv_key = encode(PAY_KEYS.getPrivate());
        Constans.pay_pub_key = encode(PAY_KEYS.getPublic());
    }

    /**
     * The checked NoSuchAlgorithmException is rethrown unchecked so this can serve the static
     * field initializers.
     */
    private static KeyPair keyPair() {
        try {
            return KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getEncoded gives PKCS#8 for an RSA private key and X.509 for a public one, the forms
     * PaySignUtil.rsaSign and checkSign decode from base64.
     */
    private static String encode(Key key) {
        return Base64.getEncoder().encodeToString(key.getEncoded());
    }

    /**
     * Messages come back in logging order and pile up over the whole test, so a test that needs a
     * fresh view calls ShadowLog.clear first.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Throws IndexOutOfBoundsException when the tag has no messages yet, since the index becomes
     * -1.
     */
    private static String lastLog(String tag) {
        List<String> messages = logs(tag);
        return messages.get(messages.size() - 1);
    }

    /**
     * Keys are request ids; the unpaid test expects one entry whose value is false.
     */
    private static Map<String, ?> pending(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getAll();
    }

    /**
     * setup() drives create, start and resume, so the login, pending-payment check and
     * showFloatWindow have all run by the time this returns.
     */
    private static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The paid switch is static and would otherwise carry into the next test.
     */
    @After
    public void unpaid() {
        HMSAgent.Pay.setPaidForTest(null);
    }

    @Test
    public void startLogsInAndChecksSignUpdateAndPendingPayments() {
        MainActivity activity = launch().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.newInstance());
        assertSame(activity, MainActivity.mActivity);
        List<String> payTest = logs("PayTest");
        assertTrue(payTest.contains("HMS connect end:0"));
        assertTrue(payTest.contains("game login check sign: onResult: retCode=0  resultDesc=check sign success  isCheckSuccess=true"));
        assertTrue(payTest.contains("game savePlayerInfo: onResult=0"));
        assertTrue(payTest.contains("checkPay: no pay to check"));
        assertTrue(logs("HMSAgent").contains("checkUpdate"));
    }

    @Test
    public void floatWindowIsHiddenOnPauseAndShownOnResume() {
        ActivityController<MainActivity> controller = launch();

        controller.pause();
        assertEquals("hideFloatWindow", lastLog("HMSAgent"));
        controller.resume();
        assertEquals("showFloatWindow", lastLog("HMSAgent"));
    }

    /**
     * The default answer is code 30000, so the request id stays recorded with false and no message
     * reaches the game.
     */
    @Test
    public void unpaidPurchaseStaysPendingAndSendsNothing() {
        launch().get().StartPay(3);

        assertEquals(1, pending("pay_request_ids_three").size());
        assertEquals(false, pending("pay_request_ids_three").values().iterator().next());
        assertEquals("pay: onResult: pay fail=30000", lastLog("PayTest"));
        assertTrue(logs("Unity").isEmpty());
    }

    /**
     * The first purchase is signed with PAY_KEYS and verifies, giving Game.BuySuccess(3); the
     * second is signed with OTHER_KEYS, so checksign is false and nothing is sent.
     */
    @Test
    public void paidPurchaseSendsBuySuccessOnlyWhenItsSignVerifies() {
        MainActivity activity = launch().get();

        HMSAgent.Pay.setPaidForTest(encode(PAY_KEYS.getPrivate()));
        activity.StartPay(3);
        assertEquals(List.of("Game.BuySuccess(3)"), logs("Unity"));

        // Clears the first purchase's logs so the assertions below see only the second.
        ShadowLog.clear();
        HMSAgent.Pay.setPaidForTest(encode(OTHER_KEYS.getPrivate()));
        activity.StartPay(3);
        assertTrue(logs("Unity").isEmpty());
        assertTrue(logs("PayTest").contains("pay: onResult: pay success and checksign=false"));
        assertTrue(logs("PayTest").contains("checkPay: Failed to verify signature, pay failed"));
    }

    /**
     * The second launch queries the request id stored by the first; with an unpaid answer (30000)
     * the entry is removed and the game gets no message.
     */
    @Test
    public void pendingUnpaidPurchaseIsQueriedAndDroppedAtNextLaunch() {
        launch().get().StartPay(3);
        String requestId = pending("pay_request_ids_three").keySet().iterator().next();

        launch();
        assertTrue(logs("PayTest").contains("checkPay: requId=" + requestId + "  retCode=30000"));
        assertTrue(pending("pay_request_ids_three").isEmpty());
        assertTrue(logs("Unity").isEmpty());
    }

    /**
     * Payment is switched on only before the relaunch, so the launch-time order query alone
     * reports paid, and the product number 5 comes from the file name pay_request_ids_five.
     */
    @Test
    public void pendingPaidPurchaseSendsBuySuccessOfItsFileAndIsDropped() {
        launch().get().StartPay(5);

        HMSAgent.Pay.setPaidForTest(encode(PAY_KEYS.getPrivate()));
        launch();
        assertEquals(List.of("Game.BuySuccess(5)"), logs("Unity"));
        assertTrue(pending("pay_request_ids_five").isEmpty());
    }

    /**
     * The dialog is posted to the main looper, so the looper is idled before reading it and again
     * after the cancel click before checking that it was dismissed.
     */
    @Test
    public void quitAsksAndCancelDismisses() {
        launch();
        MainActivity.QuiteGame();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noMoreGamesPage() {
        assertFalse(MainActivity.IsShowMoreGame());
    }

    /**
     * With no focused view the first call leaves the input visible; after the field is set as
     * content and focus, the same call hides it.
     */
    @Test
    public void hideSoftInputHidesOnlyAFocusedViewsInput() {
        MainActivity activity = launch().get();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText field = new EditText(activity);
        imm.showSoftInput(field, 0);

        ADUtil.hideSoftInput(activity);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        activity.setContentView(field);
        shadowOf(activity).setCurrentFocus(field);
        ADUtil.hideSoftInput(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
