package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsToastUtils;

/**
 * Asks the user to install WeChat when it is missing.
 */
public class WeChatInstallPrompt {
    public static void show(Context context, PromptCallback callback) {
        TsToastUtils.setToastStrShort("请先安装微信");
        if (callback != null) {
            callback.onPromptShown();
        }
    }
}
