/*
 * Stand-in for the vendor's entity of an order query's result, written from this project's calls.
 * Every field but sign is signed (see PaySignUtil).
 */
package com.huawei.hms.support.api.pay;

public class OrderResult {
    public int returnCode;
    public String returnDesc;
    public String requestId;
    public String sign;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public String getRequestId() {
        return requestId;
    }
}
