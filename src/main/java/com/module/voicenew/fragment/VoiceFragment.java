/*
 * Plays spoken weather broadcasts on a swipeable page, either as a main tab or inside a host
 * activity. The page holds a today card, a fifteen-day card and, when word data exists, a
 * daily-word card. loadWeatherData fetches the day and month models and rebuilds items in that
 * fixed order. It then has the OSS service assemble text segments into todayPaths and
 * fifteenDayPaths, while the VoiceModel observer fills dailyWordPaths and imgUrls. Selecting a
 * page starts TTsManager on the matching list; its callback animates the bottom buttons, posts
 * progress events on EventBus and moves to the next page when a broadcast ends. Play type 82 is
 * treated as idle, and lifecycle callbacks stop playback on pause and release the engine, receiver
 * and bus registration on destroy.
 */
package com.module.voicenew.fragment;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.NetworkUtil;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.utils.GlideUtil;
import com.comm.widget.empty.StatusViewListener;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.event.XtMainTabItem;
import com.component.statistic.helper.XtStatisticHelper;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.listener.OsVoiceDownListener;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.zalrilor.libary.utils.TsAudioUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.module.voicenew.adapter.VoiceAdapter;
import com.module.voicenew.bean.XtVoiceContrastItemBean;
import com.module.voicenew.bean.XtVoiceMonthItemBean;
import com.module.voicenew.bean.XtVoiceWordEntity;
import com.module.voicenew.bean.XtVoiceWordItemBean;
import com.module.voicenew.databinding.XtFragmentVoiceBinding;
import com.module.voicenew.helper.TTsManager;
import com.module.voicenew.mvvm.VoiceModel;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import app.common.base.timer.CountdownTimer;
import app.common.widget.status.StatusViewHelper;
import app.module.voice.event.DailyWordVoiceEvent;
import app.module.voice.event.FifteenDayVoiceEvent;
import app.module.voice.event.TodayVoiceEvent;
import app.module.voice.helper.LottieHelper;
import app.module.voice.helper.VoiceDataHelper;
import app.module.voice.listener.AnimationEndListener;
import app.module.voice.listener.NextAction;
import app.module.voice.listener.VoicePlayCallback;
import app.module.voice.util.VoiceWordUtils;
import app.oss.voice.data.VoiceSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements OnRefreshListener so pull-to-refresh reloads the data, and StatusViewListener so
 * retry taps on the status view reload it too.
 */
public class VoiceFragment extends AppBaseFragment<IPresenter> implements OnRefreshListener, StatusViewListener {
    /**
     * Created in getBindView, which supplies the fragment's root view; every other method assumes
     * it is already set.
     */
    public XtFragmentVoiceBinding binding;
    /**
     * Created and initialised in initData; its getPlayType value drives the play button,
     * stopPlaying and showSlideUpHint.
     */
    public TTsManager ttsManager;
    public VoiceModel voiceModel;

    /**
     * 防重复点击
     */
    public static long lastClickTime;
    /**
     * Returns true when less than 1000 ms have passed since the last accepted click, and only
     * accepted clicks update lastClickTime, which is static and so shared by all instances.
     * Example: accepted at T, then T+400 gives true and T+1200 gives false, since that gap is
     * measured from T. A zero or negative gap, as after a clock change, counts as accepted.
     */
    public boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        long timeD = curClickTime - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            TsLog.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    /**
     * 跳转类型：0、82 显示播放引导；80、81、83 加载完成后自动播放对应内容
     */
    public int jumpType;
    /**
     * Set from the "fromActivity" argument, which newInstance always writes as true; a fragment
     * created without arguments keeps false and behaves as the main tab.
     */
    public boolean fromActivity = false;
    /**
     * Handed to VoiceDataHelper by finishWithWord when the activity is closed before loading.
     */
    public String wordUrl;
    /**
     * Maximum of the music stream, used to convert between the seek bar's percentage scale and
     * stream volume steps.
     */
    public int maxVolume;
    /**
     * Last seek bar position; it is applied to the stream only when the user lifts the finger.
     */
    public int volumeProgress;
    public IntentFilter intentFilter;
    public VolumeReceiver volumeReceiver;
    /**
     * Content strings passed to TTsManager.playVoice; the today and fifteen-day lists are refilled
     * in place, while dailyWordPaths and imgUrls are replaced by lists taken from the word
     * observer.
     */
    public List<String> todayPaths = new ArrayList<>();
    public List<String> fifteenDayPaths = new ArrayList<>();
    public List<String> dailyWordPaths = new ArrayList<>();
    public List<String> imgUrls = new ArrayList<>();

    public VoiceAdapter adapter;
    /**
     * Page items in fixed order: today (view type 1), fifteen days (type 2), then the daily word
     * (type 3) only when word data exists; rebuilt on each successful load and handed to the
     * adapter.
     */
    public List<BaseListItem> items = new ArrayList<>();

