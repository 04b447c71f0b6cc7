package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.moon.weather.wxapi.WeChatFactory;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.simple.eventbus.EventBus;

import java.util.Map;

/**
 * Starts the payment of a submitted order (orderInfo: the pay parameters the backend answered) in
 * WeChat or Alipay. The end of the payment is posted as PayResultEvent(paid, payRequestCode): by
 * WXPayEntryActivity for WeChat, here for Alipay and when WeChat is missing.
 */
public class PayHelper {

    public static void payByWechat(Activity activity, String orderInfo, PromptCallback prompt, int payRequestCode) {
        IWXAPI api = WeChatFactory.createApi(activity, true, prompt);
        if (api == null) {
            EventBus.getDefault().post(new PayResultEvent(false, payRequestCode));
            return;
        }
        JsonObject info = new JsonParser().parse(orderInfo).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = info.get("appId").getAsString();
        req.partnerId = info.get("partnerId").getAsString();
        req.prepayId = info.get("prepayId").getAsString();
        req.nonceStr = info.get("nonceStr").getAsString();
        req.timeStamp = info.get("timeStamp").getAsString();
        req.packageValue = info.get("packageValue").getAsString();
        req.sign = info.get("sign").getAsString();
        JsonObject ext = new JsonObject();
        ext.addProperty("orderNo", info.get("orderNo").getAsString());
        ext.addProperty("payRequestCode", payRequestCode);
        req.extData = ext.toString();
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new PayResultEvent(false, payRequestCode));
        }
    }

    /** Alipay's cashier blocks, so it runs off the main thread; "9000" is a paid order. */
    public static void payByAlipay(Activity activity, String orderInfo, PromptCallback prompt, int payRequestCode) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            boolean paid = "9000".equals(result.get("resultStatus"));
            new Handler(Looper.getMainLooper()).post(() ->
                    EventBus.getDefault().post(new PayResultEvent(paid, payRequestCode)));
        }).start();
    }
}
