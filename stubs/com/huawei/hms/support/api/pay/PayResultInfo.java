/*
 * Stand-in for the vendor's entity of a payment's result, written from this project's calls.
 * Every field but sign is signed (see PaySignUtil).
 */
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
    public int returnCode;
    public String requestId;
    public String orderID;
    public String amount;
    public String sign;
}