    /**
     * Raw pager position; currentItemIndex is this position modulo items.size(), i.e. the item on
     * screen. Example: 3 items at position 7 give index 1, the fifteen-day card.
     */
    public int currentPosition;
    public int currentItemIndex = 0;
    /**
     * Lets onPageSelected ignore the first selection the pager reports, unless the fragment came
     * from an activity with autoPlay set.
     */
    public boolean firstPageSelect = true;
    /**
     * Stays true until the first successful load, which is the only time the control bar is
     * revealed and the tab-mode finger hint is considered.
     */
    public boolean firstLoad = true;

    /**
     * Cleared by initCurrentData and set when the tips countdown completes.
     */
    public boolean initialFlag = false;

    /**
     * Replaced by a new timer on every showTipsCountdown call.
     */
    public CountdownTimer countDownTimer;

    /**
     * Packs jump type, word URL and fromActivity=true into arguments; readArguments unpacks them
     * in initData, so they take effect only once the view is built.
     */
    public static VoiceFragment newInstance(int jumpType, String wordUrl) {
        VoiceFragment fragment = new VoiceFragment();
        Bundle args = new Bundle();
        args.putInt("jump_type", jumpType);
        args.putString("word_url", wordUrl);
        args.putBoolean("fromActivity", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0 because the layout comes from view binding in getBindView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        binding = XtFragmentVoiceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Re-enters the page with a new jump type. Without network it only shows the no-network status
     * and keeps existing content. Otherwise it reloads, and after the first load types 0 and 82
     * show the finger hint while any other type hides it, since 80, 81 and 83 play automatically
     * once their data arrives.
     */
    @Override
    public void initCurrentData(int initType, @Nullable String weatherUrl) {
        initialFlag = false;
        jumpType = initType;
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            StatusViewHelper.getInstance().showNoNetwork(true, binding.voiceViewStatus);
        } else {
            loadWeatherData();
            if (!firstLoad && (initType == 0 || initType == 82)) {
                showFingerHint();
            } else {
                binding.playTipsImg.setVisibility(View.GONE);
                binding.playLottieAnim.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before fromActivity and jumpType are checked further down.
        readArguments();
        binding.commonTitleLayout
                .setTitleStyle(CommonTitleLayout.TitleStyle.WHITE_STYLE)
                .setBackgroundColorRes(R.color.transparent)
                .setTitle("智能语音播报")
                .setTitleTextColor(R.color.white);

        voiceModel = new ViewModelProvider(this).get(VoiceModel.class);
        // The playback callback is attached before any play call can happen.
        ttsManager = new TTsManager(getActivity());
        ttsManager.initTTs();
        ttsManager.setVoicePlayCallback(voicePlayCallback);
        // The adapter must exist before initObserver, whose callback calls
        // adapter.findPositionByViewType.
        initViewPager();
        initObserver();
        initListener();
        // setupVolume creates volumeReceiver and intentFilter, so it has to run before
        // registerReceiver uses them.
        setupVolume();
        getActivity().registerReceiver(volumeReceiver, intentFilter);
        // Hidden until the first successful load makes it visible.
        binding.controlClyt.setVisibility(View.GONE);
        // The today button starts selected, matching the first page.
        binding.contrastImg.setSelected(true);
        setupTitleBar();

        // The loading state stays until setRefreshState hides it in the load callback.
        StatusViewHelper.getInstance().showLoading(true, binding.voiceViewStatus);
        initStatusView();

        ViewGroup.LayoutParams layoutParams = binding.bottomView.getLayoutParams();
        if (fromActivity) {//从 Activity 进入
            // In activity mode jump type 83 exists only for the daily word; with no stored word
            // data or the switch off, the word URL is handed back and the activity is closed
            // before anything loads.
            if (jumpType == 83 && (!VoiceWordUtils.hasWordData() || !AppConfigMgr.getSwitchDayVideo())) {
                //跳转到每日一言但没有数据或开关关闭，直接关闭
                finishWithWord();
                return;
            }
            // Only the activity path loads here; as a tab, loading waits for initCurrentData, a
            // refresh or a retry.
            loadWeatherData();
            // Activity mode has no main tab bar to leave room for, so the bottom spacer collapses
            // to zero height.
            layoutParams.height = 0;
            binding.commonTitleLayout.getNewLeftLayout().setVisibility(View.VISIBLE);
        } else {//作为首页 Tab 显示
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            binding.commonTitleLayout.getNewLeftLayout().setVisibility(View.GONE);
        }
        binding.bottomView.setLayoutParams(layoutParams);
    }

    /**
     * Stores the word URL in VoiceDataHelper only when it is non-empty, then finishes the host
     * activity.
     */
    private void finishWithWord() {
        if (!TextUtils.isEmpty(wordUrl)) {
            VoiceDataHelper.getInstance().setWordUrl(wordUrl);
        }
        getActivity().finish();
    }

    /**
     * Without arguments the defaults stay: jumpType 0, wordUrl null, fromActivity false.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            jumpType = arguments.getInt("jump_type");
            wordUrl = arguments.getString("word_url");
            fromActivity = arguments.getBoolean("fromActivity");
        }
    }

    /**
     * Any exception is printed and swallowed so the rest of initData still runs.
     */
    private void setupVolume() {
        try {
            //音量调节的相关设置
            maxVolume = TsAudioUtil.getMaxMusicStreamVolume(getContext());
            updateVolumeProgress(getContext());
            volumeReceiver = new VolumeReceiver();
            intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    volumeProgress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Converts the percentage to stream steps with integer division: progress 60
                    // with a maximum of 15 gives 60 * 15 / 100 = 9.
                    TsAudioUtil.adjustMusicStreamVolume(getContext(), volumeProgress * maxVolume / 100);
                    // volumeClicked makes the volume statistic fire at most once per fragment
                    // instance, shared by the seek bar and both step buttons.
                    if (!volumeClicked) {
                        XtStatisticHelper.voicePageClick("调节音量");
                        volumeClicked = true;
                    }
                }
            });
            // Each button steps the current stream volume down or up by one.
            binding.controlVolumeDown.setOnClickListener(v -> {
                int volumeCur = TsAudioUtil.getCurrentMusicStreamVolume(getContext());
                TsAudioUtil.adjustMusicStreamVolume(getContext(), volumeCur - 1);
                if (!volumeClicked) {
                    XtStatisticHelper.voicePageClick("调节音量");
                    volumeClicked = true;
                }
            });
            binding.controlVolumeUp.setOnClickListener(v -> {
                int volumeCur = TsAudioUtil.getCurrentMusicStreamVolume(getContext());
                TsAudioUtil.adjustMusicStreamVolume(getContext(), volumeCur + 1);
                if (!volumeClicked) {
                    XtStatisticHelper.voicePageClick("调节音量");
                    volumeClicked = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header colours plus a refresh-only layout whose pull gesture calls onRefresh.
     */
    private void setupTitleBar() {
        binding.voiceHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        binding.voiceHeader.setDotColor(R.color.app_theme_text_white_color_60);
        binding.voiceHeader.setIsNeedSuccessLogo(false);
        binding.voiceSmartRefreshLayout.setEnableLoadMore(false);
        binding.voiceSmartRefreshLayout.setEnableRefresh(true);
        binding.voiceSmartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Each play method records a statistic and starts the engine with its play type and path list;
     * none of them moves the pager.
     */
    private void playTodayWeather() {
        XtStatisticHelper.voicePageClick("开始播今日天气");
        ttsManager.playVoice(80, todayPaths);
    }

    private void play15DayWeather() {
        XtStatisticHelper.voicePageClick("开始播15日天气");
        ttsManager.playVoice(81, fifteenDayPaths);
    }

    private void playDailyWord() {
        XtStatisticHelper.voicePageClick("开始播每日一言");
        ttsManager.playVoice(83, dailyWordPaths);
    }

    /**
     * Moves to the page of the given view type within the current cycle: target = currentPosition
     * + index - currentItemIndex. Example: 3 items, position 7 (index 1), type 1 at index 0 gives
     * position 6. Returns true only when the page actually changes, so callers leave playback to
     * onPageSelected; returns false when the type is missing or already shown.
     */
    private boolean scrollToItemType(int type) {
        int index = adapter.findPositionByViewType(type);
        if (index >= 0 && index < items.size()) {
            if (index != currentItemIndex) {
                binding.viewpager.setCurrentItem(currentPosition + index - currentItemIndex);
                return true;
            }
        }
        return false;
    }

    /**
     * Set when a jump type triggers automatic playback, letting onPageSelected act on its very
     * first selection in activity mode.
     */
    public boolean autoPlay = false;

    /**
     * Requests the word only when both the remote switch and the local "setting_recommend" flag
     * (default true) are on; otherwise saveWordData is called instead of requesting.
     */
    private void loadWeatherData() {
        //推荐开关
        boolean isOpened = TsMmkvUtils.getInstance().getBoolean("setting_recommend", true);
        if (AppConfigMgr.getSwitchDayVideo() && isOpened) {
            //要显示每日一言
            voiceModel.requestWord();
        } else {
            VoiceWordUtils.saveWordData("");
        }
        // Items are rebuilt only when both models arrive; otherwise the refresh ends as failed and
        // the previous items stay.
        VoiceDataHelper.getInstance().requestVoiceData(getActivity(), (dayVoiceBeans, monthVoiceBeans) -> {
            if (dayVoiceBeans != null && monthVoiceBeans != null) {
                // The control bar appears on the first successful load, and the finger hint is
                // considered here only in tab mode with jump type 0 or 82.
                if (firstLoad) {
                    binding.controlClyt.setVisibility(View.VISIBLE);
                    if (!fromActivity && (jumpType == 0 || jumpType == 82)) {
                        showFingerHint();
                    }
                }
                firstLoad = false;

                // Rebuilt in fixed order so the word card, when present, is always index 2, which
                // onResume relies on.
                items.clear();
                //今日天气
                items.add(new XtVoiceContrastItemBean(dayVoiceBeans));
                //15天天气
                items.add(new XtVoiceMonthItemBean(monthVoiceBeans));
                //处理每日一言
                List<XtVoiceWordEntity> wordEntities = VoiceWordUtils.getWordList();
                // Word presence is read from VoiceWordUtils here; the observer in initObserver
                // covers word data that arrives after the items exist.
                if (wordEntities == null || wordEntities.size() == 0) {
                    //每日一言数据为空，隐藏入口
                    setSideLayout(false);
                    adapter.setData(items);
                } else {
                    setSideLayout(true);
                    items.add(new XtVoiceWordItemBean(wordEntities));
                    adapter.setData(items);

                    // One-time auto-play for jump type 83, only while resumed; resetting jumpType
                    // to -1 keeps it from repeating, and the observer has the same branch for the
                    // other arrival order.
                    if (jumpType == 83 && resumed) {
                        //页面可见时直接播放每日一言
                        autoPlay = true;
                        jumpType = -1;
                        playDailyWordIfNeeded();
                        binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_pause);
                    }
                }
                // Segment assembly runs asynchronously, so the hint and refresh state are set
                // before the path lists fill.
                loadTodayVoice(dayVoiceBeans.getDayModel());
                loadFifteenDayVoice(monthVoiceBeans.getMonthModel());
                // The hint checks the play type at this moment, so it shows only if something is
                // already playing.
                showSlideUpHint();
                setRefreshState(true);
            } else {
                setRefreshState(false);
            }
        });
    }

    /**
     * Ends the refresh animation with the given result and hides the loading status in both cases.
     */
    private void setRefreshState(boolean isSuccess) {
        binding.voiceSmartRefreshLayout.finishRefresh(isSuccess);
        StatusViewHelper.getInstance().showLoading(false, binding.voiceViewStatus);
    }

    /**
     * Receives engine events tagged with play type 80, 81 or 83; other types are ignored by each
     * switch.
     */
    public VoicePlayCallback voicePlayCallback = new VoicePlayCallback() {
        @Override
        public void onComplete(int type) {
            TsLog.i("GFF", "VoiceFragment onComplete");
            // On completion the card's event is reset with id 0 and its button returns to the
            // static icon.
            switch (type) {
                case 80:
                    postTodayEvent(0);
                    setTodayVisible(false);
                    break;
                case 81:
                    postFifteenDayEvent(0);
                    setMonthVisible(false);
                    break;
                case 83:
                    postDailyWordEvent(0);
                    setWordVisible(false);
                    break;
            }
            //播放完成后切到下一页
            runWithTips(() -> {
                binding.viewpager.setCurrentItem(currentPosition + 1);
            });
        }

        @Override
        public void onStart(int currentId, int type) {
            TsLog.i("GFF", "VoiceFragment onStart,currentId=" + currentId);
            switch (type) {
                case 80:
                    if (currentId == 0) {
                        setTodayVisible(true);
                        setMonthVisible(false);
                        setWordVisible(false);
                    }
                    postTodayEvent(currentId);
                    break;
                case 81:
                    if (currentId == 0) {
                        setTodayVisible(false);
                        setMonthVisible(true);
                        setWordVisible(false);
                    }
                    postFifteenDayEvent(currentId);
                    break;
                case 83:
                    if (currentId == 0) {
                        setTodayVisible(false);
                        setMonthVisible(false);
                        setWordVisible(true);
                    }
                    postDailyWordEvent(currentId);
                    break;
            }
        }

        @Override
        public void onError(int type) {
            TsLog.i("GFF", "VoiceFragment onError");
            switch (type) {
                case 80:
                    postTodayEvent(0);
                    break;
                case 81:
                    postFifteenDayEvent(0);
                    break;
                case 83:
                    postDailyWordEvent(0);
                    break;
            }
        }
    };

    /**
     * The event argument carries the segment id, with 0 used as the reset value.
     */
    private void postTodayEvent(int type) {
        EventBus.getDefault().post(new TodayVoiceEvent(type));
    }

    private void postFifteenDayEvent(int type) {
        EventBus.getDefault().post(new FifteenDayVoiceEvent(type));
    }

    private void postDailyWordEvent(int type) {
        EventBus.getDefault().post(new DailyWordVoiceEvent(type));
    }

    public boolean volumeClicked = false;

    /**
     * Every tap is debounced with TsDoubleClickUtils and ignored while no items are loaded.
     */
    private void initListener() {
        //播放按钮
        binding.controlPlay.setOnClickListener(v -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // Play type 82 means idle, so the tap plays the card on screen; any other type stops
            // playback.
            if (ttsManager.getPlayType() == 82) {
                if (items == null || items.size() == 0) {
                    return;
                }
                binding.playTipsImg.setVisibility(View.GONE);
                binding.playLottieAnim.setVisibility(View.GONE);
                binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_pause);
                // The current card is already shown, so scrollToItemType returns false and the
                // play wrapper starts speech directly.
                BaseListItem item = items.get(currentItemIndex);
                if (item.getViewType() == 1) {
                    playTodayIfNeeded();
                    XtStatisticHelper.voicePageClick("播放今日天气");
                } else if (item.getViewType() == 2) {
                    play15DayIfNeeded();
                    XtStatisticHelper.voicePageClick("播放15日天气");
                } else if (item.getViewType() == 3) {
                    playDailyWordIfNeeded();
                    XtStatisticHelper.voicePageClick("播放每日一言");
                }
            } else {
                stopPlaying(true);
            }
        });

        //今日天气点击事件
        binding.contrastClyt.setOnClickListener(v -> {
            // Tapping the shortcut of the card already on screen does nothing; otherwise the
            // wrapper scrolls and onPageSelected plays.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            XtStatisticHelper.voicePageClick("点击今日天气按钮");
            if (items == null || items.size() == 0) {
                return;
            }
            if (items.get(currentItemIndex).getViewType() == 1) {
                return;
            }
            playTodayIfNeeded();
        });

        //15日点击事件
        binding.monthClyt.setOnClickListener(v -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            XtStatisticHelper.voicePageClick("点击15日天气按钮");
            if (items == null || items.size() == 0) {
                return;
            }
            if (items.get(currentItemIndex).getViewType() == 2) {
                return;
            }
            play15DayIfNeeded();
        });

        //每日一言点击事件
        binding.wordClyt.setOnClickListener(v -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            XtStatisticHelper.voicePageClick("点击每日一言按钮");
            if (items == null || items.size() == 0) {
                return;
            }
            if (items.get(currentItemIndex).getViewType() == 3) {
                return;
            }
            playDailyWordIfNeeded();
        });

        // Any touch on the slide-up hint hides it and consumes the event.
        binding.rlytSlideup.setOnTouchListener((v, event) -> {
            binding.rlytSlideup.setVisibility(View.GONE);
            return true;
        });
    }

    /**
     * Either scrolls and lets onPageSelected start speech, or plays directly when already on the
     * card, so a broadcast is not started twice.
     */
    private void playTodayIfNeeded() {
        if (scrollToItemType(1)) {
            return;
        }
        playTodayWeather();
    }

    private void play15DayIfNeeded() {
        if (scrollToItemType(2)) {
            return;
        }
        play15DayWeather();
    }

    private void playDailyWordIfNeeded() {
        if (scrollToItemType(3)) {
            return;
        }
        playDailyWord();
    }

    /**
     * Idle (type 82) returns at once; otherwise it resets the active card's event and animation,
     * optionally records a stop statistic, shows the play icon and stops the engine.
     */
    private void stopPlaying(boolean showStatistic) {
        if (ttsManager.getPlayType() == 82) {
            return;
        }
        if (ttsManager.getPlayType() == 80) {
            postTodayEvent(0);
            setTodayVisible(false);
            if (showStatistic) {
                XtStatisticHelper.voicePageClick("停止播放今日天气");
            }
        } else if (ttsManager.getPlayType() == 81) {
            postFifteenDayEvent(0);
            setMonthVisible(false);
            if (showStatistic) {
                XtStatisticHelper.voicePageClick("停止播放15日天气");
            }
        } else if (ttsManager.getPlayType() == 83) {
            postDailyWordEvent(0);
            setWordVisible(false);
            if (showStatistic) {
                XtStatisticHelper.voicePageClick("停止播放每日一言");
            }
        }
        binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_play);
        ttsManager.stopVoice();
    }

