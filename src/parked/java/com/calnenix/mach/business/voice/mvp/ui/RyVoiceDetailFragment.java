/*
 * Runs a voice weather broadcast page: a nested scrolling list of forecast items, a weather
 * warning banner, pull-to-refresh and separate day and month voice playback. onCreate registers
 * for bus events and builds the video guide popup. onViewCreated takes the activity-scoped
 * RyVoiceViewModel, builds the views, attaches observers and shows the loading state. Loads start
 * through initCurrentData, onRefresh, the retry callbacks or bus events, and each result comes
 * back through the response observer, which fills the list and may start auto-play. Playback
 * requests pass through playDayVoice or playMonthVoice only while isResume is true, and the two
 * player listeners report play state back to the view model and the item holders.
 */
package com.calnenix.mach.business.voice.mvp.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.ContextUtilKt;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.config.bean.ConfigEntity;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.event.RyMainTabItem;
import com.component.statistic.helper.RyStatisticHelper;
import com.component.statistic.helper.RyYywStatisticHelper;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.module.voicebroadcast.mvp.ui.activity.RyVoiceSettingActivity;
import com.module.voicebroadcast.widget.RyVideoGuidePopup;
import com.service.weather.data.PlayType;
import com.sun.moon.weather.R;
import com.calnenix.mach.app.RyMainApp;
import com.calnenix.mach.business.video.bean.RyWeatherVideoBean;
import com.calnenix.mach.business.voice.adapter.RyVoiceFragmentAdapter;
import com.calnenix.mach.business.voice.bean.RyResponseData;
import com.calnenix.mach.business.voice.vm.RyVoiceViewModel;
import com.calnenix.mach.databinding.RyFragmentVoicePlayDetailBinding;
import com.calnenix.mach.helper.RyAdHelper;
import com.calnenix.mach.helper.ad.RyInsertAdHelper;
import com.calnenix.mach.main.RyAlertAnimUtils;
import com.calnenix.mach.main.banner.RyLivingEntity;
import com.calnenix.mach.main.holder.item.RyVideo45DayItemHolder;
import com.calnenix.mach.main.holder.item.RyVideoTodayItemHolder;
import com.calnenix.mach.plugs.RyVoicePlayDayPlugin;
import com.calnenix.mach.plugs.RyVoicePlayMonthPlugin;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdConfigManager;
import unnamed.AdListenerDispatcher;
import unnamed.AdManager;
import unnamed.BackMusicDispatcher;
import unnamed.ConfigCallback;
import unnamed.ConfigManager;
import unnamed.FragmentCallback;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentStateListener;
import unnamed.KeyBackHandler;
import unnamed.LoginEvent;
import app.common.core.utils.NetworkUtils;
import unnamed.NoAdEvent;
import unnamed.PageStateContract;
import unnamed.StatisticCallback;
import unnamed.StatusBarUtils;
import app.common.widget.status.StatusViewManager;
import unnamed.VoicePlayState;
import unnamed.WarningHelper;
import unnamed.yv;

/**
 * Acts as the retry target of the status view, a fragment state listener and a back-key handler.
 * Most fields are assigned during the lifecycle rather than at construction, so code that can run
 * before onViewCreated checks them for null.
 */
