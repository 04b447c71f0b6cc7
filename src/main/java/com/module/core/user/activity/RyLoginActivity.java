package com.module.core.user.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.module.core.util.RyUserRequest;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.simple.eventbus.EventBus;

import unnamed.LoginEvent;
import unnamed.UserInfoManager;

/**
 * The login page: the phone signs in through the backend (the stand-in server here); the page shows
 * the user state and closes once logged in; a refused attempt leaves it open. Extras: "login_form_source"
 * (the asking page), "show_type".
 */
public class RyLoginActivity extends AppCompatActivity {
    private boolean loggedIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_activity_login_layout);
        String source = getIntent().getStringExtra("login_form_source");
        EditText phone = findViewById(R.id.login_phone);
        showState();
        findViewById(R.id.login_btn).setOnClickListener(v ->
                RyUserRequest.login(phone.getText().toString().trim(), source, result -> {
                    showState();
                    if (result.success) {
                        loggedIn = true;
                        finish();
                    }
                }));
    }

    /** Closed without a successful attempt: the page that asked for the login hears it failed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!loggedIn && !isChangingConfigurations()) {
            EventBus.getDefault().post(new LoginEvent(false));
        }
    }

    private void showState() {
        TextView state = findViewById(R.id.login_state);
        state.setText(UserInfoManager.getInstance().isLogin()
                ? getString(R.string.user_logged_in, TsMmkvUtils.getInstance().getString("customer-id", ""))
                : getString(R.string.user_not_logged_in));
    }
}
