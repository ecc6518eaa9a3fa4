/*
 * Stand-in for the vendor's HMS agent handler ICheckLoginSignHandler, written from this project's calls.
 */
package com.huawei.android.hms.agent.game.handler;

public interface ICheckLoginSignHandler {
    void onCheckResult(String code, String resultDesc, boolean isCheckSuccess);
}
