/*
 * Receives the WeChat callback screen through the Umeng base activity, then hands each activity
 * result to `UMShareAPI`.
 */
package com.alviria.mach.wxapi;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs after `super`, so the base activity sees the result before the share API does.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