    /**
     * Used on pause and refresh, where no stop statistic is wanted.
     */
    private void stopPlayingSilently() {
        stopPlaying(false);
    }

    /**
     * Counter of the background image; only its value modulo imgUrls.size() is used.
     */
    public int imageIndex = 0;
    public boolean slideshowRunning = false;
    public int slideshowMessage = 1000;
    /**
     * Each message bumps imageIndex; while slideshowRunning it loads imgUrls[imageIndex % size]
     * into wordBg and queues the next message in 5000 ms. Example: 3 URLs and imageIndex 4 load
     * URL 1. Clearing slideshowRunning ends the cycle at the next message without removing queued
     * ones.
     */
    public Handler slideshowHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            imageIndex++;
            if (!slideshowRunning) {
                return;
            }
            if (msg.what == slideshowMessage) {
                removeMessages(slideshowMessage);
                if (!slideshowRunning) {
                    return;
                }
                int index = imageIndex % imgUrls.size();
                try {
                    GlideUtil.loadImage(mContext, binding.wordBg, imgUrls.get(index), R.mipmap.xt_bg_voice_new);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                slideshowHandler.sendEmptyMessageDelayed(slideshowMessage, 5000);
            }
        }
    };

    /**
     * -1 resumes from the current imageIndex, any other value restarts there. The image loads at
     * once; timing starts only with more than one URL, and pending messages are removed first so
     * repeated calls do not run parallel cycles.
     */
    private void startSlideshow(int imageIndex) {
        if (imageIndex != -1) {
            this.imageIndex = imageIndex;
        }
        if (imgUrls != null && imgUrls.size() > 0) {
            try {
                GlideUtil.loadImage(mContext, binding.wordBg, imgUrls.get(this.imageIndex % imgUrls.size()), R.mipmap.xt_bg_voice_new);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imgUrls.size() > 1) {
                slideshowRunning = true;
                slideshowHandler.removeCallbacksAndMessages(null);
                slideshowHandler.sendEmptyMessageDelayed(slideshowMessage, 5000);
            }
        }
    }

    private void initViewPager() {
        adapter = new VoiceAdapter(getActivity(), getLifecycle());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                TsLog.i("GFF", "onPageSelected,position=" + index);
                // The first selection is ignored in tab mode or without autoPlay, so opening the
                // page stays silent; in activity mode with autoPlay the jump's scroll is honoured.
                if (firstPageSelect && (!fromActivity || !autoPlay)) {
                    firstPageSelect = false;
                    return;
                }
                firstPageSelect = false;
                XtStatisticHelper.voicePageClick("滑动切换内容");
                // Reselecting the same position does nothing, which also skips re-playing the
                // current card.
                if (currentPosition == index) {
                    return;
                }
                if (items == null || items.size() == 0) {
                    return;
                }
                currentPosition = index;
                currentItemIndex = currentPosition % items.size();

                BaseListItem item = items.get(currentItemIndex);
                // The item is captured now, while the UI update and playback run 20 ms later
                // through HandlerHelper.
                HandlerHelper.postDelay(() -> {
                    // Weather cards hide the word background and stop the slideshow cycle; the
                    // word card shows it and resumes the slideshow from the current image.
                    if (item.getViewType() == 1) {
                        binding.wordBg.setVisibility(View.GONE);
                        slideshowRunning = false;
                        binding.commonTitleLayout.setTitle("智能语音播报");
                        binding.contrastImg.setSelected(true);
                        binding.monthImg.setSelected(false);
                        binding.wordImg.setSelected(false);
                        if (!skipAutoPlay) {
                            playTodayWeather();
                        }
                    } else if (item.getViewType() == 2) {
                        binding.wordBg.setVisibility(View.GONE);
                        slideshowRunning = false;
                        binding.commonTitleLayout.setTitle("智能语音播报");
                        play15DayWeather();
                        binding.contrastImg.setSelected(false);
                        binding.monthImg.setSelected(true);
                        binding.wordImg.setSelected(false);
                    } else if (item.getViewType() == 3) {
                        binding.wordBg.setVisibility(View.VISIBLE);
                        startSlideshow(-1);
                        binding.commonTitleLayout.setTitle("每日一言推荐");
                        playDailyWord();
                        binding.contrastImg.setSelected(false);
                        binding.monthImg.setSelected(false);
                        binding.wordImg.setSelected(true);
                    }
                    // Any page change hides the finger hint.
                    binding.playTipsImg.setVisibility(View.GONE);
                    binding.playLottieAnim.setVisibility(View.GONE);
                    if (!skipAutoPlay) {
                        binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_pause);
                    }
                }, 20);
                skipAutoPlay = false;
            }

        });
    }

    /**
     * Lifecycle-bound to the fragment. The first entity supplies spoken content and background
     * images; if items already exist the word card is updated or appended, otherwise the later
     * load adds it from VoiceWordUtils. Null or empty data hides the word button.
     */
    private void initObserver() {
        voiceModel.getWordData().observe(this, wordEntities -> {
            if (wordEntities != null && wordEntities.size() != 0) {
                dailyWordPaths = wordEntities.get(0).getContentDescList();
                imgUrls = wordEntities.get(0).getImgUrlList();
                //已经有数据了，通知列表刷新下即可
                if (items != null && items.size() != 0) {
                    int index = adapter.findPositionByViewType(3);
                    if (index >= 0 && index < items.size()) {
                        ((XtVoiceWordItemBean) items.get(index)).setData(wordEntities);
                    } else {
                        setSideLayout(true);
                        items.add(new XtVoiceWordItemBean(wordEntities));
                    }
                    adapter.setData(items);
                    // Same one-time jump-type 83 auto-play as in loadWeatherData, for word data
                    // that arrives after the items.
                    if (jumpType == 83 && resumed) {
                        //页面可见时直接播放每日一言
                        autoPlay = true;
                        jumpType = -1;
                        playDailyWordIfNeeded();
                        binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_pause);
                    }
                }
            } else {
                setSideLayout(false);
            }
        });
    }

    /**
     * Shows or hides the word button and sets the volume-down control's left margin to 188 dp with
     * it or 125 dp without it.
     */
    private void setSideLayout(boolean hasWord) {
        try {
            ViewGroup.MarginLayoutParams voiceLayoutParams = (ViewGroup.MarginLayoutParams) binding.controlVolumeDown.getLayoutParams();
            if (hasWord) {
                binding.wordClyt.setVisibility(View.VISIBLE);
                voiceLayoutParams.leftMargin = TsDisplayUtils.dip2px(getActivity(), 188.0f);
            } else {
                binding.wordClyt.setVisibility(View.GONE);
                voiceLayoutParams.leftMargin = TsDisplayUtils.dip2px(getActivity(), 125.0f);
            }
            binding.controlVolumeDown.setLayoutParams(voiceLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in initData for the volume-change action and updates the seek bar whenever that
     * broadcast arrives.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                updateVolumeProgress(context);
            }
        }
    }

    /**
     * Inverse of the seek bar conversion: volume 9 of 15 gives 9 * 100 / 15 = 60.
     */
    private void updateVolumeProgress(Context context) {
        int currentVolume = TsAudioUtil.getCurrentMusicStreamVolume(context);
        binding.seekBar.setProgress(currentVolume * 100 / maxVolume);
    }

    /**
     * Sets resumed, which the deferred auto-plays require. With the word enabled and its card on
     * screen the slideshow restarts from image 0; with it disabled while index 2 is shown, the
     * pager returns to the today card.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        XtPageId.Companion.getInstance().setPageId("voice_page");
        XtStatistic.onViewPageStart("page_start_voice_page");
        if (items == null || items.size() == 0) {
            return;
        }
        //推荐开关
        boolean isOpened = TsMmkvUtils.getInstance().getBoolean("setting_recommend", true);
        if (AppConfigMgr.getSwitchDayVideo() && isOpened) {
            //要显示每日一言
            if (items.get(currentItemIndex).getViewType() == 3) {
                startSlideshow(0);
            }
        } else {
            if (currentItemIndex == 2) {
                //每日一言已关闭，当前停在每日一言时滑动到今日天气
                scrollToItemType(1);
                skipAutoPlay = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        XtStatistic.onViewPageEnd("page_end_voice_page", "");
        slideshowRunning = false;
        stopPlayingSilently();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ttsManager.onDestroy();
        getActivity().unregisterReceiver(volumeReceiver);
        EventBus.getDefault().unregister(this);
        // Detaches the pages, so their holders leave the bus.
        binding.viewpager.setAdapter(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        stopPlayingSilently();
        loadWeatherData();
    }

    @Override
    public void clickEmptyRetry() {
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            TsToastUtils.setToastStrShortCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            loadWeatherData();
        }
    }

    @Override
    public void clickErrorRetry() {
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            TsToastUtils.setToastStrShortCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            loadWeatherData();
        }
    }

    private void initStatusView() {
        StatusViewHelper.getInstance().init(getActivity(), binding.voiceViewStatus, this);
    }

    /**
     * While playing, the static icon is swapped for a looping Lottie animation from the "contrast"
     * assets; otherwise the static icon returns.
     */
    private void setTodayVisible(boolean visible) {
        if (visible) {
            binding.contrastImg.setVisibility(View.GONE);
            binding.contrastLottieAnimation.setVisibility(View.VISIBLE);
            playLottieAnim(binding.contrastLottieAnimation, "contrast", true);
        } else {
            binding.contrastImg.setVisibility(View.VISIBLE);
            binding.contrastLottieAnimation.setVisibility(View.GONE);
        }
    }

    private void setMonthVisible(boolean visible) {
        if (visible) {
            binding.monthImg.setVisibility(View.GONE);
            binding.monthLottieAnimation.setVisibility(View.VISIBLE);
            playLottieAnim(binding.monthLottieAnimation, "month", true);
        } else {
            binding.monthImg.setVisibility(View.VISIBLE);
            binding.monthLottieAnimation.setVisibility(View.GONE);
        }
    }

    private void setWordVisible(boolean visible) {
        if (visible) {
            binding.wordImg.setVisibility(View.GONE);
            binding.wordLottieAnimation.setVisibility(View.VISIBLE);
            playLottieAnim(binding.wordLottieAnimation, "word", true);
        } else {
            binding.wordImg.setVisibility(View.VISIBLE);
            binding.wordLottieAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the OSS service through ARouter; a null result is ignored, otherwise the paths are
     * replaced by segment contents and a pending jump type 81 plays once while resumed.
     */
    private void loadFifteenDayVoice(OsSpeechMonthModel monthModel) {
        ARouter.getInstance()
                .navigation(OssServerDelegate.class)
                .assembleDay15Info("", monthModel, new OsVoiceDownListener() {

                    @Override
                    public void onComplete(@Nullable List<? extends VoiceSegment> data) {
                        TsLog.i("assembleDay15Info", "onComplete");
                        if (data == null) {
                            return;
                        }
                        fifteenDayPaths.clear();
                        for (VoiceSegment result : data) {
                            fifteenDayPaths.add(result.getContent());
                        }
                        if (jumpType == 81 && resumed) {
                            autoPlay = true;
                            jumpType = -1;
                            play15DayIfNeeded();
                            binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_pause);
                        }
                    }
                });
    }

    /**
     * Null or empty results are ignored so earlier paths stay; otherwise the paths are refilled
     * and a pending jump type 80 plays once while resumed.
     */
    private void loadTodayVoice(OsSpeechDayModel dayModel) {
        ARouter.getInstance()
                .navigation(OssServerDelegate.class)
                .assembleDayAndTommoryInfo("", dayModel, new OsVoiceDownListener() {

                    @Override
                    public void onComplete(List<? extends VoiceSegment> data) {
                        TsLog.i("assembleDayAndTomorrowInfo", "onComplete");
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        todayPaths.clear();
                        for (VoiceSegment result : data) {
                            todayPaths.add(result.getContent());
                        }
                        if (jumpType == 80 && resumed) {
                            autoPlay = true;
                            jumpType = -1;
                            playTodayIfNeeded();
                            binding.controlPlay.setImageResource(R.mipmap.xt_icon_voice_new_pause);
                        }
                    }
                });
    }

    public boolean skipAutoPlay = false;

    /**
     * MMKV keys for the last day the slide-up hint appeared and how many times it has appeared.
     */
    public String lastSlideUpShowTimeKey = "slide_up_last_show_time";
    public String slideUpShowTimesKey = "slide_up_show_times";
    /**
     * True between onResume and onPause; auto-play from a jump type needs it.
     */
    public boolean resumed = false;

    /**
     * Shows the hint only while a broadcast plays, at most once per calendar day and while the
     * stored count is below 3; each showing bumps the count and the hint hides after 5000 ms.
     */
    private void showSlideUpHint() {
        if (ttsManager.getPlayType() == 80 || ttsManager.getPlayType() == 81 || ttsManager.getPlayType() == 83) {
            long lastSlideUpShowTime = TsMmkvUtils.getInstance().getLong(lastSlideUpShowTimeKey, 0);
            int showTimes = TsMmkvUtils.getInstance().getInt(slideUpShowTimesKey, 0);
            if (!TsDateUtils.isSameDay(lastSlideUpShowTime, System.currentTimeMillis()) && showTimes < 3) {
                TsMmkvUtils.getInstance().putLong(lastSlideUpShowTimeKey, System.currentTimeMillis());
                TsMmkvUtils.getInstance().putInt(slideUpShowTimesKey, showTimes + 1);
                binding.rlytSlideup.setVisibility(View.VISIBLE);
                playLottieAnim(binding.slideupLottieAnim, "slideup", true);
                HandlerHelper.postDelay(() -> {
                    binding.rlytSlideup.setVisibility(View.GONE);
                }, 5000);
            } else {
                binding.rlytSlideup.setVisibility(View.GONE);
            }
        } else {
            binding.rlytSlideup.setVisibility(View.GONE);
        }
    }

    /**
     * Convenience overload without an end callback.
     */
    private void playLottieAnim(LottieAnimationView animationView, String animName, boolean needAnim) {
        playLottieAnim(animationView, animName, needAnim, null);
    }

    /**
     * Old listeners are removed first so repeated plays do not stack callbacks. Start and end
     * visibilities 0 and 8 are View.VISIBLE and View.GONE, and assets come from the folder named
     * by animName.
     */
    private void playLottieAnim(LottieAnimationView animationView, String animName, boolean needAnim, AnimationEndListener animCallback) {
        animationView.removeAllAnimatorListeners();
        LottieHelper lottieHelper = new LottieHelper(animationView);
        lottieHelper.setStartVisibility(0);
        lottieHelper.setEndVisibility(8);
        lottieHelper.setImageAssetsFolder(animName + "/images");
        lottieHelper.playAnimation(mContext, null, animName + "/data.json", needAnim);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animCallback != null) {
                    animCallback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    /**
     * Shows the finger hint when the stored count is below 5 and it has not yet appeared in this
     * instance, recording an incremented count.
     */
    private void showFingerHint() {
        int hintCount = TsMmkvUtils.getInstance().getInt(playAnimShowCountKey, 0);
        if (hintCount < 5 && !animPlayed) {
            TsMmkvUtils.getInstance().putLong(playAnimShowCountKey, hintCount + 1);
            animPlayed = true;
            binding.playTipsImg.setVisibility(View.VISIBLE);
            binding.playLottieAnim.setVisibility(View.VISIBLE);
            playLottieAnim(binding.playLottieAnim, "finger", true);
        } else {
            binding.playTipsImg.setVisibility(View.GONE);
            binding.playLottieAnim.setVisibility(View.GONE);
        }
    }

    /**
     * Per-instance guard so the finger hint plays at most once per fragment.
     */
    public boolean animPlayed = false;
    public String playAnimShowCountKey = "play_anim_show_count";

    @Override
    public String getCurrentPageId() {
        return "voice_page";
    }

    /**
     * Writes the tag into the pageId of the shared VOICE_TAB constant before reporting the tab
     * click.
     */
    @Override
    public void onStatisticResume(String tag, String param) {
        XtMainTabItem item = XtMainTabItem.VOICE_TAB;
        item.pageId = tag;
        XtStatisticHelper.tabClick(item);
    }

    /**
     * Always false, so runWithTips runs its action immediately.
     */
    private boolean shouldShowTips() {
        return false;
    }

    /**
     * Starts a 3 s countdown in 1 s steps; the label shows one less than the reported time, so 3
     * reads "2s". On completion it hides the tips, sets initialFlag and runs the action.
     */
    private void showTipsCountdown(NextAction next) {
        binding.rlytNextTips.setVisibility(View.VISIBLE);
        countDownTimer = new CountdownTimer("");
        countDownTimer.start(3L, 1L, new CountdownTimer.Callback() {
            @Override
            public void onComplete(String name) {
                TsLog.i("GFF", "showVideoTips onComplete");
                binding.rlytNextTips.setVisibility(View.GONE);
                initialFlag = true;
                if (next != null) {
                    next.next();
                }
            }

            @Override
            public void onNext(long time) {
                TsLog.i("GFF", "showVideoTips onNext time=" + time);
                binding.tvNextTips.setText("即将进入精彩推荐（" + (time - 1L) + "s）");
            }
        });
    }

    /**
     * Runs the action directly or after the tips countdown, depending on shouldShowTips; a null
     * action is skipped.
     */
    private void runWithTips(NextAction next) {
        if (!shouldShowTips()) {
            if (next != null) {
                next.next();
            }
        } else {
            showTipsCountdown(() -> {
                if (next != null) {
                    next.next();
                }
            });
        }
    }
}
