package unnamed;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The signed-in user: the customer id and token kept under "customer-id" / "access-token" (the
 * request headers read them there), plus the user info the login answered.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private Object userInfo;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken())
                && !TextUtils.isEmpty(TsMmkvUtils.getInstance().getString("customer-id", ""));
    }

    public String getToken() {
        return TsMmkvUtils.getInstance().getString("access-token", "");
    }

    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }

    /** A signed-in user whom WeChat has not yet authorised for this app. */
    public boolean needBindWechat() {
        return isLogin() && TextUtils.isEmpty(PrefsHelper.getString(PrefsHelper.KEY_WX_AUTH_CODE, ""));
    }
}