public class RyVoiceDetailFragment
        extends AppBaseFragment<IPresenter>
        implements PageStateContract.RetryCallback, FragmentStateListener, KeyBackHandler {
    //数据列表
    private List<CommItemBean> mList = new ArrayList<>();
    //区域标识
    private String mAreaCode;

    /**
     * Created in initRecyclerView and null before the view exists. The player listeners and the
     * ad-config callbacks check it for null before touching item holders or rebinding.
     */
    private RyVoiceFragmentAdapter mVoiceAdapter;
    /**
     * Comes from the activity's ViewModelProvider in onViewCreated, so it is shared with the host
     * activity. Callbacks that can fire before then check it for null.
     */
    private RyVoiceViewModel mVoiceViewModel;
    //Fragment是否可见
    private volatile boolean isResume = false;
    /**
     * Captured in onCreate from getContext(). It is used to build the guide popup and to load
     * configs in onResume.
     */
    private Context mContext;
    // databinding
    private RyFragmentVoicePlayDetailBinding mBinding = null;
    //是否是效期内天气
    public boolean invalidate;
    /**
     * Built in onViewCreated for the "ry_weather_voice_video" position. requestVideoAd reads it,
     * so the video ad can only be requested once the view has been created.
     */
    private OsAdRequestParams mAdParams;
    /**
     * Holds the page source that was current before onResume replaced it with "voice_page". In
     * effect it records the page the user arrived from.
     */
    public String mSourcePage = "";
    //预警相关
    private ConstraintLayout mWarningClyt = null;
    /**
     * Replaced with a new helper on every response in initWarning. Its view is the only child of
     * the warning container.
     */
    private WarningHelper mWarningHelper = null;
    /**
     * Created once in onCreate. Its confirm action requests the rewarded video ad and its cancel
     * action logs a statistic. The completion listeners only go on to onVoiceComplete when it is
     * non-null.
     */
    private RyVideoGuidePopup videoGuidePopup;

    /**
     * Maps the play type to a list row: TYPE_AUTO_PLAY_DAY scrolls to 0 and TYPE_AUTO_PLAY_MONTH
     * scrolls to 1. Any other type leaves the list alone. The scroll is posted with a 100 ms delay
     * through RyMainApp.postDelay instead of running at once.
     */
    private void autoSmooth(int playType) {
        if (playType == PlayType.TYPE_AUTO_PLAY_DAY) {
            RyMainApp.postDelay(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(0), 100);
        } else if (playType == PlayType.TYPE_AUTO_PLAY_MONTH) {
            RyMainApp.postDelay(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(1), 100);
        }
    }

    /**
     * Ends a load in one place. It stops the refresh header with the given result and clears the
     * loading overlay. The observer calls it with false for a null response and with true after
     * handling a real one.
     */
    private void finish(boolean success){
        mBinding.voiceFrgtSmartRefreshLayout.finishRefresh(success);
        StatusViewManager.getInstance().setLoading(false, mBinding.voiceFrgtViewStatus);
    }

    /**
     * 画面数据初始化
     */
    private void initData() {
        // Setup order matters: the status bar placeholder is sized before the list is built, and
        // both need mBinding from getBindView.
        mAreaCode = OsCurrentCity.getInstance().getAreaCode();
        setStatusBar();
        initRecyclerView();
        initSmartRefreshView();
    }

    /**
     * Requests the interstitial for "ry_weather_voice_insert". It is called only from
     * initCurrentData, and only when the play type is not an auto-play type.
     */
    private void initInsertAd() {
        RyInsertAdHelper.getInstance().loadAd("ry_weather_voice_insert", getActivity());
    }

    /**
     * 设置Listener
     */
    private void initListener() {
        mBinding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the tracker before the double-click check, so even
                // rejected repeat taps are recorded.
                Tracker.onClick(v);
                // A fast repeat tap returns early, so the settings screen is not launched twice.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), RyVoiceSettingActivity.class));
            }
        });
    }

    /**
     * 设置LiveData数据观察者
     */
    private void initObserver() {

        // The ViewModel is activity-scoped; observers are bound to the view lifecycle, so they are
        // removed when the view is destroyed. A null response counts as a failed load.
        mVoiceViewModel.getResponseData().observe(getViewLifecycleOwner(), new Observer<RyResponseData>() {
            @Override
            public void onChanged(RyResponseData ryResponseData) {
                // Returning here leaves the current list, the warning banner and the invalidate
                // flag as they were.
                if (ryResponseData == null) {
                    finish(false);
                    return;
                }
                // Must be stored before initWarning, because initWarningView passes invalidate on
                // to the warning helper.
                invalidate = ryResponseData.getInvalidate();
                initWarning(ryResponseData.getWarnList());
                //设置列表数据
                mList = ryResponseData.getList();
                mVoiceAdapter.replace(mList);
                // Auto-play is chosen only for fresh data. A cached response leaves both flags
                // false even when its play type is day or month. For example, TYPE_AUTO_PLAY_DAY
                // with isCacheData() true starts no playback.
                int playType = ryResponseData.getPlayType();
                boolean dayPlay = false;
                boolean monthPlay = false;
                if (!ryResponseData.isCacheData()) {
                    if (playType == PlayType.TYPE_AUTO_PLAY_DAY) {
                        dayPlay = true;
                        monthPlay = false;
                    } else if (playType == PlayType.TYPE_AUTO_PLAY_MONTH) {
                        dayPlay = false;
                        monthPlay = true;
                    }
                }

                TsLog.i("TsVoiceDetailFragment", "isCacheData=" + ryResponseData.isCacheData());

                // Without write permission to external storage, day info is assembled straight
                // away with no ad. With permission, a click ad for the response's source is shown
                // first, and assembly happens only when that ad closes or fails.
                if (dayPlay) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        mVoiceViewModel.assembleDayInfo(getActivity(), mVoiceViewModel.getTodayItemBean(), mAreaCode, dayPlay, false, null);
                    } else {

                        // A final copy is needed because the anonymous callback can only capture
                        // effectively final locals, and dayPlay is reassigned above.
                        boolean finalDayPlay = dayPlay;
                        RyAdHelper.getInstance().toLoadClickAd(getActivity(), ryResponseData.getSource(),
                                new RyAdHelper.LoadAdCallBack() {
                                    @Override
                                    public void close() {
                                        mVoiceViewModel.assembleDayInfo(getActivity(), mVoiceViewModel.getTodayItemBean(), mAreaCode, finalDayPlay, false, null);
                                    }

                                    @Override
                                    public void error() {
                                        mVoiceViewModel.assembleDayInfo(getActivity(), mVoiceViewModel.getTodayItemBean(), mAreaCode, finalDayPlay, false, null);
                                    }

                                    // Success does nothing here, so playback waits for close() or
                                    // error() before assembling day info.
                                    @Override
                                    public void success() {

                                    }
                                });
                    }

                }
                // Mirrors the day branch for the month item: assemble directly without permission,
                // otherwise go through the click ad first.
                if (monthPlay) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        mVoiceViewModel.assembleMonthInfo(getActivity(), mVoiceViewModel.getMonthItemBean(), mAreaCode, monthPlay, false, null);
                    } else {
                        // A final copy is needed for the same capture rule as finalDayPlay.
                        boolean finalMonthPlay = monthPlay;
                        RyAdHelper.getInstance().toLoadClickAd(getActivity(), ryResponseData.getSource(),
                                new RyAdHelper.LoadAdCallBack() {
                                    @Override
                                    public void close() {
                                        mVoiceViewModel.assembleMonthInfo(getActivity(), mVoiceViewModel.getMonthItemBean(), mAreaCode, finalMonthPlay, false, null);
                                    }

                                    @Override
                                    public void error() {
                                        mVoiceViewModel.assembleMonthInfo(getActivity(), mVoiceViewModel.getMonthItemBean(), mAreaCode, finalMonthPlay, false, null);

                                    }

                                    // Success does nothing here either, so month playback waits
                                    // for close() or error().
                                    @Override
                                    public void success() {

                                    }
                                });
                    }

                }
                // Runs as soon as the ad or assembly has been requested, not when they finish. The
                // loading overlay therefore clears before any auto-play starts.
                finish(true);
            }
        });
        // Each play LiveData carries an area code into the matching play method. Both observers
        // are bound to the view lifecycle, like the response observer.
        mVoiceViewModel.getVoiceDayPlay().observe(getViewLifecycleOwner(), this::playDayVoice);
        mVoiceViewModel.getVoiceMonthPlay().observe(getViewLifecycleOwner(), this::playMonthVoice);
    }

    /* 设置RecyclerView */
    private void initRecyclerView() {
        // The layout manager is set up before the adapter is attached.
        mBinding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        // The adapter receives the current, still empty, list. The fragment and statistic
        // callbacks are attached before setAdapter, so the first bind already has them.
        mVoiceAdapter = new RyVoiceFragmentAdapter(getActivity(), this, mList);
        mVoiceAdapter.setFragmentCallback(mFragmentCallback);
        mVoiceAdapter.setStatisticCallback(mStatisticCallback);
        // The parent list asks the adapter for its current child list each time it needs one,
        // instead of holding a fixed reference.
        mBinding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return mVoiceAdapter.getCurrentChildRecyclerView();
            }
        });
        mBinding.voiceFrgtRecyclerview.setAdapter(mVoiceAdapter);
        // Scroll state changes are forwarded only while mMainCallback is set. onScrolled adds
        // nothing beyond super.
        mBinding.voiceFrgtRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mMainCallback != null) {
                    mMainCallback.scrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /* 下拉刷新的View配置 */
    private void initSmartRefreshView() {
        // Both the header title and its dots use the 60% white theme color.
        mBinding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_white_color_60);

        // The header shows no success logo when a refresh completes.
        mBinding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        // 取消上拉加载更多
        mBinding.voiceFrgtSmartRefreshLayout.setEnableAutoLoadMore(false);
        // 刷新监听
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        // 刷新时禁止滑动
        mBinding.voiceFrgtSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // Registered last, so a pull gesture reaches this fragment's onRefresh, which stops both
        // voices and re-requests data.
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }

    //Loading View
    private void initStatusView() {
        // 连接布局
        StatusViewManager.getInstance().bindStatusView(getActivity(), mBinding.voiceFrgtViewStatus, this);
    }

    // 天气预警布局是否显示
    private void initWarning(ArrayList warningList) {
        // The helper and its view are rebuilt on each response. removeAllViews runs before
        // addView, so the container only ever holds the newest helper's view.
        mWarningClyt = mBinding.warningClyt;
        mWarningHelper = new WarningHelper(getActivity());
        mWarningClyt.removeAllViews();
        mWarningClyt.addView(mWarningHelper.getView());
        // With a non-empty list, a hidden container is first animated in and filled in the
        // animation's callback, while a container that is already visible is filled at once. A
        // null or empty list animates it out.
        if (warningList != null && !warningList.isEmpty()) {
            if (mWarningClyt.getVisibility() != View.VISIBLE) {
                RyAlertAnimUtils.showAlertView(mWarningClyt, () -> initWarningView(warningList));
            } else {
                initWarningView(warningList);
            }
        } else {
            RyAlertAnimUtils.hideAlertView(mWarningClyt);
        }
    }

    // 预警内容是否显示
    private void initWarningView(ArrayList warningList) {
        // Visibility is set again before showing the content, whichever path led here. The helper
        // receives the current area code and invalidate flag.
        mWarningClyt.setVisibility(View.VISIBLE);
        mWarningHelper.show(getContext(), warningList, mAreaCode, invalidate);
    }

    // 播放音频
    private void playDayVoice(String areaCode) {
        // Play requests that arrive while the page is paused are dropped, and onPause also stops
        // both players. Playback can therefore only start while this page is in front.
        if (!isResume) {
            return;
        }
        // The shared static flag records which player was started last. playMonthVoice sets it
        // back to false.
        VoicePlayState.isDay = true;
        RyVoicePlayDayPlugin.instance.playVoiceByAreaCode(areaCode);
        // The listener is registered after the play call and is keyed by the same area code.
        RyVoicePlayDayPlugin.instance.setVoicePlayListener(areaCode, dayPlayListener);
    }

    /**
     * Keeps the today holder's animation and the view model's day status in step with the day
     * player. Prepared starts the animation with the file path and sets the status to true.
     * Completion, error and stop set it to false.
     */
    private final OsMediaVoicePlayListener dayPlayListener = new OsMediaVoicePlayListener() {
        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String path, boolean isAutoPlay) {
            if (mVoiceAdapter != null) {
                RyVideoTodayItemHolder videoTodayItemHolder = mVoiceAdapter.getVideoTodayHolder();
                if (videoTodayItemHolder != null) {
                    videoTodayItemHolder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_DAY, false);
            }
            // Only completion of an auto-played voice can lead to the end-of-play ad or the video
            // popup. Playback the user started just resets its animation.
            if (isAutoPlay) {
                if (videoGuidePopup != null) {
                    onVoiceComplete();
                }
            }
        }

        @Override
        public void onVoiceError(MediaPlayer mediaPlayer, int i, int i1) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_DAY, false);
            }
        }

        // The back-music stop event is ignored by this listener.
        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer, String path) {

        }

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String path, String areaCode) {
            if (mVoiceAdapter != null) {
                RyVideoTodayItemHolder videoTodayItemHolder = mVoiceAdapter.getVideoTodayHolder();
                if (videoTodayItemHolder != null) {
                    videoTodayItemHolder.changeAnim(path);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_DAY, true);
            }
        }

        @Override
        public void stopPlay() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_DAY, false);
            }
        }

        // The three back-music events are passed on to BackMusicDispatcher together with this
        // listener.
        @Override
        public void onBackMusicCompletion(MediaPlayer mediaPlayer) {
            BackMusicDispatcher.onBackMusicCompletion(this, mediaPlayer);
        }

        @Override
        public void onBackMusicError(MediaPlayer mediaPlayer, int i, int i1) {
            BackMusicDispatcher.onBackMusicError(this, mediaPlayer, i, i1);
        }

        @Override
        public void onBackMusicPrepared(MediaPlayer mediaPlayer) {
            BackMusicDispatcher.onBackMusicPrepared(this, mediaPlayer);
        }
    };
    /**
     * Month counterpart of dayPlayListener. It drives the 45-day item holder and the TYPE_MONTH
     * play status with the same rules.
     */
    private final OsMediaVoicePlayListener monthPlayListener = new OsMediaVoicePlayListener() {
        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String path, boolean isAutoPlay) {
            if (mVoiceAdapter != null) {
                RyVideo45DayItemHolder video45DayItemHolder = mVoiceAdapter.getVideo45DayHolder();
                if (video45DayItemHolder != null) {
                    video45DayItemHolder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_MONTH, false);
            }
            // As for the day player, only a completed auto-play leads on to onVoiceComplete.
            if (isAutoPlay) {
                if (videoGuidePopup != null) {
                    onVoiceComplete();
                }
            }
        }

        @Override
        public void onVoiceError(MediaPlayer mediaPlayer, int i, int i1) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer, String path) {

        }

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String path, String areaCode) {
            if (mVoiceAdapter != null) {
                RyVideo45DayItemHolder video45DayItemHolder = mVoiceAdapter.getVideo45DayHolder();
                if (video45DayItemHolder != null) {
                    video45DayItemHolder.changeAnim(path);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void stopPlay() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_MONTH, false);
            }
        }

        // Back-music events from the month player go to the same dispatcher as the day player's.
        @Override
        public void onBackMusicCompletion(MediaPlayer mediaPlayer) {
            BackMusicDispatcher.onBackMusicCompletion(this, mediaPlayer);
        }

        @Override
        public void onBackMusicError(MediaPlayer mediaPlayer, int i, int i1) {
            BackMusicDispatcher.onBackMusicError(this, mediaPlayer, i, i1);
        }

        @Override
        public void onBackMusicPrepared(MediaPlayer mediaPlayer) {
            BackMusicDispatcher.onBackMusicPrepared(this, mediaPlayer);
        }
    };

    /**
     * Uses the same isResume gate as playDayVoice, clears VoicePlayState.isDay, then starts the
     * month player and attaches monthPlayListener for that area code.
     */
    private void playMonthVoice(String areaCode) {
        if (!isResume) {
            return;
        }
        VoicePlayState.isDay = false;
        RyVoicePlayMonthPlugin.instance.playVoiceByAreaCode(areaCode);
        RyVoicePlayMonthPlugin.instance.setVoicePlayListener(areaCode, monthPlayListener);
    }

    /**
     * Despite the name, this returns a resolved color value, not a resource id. requireContext()
     * throws if the fragment is not attached.
     */
    public int getBackgroundResource() {
        return ContextUtilKt.color(requireContext(), R.color.app_theme_bg_color);
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is inflated without a parent and kept in mBinding. Every later view access
        // depends on this having run first.
        mBinding = RyFragmentVoicePlayDetailBinding.inflate(inflater);
        return mBinding.layoutRoot;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The login, no-ad and update-ad subscribers stay
        // active for the fragment's whole life, not just while it is resumed.
        EventBus.getDefault().register(this);
        mAreaCode = OsCurrentCity.getInstance().getAreaCode();
        mContext=getContext();
        // Confirming the popup calls requestVideoAd, and cancelling it logs the "取消" other-click
        // statistic.
        videoGuidePopup = new RyVideoGuidePopup(mContext, () -> {
            requestVideoAd();
        }, () -> RyStatisticHelper.voicePageOtherClick("取消"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // A login event only resets the shared permission-request flag.
        BackStatusHelper.isRequestPermission = false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(NoAdEvent event) {
        // Reloads through the normal path with play type 0 and no source. Whether this also loads
        // the insert ad depends on whether 0 equals either PlayType auto-play constant.
        initCurrentData(0, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared first, so any play request delivered after this point is ignored. Both players
        // are then stopped.
        isResume = false;
        if (videoGuidePopup != null) {
            videoGuidePopup.onPause();
        }
        // Closes the page-view span that onResume opens with onViewPageStart.
        RyStatistic.onViewPageEnd("page_end_voice_page", "");
        // 停止语音播放
        RyVoicePlayDayPlugin.instance.stopVoice();
        RyVoicePlayMonthPlugin.instance.stopVoice();
    }

    @Override
    public void onRefresh(@NonNull yv refreshLayout) {
        // Both players are stopped before the new request, so a pull-to-refresh never leaves an
        // old voice playing. The result arrives through the response observer.
        RyVoicePlayDayPlugin.instance.stopVoice();
        RyVoicePlayMonthPlugin.instance.stopVoice();
        mVoiceViewModel.requestData(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before any load can be triggered, so play requests from a response loaded while
        // resumed are accepted.
        isResume = true;
        RyPageId.Companion.getInstance().setPageId("voice_page");
        // 获取当前城市代码
        mAreaCode = OsCurrentCity.getInstance().getAreaCode();
        RyStatistic.onViewPageStart("page_start_voice_page");
        // The previous page source must be read before it is overwritten with "voice_page", or
        // mSourcePage would always equal this page.
        mSourcePage = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("voice_page");
        // Both config callbacks are empty, so this load only refreshes config and does not affect
        // the page.
        ConfigManager.getInstance().loadConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int errCode) {

            }

            @Override
            public void onConfigSuccess() {

            }
        });

        //刷新广告
        AdConfigManager.getInstance().loadConfig(mContext, "", new OsAdConfigListener() {
            @Override
            public void onFailed(int i, @Nullable String s) {
                // The adapter is rebound whether the ad config loads or fails, so ad rows redraw
                // either way.
                if(mVoiceAdapter!=null) {
                    mVoiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess() {
                if(mVoiceAdapter!=null) {
                    mVoiceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onStatisticResume(String pageCode, String pageTitle) {
        super.onStatisticResume(pageCode, pageTitle);
        // Fills the shared VOICE_TAB item with this page's code and title before logging the tab
        // click.
        RyMainTabItem.VOICE_TAB.pageId = pageCode;
        RyMainTabItem.VOICE_TAB.elementContent = pageTitle;
        RyStatisticHelper.tabClick(RyMainTabItem.VOICE_TAB);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAreaCode = OsCurrentCity.getInstance().getAreaCode();
        // Activity scope lets the host activity and this fragment share one view model and its
        // LiveData.
        mVoiceViewModel = new ViewModelProvider(getActivity()).get(RyVoiceViewModel.class);
        // The order is required: initData builds the adapter, which the observers use, and
        // initStatusView binds the status view before setLoading uses it.
        initData();
        initListener();
        initObserver();
        initStatusView();
        // The loading overlay stays up until finish runs for the first response.
        StatusViewManager.getInstance().setLoading(true, mBinding.voiceFrgtViewStatus);

        // Only the activity and position are set here. requestVideoAd reuses this object for every
        // video request.
        mAdParams = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition("ry_weather_voice_video");

    }

    @Override
    public void toKeyCodeBack(AppBaseFragment.BackCallback callback) {
        // Shows the exit ad for "ry_weather_voice_backinsert" and passes the user's choice to the
        // caller's callback. A null callback is ignored.
        RyAdHelper.getInstance().toLoadExitAd(getActivity(), "ry_weather_voice_backinsert", new TsAdExitTipView.Callback() {
            @Override
            public void exit() {
                if (callback != null) {
                    callback.exit();
                }
            }

            @Override
            public void keepOn() {
                if (callback != null) {
                    callback.keepOn();
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Ad updates trigger a data reload only while the page is resumed.
        if (isResume) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    /**
     * FragmentCallback 实现
     */
    private final FragmentCallback mFragmentCallback = new FragmentCallback() {

        // The position argument is compared with the view model's TYPE_DAY and TYPE_MONTH
        // constants, so it acts as a content type. Any other value stops nothing. The status is
        // cleared before the player is stopped.
        @Override
        public void onVoiceStop(View view, int position) {
            if (mVoiceViewModel != null) {
                if (RyVoiceViewModel.TYPE_DAY == position) {
                    mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_DAY, false);
                    RyVoicePlayDayPlugin.instance.stopVoice();

                } else if (RyVoiceViewModel.TYPE_MONTH == position) {
                    mVoiceViewModel.setVoicePlayStatus(RyVoiceViewModel.TYPE_MONTH, false);
                    RyVoicePlayMonthPlugin.instance.stopVoice();
                }
            }
        }

        @Override
        public void onVoicePlay(View view, int position) {
            // Manual play requires both a view model and a resumed page. Otherwise the tap does
            // nothing.
            if (mVoiceViewModel == null) {
                return;
            }
            if (!isResume) {
                return;
            }
            // Without storage write permission the voice is checked and played directly. With
            // permission, a start ad for that position is shown first, and playback follows only
            // on close or error.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, position, null);
                return;
            }

            RyAdHelper.getInstance().toLoadStartAd(getActivity(), position, new RyAdHelper.LoadAdCallBack() {
                @Override
                public void close() {
                    mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, position, null);
                }

                @Override
                public void error() {
                    mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, position, null);
                }

                // Success is empty, so playback waits for the ad to close.
                @Override
                public void success() {

                }
            });
        }

        // The remaining callbacks are passed on to FragmentCallbackDispatcher together with this
        // callback object.
        @Override
        public void onPopupShow(View view, BasePopupWindow popupWindow) {
            FragmentCallbackDispatcher.dispatchPopupShow(this, view, popupWindow);
        }

        @Override
        public void onEmptyClick() {
            FragmentCallbackDispatcher.dispatchEmptyClick(this);
        }

        // The "more" tab click is left empty.
        @Override
        public void onClickTabForMore() {

        }

        @Override
        public void onAttributeClick(ConfigEntity.AttributeMapBean attributeMapBean) {
            FragmentCallbackDispatcher.dispatchAttributeClick(this, attributeMapBean);
        }

        @Override
        public void onTextClick(String text, String extAttribute) {
            FragmentCallbackDispatcher.dispatchTextClick(this, text, extAttribute);
        }

        @Override
        public void onPageLoad() {
            FragmentCallbackDispatcher.dispatchPageLoad(this);
        }

        @Override
        public void onUrlClick(String url) {
            FragmentCallbackDispatcher.dispatchUrlClick(this, url);
        }

        @Override
        public void onRefreshClick() {
            FragmentCallbackDispatcher.dispatchRefreshClick(this);
        }

        @Override
        public void onExtraClick() {
            FragmentCallbackDispatcher.dispatchExtraClick(this);
        }

        @Override
        public void onScrollStateChanged(int newState) {
            FragmentCallbackDispatcher.dispatchScrollStateChanged(this, newState);
        }

        @Override
        public void onBannerClick() {
            FragmentCallbackDispatcher.dispatchBannerClick(this);
        }

        @Override
        public void onLivingClick(RyLivingEntity entity) {
            FragmentCallbackDispatcher.dispatchLivingClick(this, entity);
        }

        @Override
        public void onMoreClick() {
            FragmentCallbackDispatcher.dispatchMoreClick(this);
        }

        @Override
        public void onCardClick() {
            FragmentCallbackDispatcher.dispatchCardClick(this);
        }

        @Override
        public void onVideoClick(RyWeatherVideoBean weatherVideo, boolean isFlowAD) {
            FragmentCallbackDispatcher.dispatchVideoClick(this, weatherVideo, isFlowAD);
        }
    };

    /**
     * Passes each ad code's show and click events, with the clicked content, to the statistic
     * helper.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String adCode) {
            RyYywStatisticHelper.yywShow(adCode);
        }

        @Override
        public void onClick(String adCode, String content) {
            RyYywStatisticHelper.yywClick(adCode, content);
        }
    };

    @Override
    public void clickEmptyRetry() {
        // Without a network, a centered toast is shown and no request is made. Otherwise data is
        // re-requested if the view model exists. clickErrorRetry does the same.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            TsToastUtils.setToastStrShortCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
            return;
        }
        if (mVoiceViewModel != null) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    @Override
    public void clickErrorRetry() {
        // Error retry uses the same network guard and request as empty retry.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            TsToastUtils.setToastStrShortCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
            return;
        }
        if (mVoiceViewModel != null) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    /**
     * Entry point for showing current data. It refreshes the status bar and area code. Offline, it
     * shows the error view and neither scrolls nor requests. Online, it scrolls toward the
     * auto-play row and requests data with the play type and source. The background color is
     * applied in both cases.
     */
    @Override
    public void initCurrentData(int lastPlayType, @Nullable String source) {
        // 设置状态栏
        StatusBarUtils.refresh(getActivity());
        //获取当前城市
        mAreaCode = OsCurrentCity.getInstance().getAreaCode();
        // Logs the area code used for this load.
        TsLog.w("dkkk","--->>>> mAreaCode = " +mAreaCode);
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            StatusViewManager.getInstance().setError(true, mBinding.voiceFrgtViewStatus);
        } else {
            autoSmooth(lastPlayType);
            mVoiceViewModel.requestData(getActivity(), lastPlayType, source);
        }

        // The insert ad loads only for loads that are not auto-play. For example,
        // initCurrentData(TYPE_AUTO_PLAY_DAY) scrolls to row 0 and skips the interstitial, while a
        // plain load shows it.
        if (PlayType.TYPE_AUTO_PLAY_DAY != lastPlayType && PlayType.TYPE_AUTO_PLAY_MONTH != lastPlayType) {
            initInsertAd();
        }
        mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
    }

    @Override
    public void initCurrentData(int lastPlayType) {
        // The single-argument form passes a null source.
        initCurrentData(lastPlayType, null);
    }

    /**
     * Called after an auto-played voice completes. The finish interstitial takes priority when
     * available, and all of its callbacks are empty. The video guide popup is offered only when
     * that interstitial is unavailable and the video position is available.
     */
    private void onVoiceComplete() {

        boolean isVideoAd = AdManager.getInstance().isAvailable("ry_weather_voice_video");
        boolean isFinish = AdManager.getInstance().isAvailable("ry_weather_voice_finish_insert");

        if(isFinish){
            RyAdHelper.getInstance().toLoadEndAd(getActivity(), new RyAdHelper.LoadAdCallBack() {
                @Override
                public void close() {

                }

                @Override
                public void error() {

                }

                @Override
                public void success() {

                }
            });
        }else {
            if (isVideoAd) {
                if (videoGuidePopup != null) {
                    // Showing the popup lets its confirm action call requestVideoAd.
                    videoGuidePopup.setShowPopupWindow(isVideoAd);
                }
            }
        }

    }

    /**
     * Loads the video ad with mAdParams. The handled flag turns true on the first of error, close
     * or click, and later calls of those three return at once. All other events go to
     * AdListenerDispatcher with this listener.
     */
    private void requestVideoAd() {
        AdManager.getInstance().loadAd(mAdParams, new OsAdListener() {

            public boolean handled = false;

            @Override
            public void onAdExposed(OsAdCommModel bean) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel bean) {

            }

            @Override
            public void onAdError(OsAdCommModel bean, int i, String s) {
                if (handled) {
                    return;
                }
                handled = true;
            }

            @Override
            public void onAdComplete(OsAdCommModel bean) {
                AdListenerDispatcher.onAdComplete(this, bean);
            }

            @Override
            public void onAdClose(OsAdCommModel bean) {
                if (handled) {
                    return;
                }
                handled = true;
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel bean) {
                AdListenerDispatcher.onAdVideoComplete(this, bean);
            }

            @Override
            public void onAdClicked(OsAdCommModel bean) {
                if (handled) {
                    return;
                }
                handled = true;
            }

            @Override
            public void onStartActivity(OsAdCommModel bean, String type, String url, String name) {
                AdListenerDispatcher.onStartActivity(this, bean, type, url, name);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel bean) {
                AdListenerDispatcher.onAdAnimShowNext(this, bean);
            }

            @Override
            public void onAdNext(OsAdCommModel bean) {
                AdListenerDispatcher.onAdNext(this, bean);
            }

            @Override
            public void onAdSkipped(OsAdCommModel bean) {
                AdListenerDispatcher.onAdSkipped(this, bean);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel bean) {
                AdListenerDispatcher.onAdStatusChanged(this, bean);
            }

            @Override
            public void onBeforeAdShow(OsAdCommModel bean) {
                AdListenerDispatcher.onBeforeAdShow(this, bean);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel bean) {
                AdListenerDispatcher.onImageLoadEnd(this, bean);
            }
        });
    }

    // 状态栏占位高度
    private void setStatusBar() {
        // The cast assumes the placeholder sits in a ConstraintLayout. Its height is set to the
        // device's status bar height.
        ConstraintLayout.LayoutParams statusParams = (ConstraintLayout.LayoutParams) mBinding.weatherPlaceholderLeft.getLayoutParams();
        statusParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        mBinding.weatherPlaceholderLeft.setLayoutParams(statusParams);
    }

    /**
     * Converts a content type to an adapter row and smooth-scrolls only when that row is in range.
     * For example, if getPosition returns -1 nothing happens.
     */
    private void smoothScrollItemHolder(int type) {
        int position = mVoiceAdapter.getPosition(type);
        if (position >= 0 && position < mVoiceAdapter.getItemCount()) {
            RecyclerView.State state = new RecyclerView.State();
            RecyclerView.LayoutManager layoutManager = mBinding.voiceFrgtRecyclerview.getLayoutManager();
            layoutManager.smoothScrollToPosition(mBinding.voiceFrgtRecyclerview, state, position);
        }
    }


    /*---------------------------------------------------------------------*/
    @Override
    public String getCurrentPageId() {
        // Same id that onResume sets on RyPageId.
        return "voice_page";
    }

    @Override
    public int getLayoutId() {
        // No layout id is returned. The view comes from getBindView through view binding instead.
        return 0;
    }

    /**
     * These base-class and view-contract hooks are empty. Setup happens in onCreate and
     * onViewCreated, and data arrives through the view model observer.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NotNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupView(@Nullable View view) {

    }

    /**
     * Empty: list data reaches this page through the response LiveData, not through this callback.
     */
    @Override
    public void onResponseData(List<CommItemBean> list, boolean isLoadEnd, boolean isEmptyPage) {

    }
}
