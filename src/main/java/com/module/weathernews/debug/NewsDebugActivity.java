/*
 * A debug screen that runs the news feed on its own. initData configures NewsChannelManager with a
 * fixed area code, location and OAID. It then starts the manager's init on a named background
 * thread and, two seconds later on the handler, swaps the manager's news fragment into
 * fragment_container. The init thread and the posted task are independent; the only ordering
 * between them is the 2000 ms delay.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.utils.OaidUtil;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;

import sdk.instrument.shadow.wrapper.NamedThread;
import news.data.channel.NewsChannelManager;

public class NewsDebugActivity extends BaseBusinessPresenterActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource. replaceFragment later needs this layout to contain
        // fragment_container.
        return R.layout.xw_activity_news_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Area code and location are set before init is started below, so init runs with them
        // already in place.
        NewsChannelManager.getInstance().setAreaCode("c310115125", "c310115");
        NewsChannelManager.getInstance().setLocation("上海市", "上海市", "浦东新区");
        OaidUtil.setOaid("OAID_PLACEHOLDER");
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                NewsChannelManager.getInstance().init(NewsDebugActivity.this,0);
            }
        };
        // The thread is named through NamedThread before start, so init runs off the main thread
        // under this class's name.
        NamedThread.setThreadName(new NamedThread(r, "\u200bcom.module.weathernews.debug.NewsDebugActivity"),
                "\u200bcom.module.weathernews.debug.NewsDebugActivity").start();

        // Calls showFragment after 2000 ms through HandlerHelper, whether or not the init thread
        // has finished.
        HandlerHelper.postDelay(new Runnable() {
            @Override
            public void run() {
                NewsDebugActivity.showFragment(NewsDebugActivity.this);
            }
        }, 2000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public static void showFragment(NewsDebugActivity activity) {
        activity.replaceFragment();
    }

    private void replaceFragment() {
        Fragment fragment = NewsChannelManager.getInstance().getNewsFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);

        // On N and later, commitNowAllowingStateLoss applies the replace synchronously; older
        // versions queue it with commitAllowingStateLoss. Both skip the saved-state check, so the
        // delayed call does not throw if the activity has already saved its state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentTransaction.commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
