/*
 * Base screen for the image-picking activities. onCreate inflates the layout a subclass names in
 * getLayoutId, locks portrait, sets the soft-keyboard mode, and then calls the subclass's init.
 * After init it styles the status bar and the toolbar. Touch dispatch closes the keyboard when a
 * press lands outside the focused EditText. A view with id tool_bar is optional; when it is
 * present it becomes the action bar with a tinted back arrow, and that home item finishes the
 * screen.
 */
package com.dranoza.main.modules.image;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.comm.widget.statusBar.StatusBarShortcuts;
import com.sun.moon.weather.R;

import unnamed.StatusBarUtils;
import app.main.core.utils.CommonUtils;

public abstract class XwBaseImageActivity extends BaseBusinessActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Set to this in onCreate before init() runs, so subclasses can pass it to ButterKnife.bind
     * and use it for resource lookups inside init.
     */
    public Activity hostActivity;
    public BroadcastReceiver broadcastReceiver;

    //点击输入框以外地方收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check. Later MOVE/UP events of the gesture go
        // straight to the window and, if no view consumes them, to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(),
                        0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. For an EditText at (20,100) sized 200x50, a touch at (10,120) returns true
     * and one at (100,120) returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean b = false;
        if (v != null && (v instanceof EditText)) {
            int[] location = { 0, 0 };
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(),
                right = left + v.getWidth();
            // Strict comparisons, so a touch exactly on an edge counts as outside and hides the
            // keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top &&
                event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                b = false;
            } else {
                b = true;
            }
        }
        return b;
    }

    public abstract int getLayoutId();

    public abstract void init();

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so init and the tool_bar lookup below can find views.
        setContentView(getLayoutId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hostActivity = this;

        // The keyboard neither resizes nor pans the layout, and its visibility is left as it was.
        getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_UNCHANGED);

        CommonUtils.logDebug("---activity:" + this.getClass().getSimpleName());
        // Runs after the layout and window setup but before the toolbar block, so any toolbar
        // title set in init is cleared below.
        init();
        StatusBarShortcuts.setStatusBarTrans(this);

        final Toolbar toolBar = findViewById(R.id.tool_bar);
        // Layouts without a tool_bar view skip the action-bar setup.
        if (toolBar != null) {
            toolBar.setTitle("");
            this.setSupportActionBar(toolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable returnBackDrawable = CommonUtils.getTintedDrawable(getApplicationContext(),
                R.mipmap.xw_returnback,
                getApplicationContext().getResources().getColor(R.color.returncolor));
            getSupportActionBar().setHomeAsUpIndicator(returnBackDrawable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setStatusBar() {
        // Colours the status bar with colorPrimary; the three subclasses here override this with
        // an empty body.
        StatusBarUtils.setStatusBarColor(this,
            getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
