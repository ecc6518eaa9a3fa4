/*
 * Stand-in for the vendor's HMS agent handler CheckUpdateHandler, written from this project's calls.
 */
package com.huawei.android.hms.agent.common.handler;

public interface CheckUpdateHandler {
    void onResult(int rst);
}
