/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not on Maven Central; it needs the
 * Alipay app or its servers). No payment can be made here: every order answers resultStatus "6001"
 * (not paid, the user left the cashier).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "未支付");
        result.put("result", "");
        return result;
    }
}
