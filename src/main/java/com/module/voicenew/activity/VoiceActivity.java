/*
 * Hosts the voice broadcast screen. It makes the window transparent under the status bar, then
 * reads the launch intent and places a VoiceFragment into frame_content.
 */
package com.module.voicenew.activity;

import android.os.Build;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.module.voicenew.databinding.XtActivityVoiceBinding;
import com.module.voicenew.fragment.VoiceFragment;
import com.sun.moon.weather.R;

@Route(path = "/voicenew/VoiceNewActivity")
public class VoiceActivity extends BaseBusinessActivity<XtActivityVoiceBinding> {

    /**
     * 添加语音播报Fragment
     */
    private void addVoiceFragment() {
        try {
            // A missing or non-numeric jump_type makes Integer.valueOf throw; the catch then only
            // logs, leaving the container empty.
            String jumpType = getIntent().getStringExtra("jump_type");
            String widthUrl = getIntent().getStringExtra("word_url");
            VoiceFragment devFragment = VoiceFragment.newInstance(Integer.valueOf(jumpType), widthUrl);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.frame_content, devFragment);
            // From API 24, commitNowAllowingStateLoss applies the add synchronously, so the
            // fragment exists when initView returns; earlier versions only schedule it. Both
            // variants tolerate running after state has been saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                beginTransaction.commitNowAllowingStateLoss();
            } else {
                beginTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        addVoiceFragment();
    }
}
