/*
 * Hides the on-screen keyboard in the given activity by asking the input method service to close
 * it for whichever view currently holds focus.
 */
package com.quarorex.yysc.huawei.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ADUtil {

	/**
	 *
	 * @Title: hideSoftInput
	 * @Description: 隐藏输入法
	 *
	 */
	public static final void hideSoftInput(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token to pass, so nothing happens.
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
