/*
 * Stand-in for the vendor's HMS agent handler ConnectHandler, written from this project's calls.
 */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
