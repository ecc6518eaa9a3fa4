package com.quarorex.yysc.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The jobs of MainActivity, launched by Robolectric from the manifest, with the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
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
        assertTrue(payTest.contains("checkPay: no pay to check"));
        assertTrue(logs("HMSAgent").contains("checkUpdate"));
    }
}
