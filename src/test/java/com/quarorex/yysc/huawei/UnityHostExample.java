package com.quarorex.yysc.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.quarorex.yysc.huawei.ad.utils.ADUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The start: plays the Unity engine's part, which is not to be had here. Each launch starts a
 * fresh MainActivity as Android does and makes the game's calls by name, as the engine's
 * AndroidJavaObject.Call and CallStatic do; preferences live on from one launch to the next.
 *
 *     mvn -B test -Dtest=UnityHostExample -Dunity.calls="IsShowMoreGame StartPay:3 StartPay:7 | QuiteGame"
 *
 * unity.calls holds launches separated by '|', each a list of calls: method or method:int on
 * MainActivity, or ADUtil.hideSoftInput, which gets the running activity.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private static final int[] DIALOG_BUTTONS = {
            AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE};
    private int logsShown = 0;

    @Test
    public void play() throws Exception {
        for (String launch : System.getProperty("unity.calls", "").split("\\|")) {
            System.out.println("== launch MainActivity");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            printLogs();
            for (String call : launch.trim().split("\\s+")) {
                if (call.isEmpty()) {
                    continue;
                }
                System.out.println("> " + call + " returned " + call(controller.get(), call));
                shadowOf(Looper.getMainLooper()).idle();
                printLogs();
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + shadowOf(dialog).getMessage());
                for (int which : DIALOG_BUTTONS) {
                    Button button = dialog.getButton(which);
                    if (button != null && button.getVisibility() == View.VISIBLE) {
                        System.out.println("  button: " + button.getText());
                    }
                }
            }
            controller.pause().stop().destroy();
            printLogs();
        }
    }

    private static String call(Activity activity, String call) throws Exception {
        String[] parts = call.split(":");
        if (parts[0].equals("ADUtil.hideSoftInput")) {
            ADUtil.hideSoftInput(activity);
            return "nothing";
        }
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(parts[0]) && method.getParameterCount() == parts.length - 1) {
                Object target = Modifier.isStatic(method.getModifiers()) ? null : activity;
                Object result = parts.length == 1 ? method.invoke(target)
                        : method.invoke(target, Integer.parseInt(parts[1]));
                return method.getReturnType() == void.class ? "nothing" : String.valueOf(result);
            }
        }
        throw new IllegalArgumentException("MainActivity has no method for the call " + call);
    }

    private void printLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem item = logs.get(logsShown);
            if (item.tag.equals("PayTest") || item.tag.equals("Unity")) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
    }
}
