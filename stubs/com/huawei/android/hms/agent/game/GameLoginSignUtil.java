/*
 * Stand-in for the vendor's login sign check, which asks the sign-in service (not to be had
 * here): it answers a passed check.
 */
package com.huawei.android.hms.agent.game;

import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

public class GameLoginSignUtil {
    public static void checkLoginSign(String appId, String cpId, String privateKey, String publicKey,
                                      GameUserData userData, ICheckLoginSignHandler handler) {
        handler.onCheckResult("0", "check sign success", true);
    }
}
