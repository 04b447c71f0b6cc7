package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sun.moon.weather.wxapi.WeChatFactory;

/**
 * Binds WeChat to the account: asks WeChat for the user's authorisation (its answer comes back to
 * WXEntryActivity) and closes. Extras: "is_bottom", "page_id", "type".
 */
public class RyBindWechatActivity extends AppCompatActivity {

    public static void startBindWeChatActivity(Context context, boolean isBottom, String pageId) {
        startBindWeChatActivity(context, isBottom, pageId, 0);
    }

    public static void startBindWeChatActivity(Context context, boolean isBottom, String pageId, int type) {
        Intent intent = new Intent(context, RyBindWechatActivity.class);
        intent.putExtra("is_bottom", isBottom).putExtra("page_id", pageId).putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatFactory.sendAuthRequest(this, getIntent().getStringExtra("page_id"));
        finish();
    }
}
