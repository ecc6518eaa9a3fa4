/*
 * Stand-in for the vendor's HMS agent handler GetOrderHandler, written from this project's calls.
 */
package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.OrderResult;

public interface GetOrderHandler {
    void onResult(int retCode, OrderResult checkPayResult);
}
