/*
 * Stand-in for the vendor's HMS agent handler SaveInfoHandler, written from this project's calls.
 */
package com.huawei.android.hms.agent.game.handler;

public interface SaveInfoHandler {
    void onResult(int retCode);
}
