/*
 * Runs the voice broadcast page: it shows a list of day and month weather broadcasts, plays their
 * audio, and handles volume, feedback, warnings and ad hooks. The fragment asks the
 * activity-scoped XwVoiceViewModel for data, and the getResponseData observer fills the adapter,
 * rebuilds the warning banner and may start playback. Playback starts when the view model posts a
 * voice string, which routes to one of two plugin singletons. Each plugin reports back through a
 * listener that animates the matching list holder and writes the play status into the view model.
 * The pageVisible flag, set in onResume and cleared in onPause, gates playback, and onPause stops
 * both plugins.
 */
package com.alviria.mach.business.voice.mvp.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.comm.common_res.helper.NetworkUtil;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.widget.adtipviews.XwAdExitTipView;
import com.comm.widget.empty.StatusViewListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.event.XtMainTabItem;
import com.component.statistic.helper.XtStatisticHelper;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.feedback.XwVideoFeedbackViewModel;
import com.alviria.mach.business.voice.adapter.XwVoiceFragmentAdapter;
import com.alviria.mach.main.fragment.mvvm.bean.XwResponseData;
import com.alviria.mach.business.voice.vm.XwVoiceViewModel;
import com.alviria.mach.databinding.XwFragmentVoicePlayDetailBinding;
import com.alviria.mach.helper.XwAdHelper;
import com.alviria.mach.helper.ad.XwInsertAdHelper;
import com.alviria.mach.main.XwAlertAnimUtils;
import com.alviria.mach.main.holder.item.XwVoice45DayItemHolder;
import com.alviria.mach.main.holder.item.XwVoiceTodayItemHolder;
import com.alviria.mach.plugs.XwVoicePlayDayPlugin;
import com.alviria.mach.plugs.XwVoicePlayMonthPlugin;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.module.voicebroadcast.mvp.ui.activity.XwVoiceSettingActivity;
import com.module.voicebroadcast.widget.XwVideoGuidePopup;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import com.alviria.mach.dialog.LayoutDialog;
import app.common.widget.status.StatusViewHelper;
import module.weather.app.push.entity.WarnWeatherPushEntity;
import core.weather.app.callback.item.VoiceItemCallback;
import unnamed.AdConfigManager;
import core.weather.app.main.voice.VoiceContract;
import core.weather.app.main.voice.VoicePlayState;
import unnamed.VolumeUtils;
import core.weather.app.warn.WarnBannerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwVoiceDetailFragment extends AppBaseFragment<IPresenter> implements VoiceContract.Callback, OnRefreshListener, StatusViewListener {

    /**
     * Copied from each response before showWarnings runs, and passed on to the warning banner in
     * showWarningView.
     */
    public boolean invalidate;
    /**
     * Handed to the adapter when it is built, then replaced by each response's list through
     * adapter.replace.
     */
    public List<BaseListItem> itemList = new ArrayList<>();
    public String areaCode;
    public Context context;
    /**
     * Set true in onResume and false in onPause. Voice posts and play clicks that arrive while it
     * is false are ignored.
     */
    public volatile boolean pageVisible = false;
    public XwVoiceViewModel voiceViewModel;
    public XwVideoFeedbackViewModel feedbackViewModel;
    public XwFragmentVoicePlayDetailBinding binding = null;
    public LayoutDialog feedbackDialog;
    public EditText feedbackEditText;
    public CheckBox noVoiceCheckBox;
    public CheckBox contentErrorCheckBox;
    public XwVideoGuidePopup guidePopup;
    public int maxVolume;//当前手机最大音量
    public int volumeProgress;//seekBar当前的音量大小
    public boolean volumeReported = false;//是否已上报了调节音量
    /**
     * Built in initVolumeControl. It is used with volumeReceiver to register in onResume and
     * unregister in onPause, so volume broadcasts arrive only while the page is resumed.
     */
    public IntentFilter volumeFilter;
    public VolumeChangeReceiver volumeReceiver;
    public XwVoiceFragmentAdapter adapter;
    public String pageSource = "";//记录当前的页面之前的落地页

    /**
     * Both banner fields are reassigned on every response by showWarnings, so they are null until
     * the first response arrives.
     */
    public ConstraintLayout warnContainer = null;
    public WarnBannerView warnView = null;

    @Override
    public void setupView(@Nullable View view) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public String getCurrentPageId() {
        return "voice_page";
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view comes from this binding, and every later binding access depends on this
        // inflation having run.
        binding = XwFragmentVoicePlayDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

  
    @Override
    public void initCurrentData(int playType) {
        initCurrentData(playType, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        context = getContext();
        // The first callback runs onGuideAction, whose body is empty. The second only records a
        // cancel click statistic.
        guidePopup = new XwVideoGuidePopup(context, () -> onGuideAction(), () -> XtStatisticHelper.voicePageOtherClick("取消"));
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this first makes any voice post that arrives after the pause return early in
        // playDayVoice and playMonthVoice.
        pageVisible = false;
        if (guidePopup != null) {
            guidePopup.onPause();
        }
        XtStatistic.onViewPageEnd("page_end_voice_page", "");
        // Both plugins are stopped, so no broadcast keeps sounding after the page leaves the
        // foreground.
        XwVoicePlayDayPlugin.instance.stopVoice();
        XwVoicePlayMonthPlugin.instance.stopVoice();
        // This matches the registration in onResume. The null check skips it when
        // initVolumeControl failed before it created the receiver.
        if (volumeReceiver != null) {
            getActivity().unregisterReceiver(volumeReceiver);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Current audio is stopped before the reload, because the new response may start playback
        // again. The refresh spinner is ended by finishLoading, which the response observer calls.
        XwVoicePlayDayPlugin.instance.stopVoice();
        XwVoicePlayMonthPlugin.instance.stopVoice();
        voiceViewModel.requestData(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting this lets the volume-adjust statistic be sent again, once per visible session.
        volumeReported = false;
        pageVisible = true;
        XtPageId.Companion.getInstance().setPageId("voice_page");
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        XtStatistic.onViewPageStart("page_start_voice_page");

        // Keeps the page the user came from, then marks this page as the current source for
        // whatever opens next.
        pageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("voice_page");
        // Runs after onViewCreated in the lifecycle, so initVolumeControl has already created
        // volumeReceiver and volumeFilter.
        getActivity().registerReceiver(volumeReceiver, volumeFilter);
    }

    @Override
    public void onStatisticResume(String currentPageId, String pageSource) {
        super.onStatisticResume(currentPageId, pageSource);
        // The enum item is shared, so its pageId and elementContent are overwritten on each resume
        // before the tab click is reported.
        XtMainTabItem statisticsItem = XtMainTabItem.VOICE_TAB;
        statisticsItem.pageId = currentPageId;
        statisticsItem.elementContent = pageSource;
        XtStatisticHelper.tabClick(statisticsItem);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        // Scoping to the activity means these view models are shared with the host activity rather
        // than tied to this fragment.
        voiceViewModel = new ViewModelProvider(getActivity()).get(XwVoiceViewModel.class);
        feedbackViewModel = new ViewModelProvider(getActivity()).get(XwVideoFeedbackViewModel.class);
        // Order matters here. initData builds the adapter that the initObserver callbacks use, and
        // initStatusView must run before the loading view is shown.
        initData();
        initListener();
        initObserver();
        initVolumeControl();
        initStatusView();
        StatusViewHelper.getInstance().showLoadingView(true, binding.voiceFrgtViewStatus);
    }

    
    @Override
    public void setListData(List<BaseListItem> list, boolean hasMore, boolean invalidate) {

    }

    @Override
    public void clickEmptyRetry() {
        // Without a network only a toast appears. Otherwise the data is requested again and
        // arrives through the response observer.
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            String rootNoNetString = getActivity().getResources().getString(R.string.toast_string_tips_no_net);
            TsToastUtils.setToastStrShortCenter(rootNoNetString);
        } else if(voiceViewModel != null) {
            voiceViewModel.requestData(getActivity());
        }
    }
    @Override
    public void clickErrorRetry() {
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            String rootNoNetString = getActivity().getResources().getString(R.string.toast_string_tips_no_net);
            TsToastUtils.setToastStrShortCenter(rootNoNetString);
        } else if(voiceViewModel != null) {
            voiceViewModel.requestData(getActivity());
        }
    }

    private void setStatusBar() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.weatherPlaceholderLeft.getLayoutParams();
        // The placeholder is sized to the status bar height so the content starts below it.
        params.height = StatusBarUtil.getStatusBarHeight(getActivity());
        binding.weatherPlaceholderLeft.setLayoutParams(params);
    }

    /**
     *   ====== 以下是方法区 ===
     */

    private void initData() {
        // Sets up the status bar spacing, the list, then the pull-to-refresh header, all through
        // the binding.
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        setStatusBar();
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        binding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_color_40);
        binding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_color_40);
        binding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        binding.voiceFrgtSmartRefreshLayout.setEnableLoadMore(false);
        // This empty listener is replaced by the second setOnRefreshListener call below, so
        // refreshes reach onRefresh.
        binding.voiceFrgtSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
        });
        binding.voiceFrgtSmartRefreshLayout.setEnableRefresh(true);
        binding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }

    private void initInsertAd() {
        // Called only from initCurrentData, for voice types other than 80 and 81.
        XwInsertAdHelper.getInstance().loadAd("ry_weather_voice_insert", getActivity());
    }

    /**
     * 滚动到对应类型的播报条目
     */
    private void scrollToTab(int day) {
        // Type 80 scrolls to row 0 and 81 to row 1; any other value does nothing. The 100 ms delay
        // gives the list time to lay out first.
        if (day == 80) {
            XwMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    binding.voiceFrgtRecyclerview.smoothScrollToPosition(0);
                }
            }, 100);
        } else if (day == 81) {
            XwMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    binding.voiceFrgtRecyclerview.smoothScrollToPosition(1);
                }
            }, 100);
        }
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {

        binding.bottomFeedback.setOnClickListener(view -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            XtStatisticHelper.voicePageClick("反馈");
            // A new dialog is built on each click, and the three input fields are pointed at its
            // views, which submitFeedback reads.
            feedbackDialog = new LayoutDialog(getActivity(), R.layout.xw_dialog_voice_feedback);
            View dialogView = feedbackDialog.getDialogView();
            noVoiceCheckBox = dialogView.findViewById(R.id.check_no_voice);
            contentErrorCheckBox = dialogView.findViewById(R.id.check_content_error);
            feedbackEditText = dialogView.findViewById(R.id.content_text);
            feedbackDialog.setOnClickListener(R.id.commit_button, view1 -> {
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                submitFeedback();
            });
            feedbackDialog.setOnClickListener(R.id.cancel_button, view1 -> feedbackDialog.dismiss());
            feedbackDialog.show();
        });

        // Double clicks are filtered before the settings screen opens, as for the feedback button.
        binding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), XwVoiceSettingActivity.class);
                startActivity(intent);
            }
        });
    }

    private void submitFeedback() {
        // The text is built from the two checked options in order, then the trimmed free text. For
        // example, with only the first box ticked and the text "  quiet  ", the result is the
        // first fixed phrase followed by "quiet".
        StringBuffer content = new StringBuffer();
        if (noVoiceCheckBox.isChecked()) {
            content.append("没有声音。");
        }
        if (contentErrorCheckBox.isChecked()) {
            content.append("播报内容不对。");
        }
        String text = feedbackEditText.getText().toString();
        // Text made only of whitespace is skipped, so it alone does not count as feedback.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            content.append(text.trim());
        }
        // When nothing was chosen or typed, a toast asks for input and the dialog stays open.
        // Otherwise the dialog is dismissed and the text is submitted.
        if (TextUtils.isEmpty(content)) {
            TsToastUtils.setToastStrShortCenter("请选择或输入您要反馈的问题");
        } else {
            feedbackDialog.dismiss();
            feedbackViewModel.submitFeedBack(getActivity(), content.toString());
        }
    }

    /**
     * 初始化数据监听
     */
    private void initObserver() {
        voiceViewModel.getResponseData().observe(getViewLifecycleOwner(), new Observer<XwResponseData>() {
            @Override
            public void onChanged(XwResponseData xwResponseData) {
                // A null response only ends the refresh as failed, and the current list and
                // warnings stay as they are.
                if (xwResponseData == null) {
                    finishLoading(false);
                    return;
                }
                // Must be assigned before showWarnings, because showWarningView reads this field.
                invalidate = xwResponseData.getInvalidate();
                ArrayList<WarnWeatherPushEntity> warnList = xwResponseData.getWarnList();
                showWarnings(warnList);
                itemList = xwResponseData.getList();
                adapter.replace(itemList);
                int playType = xwResponseData.getPlayType();
                boolean isPlayDay = false;
                boolean isPlayMonth = false;
                // Automatic playback happens only for fresh data. Play type 80 selects the day
                // path and 81 the month path, and cached data never plays on its own.
                if (!xwResponseData.isCacheData()) {
                    if (playType == 80) {
                        isPlayDay = true;
                    } else if (playType == 81) {
                        isPlayMonth = true;
                    }
                }
                TsLog.i("TsVoiceDetailFragment", "isCacheData=" + xwResponseData.isCacheData());
                if (isPlayDay) {
                    // The video ad is preloaded before playback on either path.
                    voiceViewModel.preloadVideoAd(getActivity());
                    // 未授予存储权限时直接播报，否则先加载广告
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        voiceViewModel.assembleDayInfo(getActivity(), voiceViewModel.getTodayItemBean(), areaCode, isPlayDay, false, null);
                    } else {
                        // The local copy lets the anonymous callback capture the value.
                        boolean finalIsPlayDay = isPlayDay;
                        // The day info is built once the ad closes or fails. Success alone does
                        // nothing, so playback waits for close or error.
                        XwAdHelper.getInstance().toLoadClickAd(getActivity(), xwResponseData.getSource(), new XwAdHelper.LoadAdCallBack() {
                            @Override
                            public void success() {

                            }

                            @Override
                            public void close() {
                                voiceViewModel.assembleDayInfo(getActivity(), voiceViewModel.getTodayItemBean(), areaCode, finalIsPlayDay, false, null);
                            }

                            @Override
                            public void error() {
                                voiceViewModel.assembleDayInfo(getActivity(), voiceViewModel.getTodayItemBean(), areaCode, finalIsPlayDay, false, null);
                            }
                        });
                    }
                }
                if (isPlayMonth) {
                    voiceViewModel.preloadVideoAd(getActivity());
                    // Mirrors the day path with the month bean and assembleMonthInfo.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        voiceViewModel.assembleMonthInfo(getActivity(), voiceViewModel.getMonthItemBean(), areaCode, isPlayMonth, false, null);
                    } else {
                        boolean finalIsPlayMonth = isPlayMonth;
                        XwAdHelper.getInstance().toLoadClickAd(getActivity(), xwResponseData.getSource(), new XwAdHelper.LoadAdCallBack() {
                            @Override
                            public void success() {

                            }

                            @Override
                            public void close() {
                                voiceViewModel.assembleMonthInfo(getActivity(), voiceViewModel.getMonthItemBean(), areaCode, finalIsPlayMonth, false, null);
                            }

                            @Override
                            public void error() {
                                voiceViewModel.assembleMonthInfo(getActivity(), voiceViewModel.getMonthItemBean(), areaCode, finalIsPlayMonth, false, null);
                            }
                        });
                    }
                }

                // Runs right away, without waiting for any ad callback, so the spinner and loading
                // view end before playback starts.
                finishLoading(true);
            }
        });

        // The view model posts a voice string when assembly finishes, and these route it to the
        // matching plugin.
        voiceViewModel.getVoiceDayPlay().observe(getViewLifecycleOwner(), this::playDayVoice);
        voiceViewModel.getVoiceMonthPlay().observe(getViewLifecycleOwner(), this::playMonthVoice);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        binding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        // The adapter starts with the same list object as itemList. Later responses reach it
        // through replace.
        adapter = new XwVoiceFragmentAdapter(getActivity(), this, itemList);
        adapter.setFragmentCallback3(itemClickListener);
        // Gives the parent list the adapter's current child list, which the nested scrolling
        // presumably uses.
        binding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return adapter.getCurrentChildRecyclerView();
            }
        });
        binding.voiceFrgtRecyclerview.setAdapter(adapter);
    }
    /**
     * Gets play and stop clicks from list items. Play goes through the same permission and ad gate
     * as automatic playback.
     */
    public final VoiceItemCallback itemClickListener = new VoiceItemCallback() {

        @Override
        public void onClickTabForMore() {

        }

        @Override
        public void onStopVoiceClick(View view, int tabPosition) {
            if (voiceViewModel != null) {
                // The tab position is matched against the view model's type constants. Any other
                // value changes nothing.
                if (XwVoiceViewModel.TYPE_DAY == tabPosition) {
                    voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_DAY, false);
                    XwVoicePlayDayPlugin.instance.stopVoice();
                } else if (XwVoiceViewModel.TYPE_MONTH == tabPosition) {
                    voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_MONTH, false);
                    XwVoicePlayMonthPlugin.instance.stopVoice();
                }
            }
        }

        @Override
        public void onPlayVoiceClick(View view, int position) {
            // Clicks while the page is hidden or before the view model exists are ignored.
            if (voiceViewModel != null && pageVisible) {
                // 未授予存储权限时直接播报，否则先加载广告
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    voiceViewModel.checkPlayVoice(getActivity(), areaCode, position, null);
                } else {
                    // checkPlayVoice runs after the start ad closes or fails to load. Success does
                    // nothing on its own.
                    XwAdHelper.getInstance().toLoadStartAd(getActivity(), position, new XwAdHelper.LoadAdCallBack() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void close() {
                            voiceViewModel.checkPlayVoice(getActivity(), areaCode, position, null);
                        }

                        @Override
                        public void error() {
                            voiceViewModel.checkPlayVoice(getActivity(), areaCode, position, null);
                        }
                    });
                }
            }
        }
    };

    /**
     * Inner class, so it calls updateVolumeBar on this fragment and reads its binding. Because of
     * that it is only registered while the page is resumed.
     */
    public class VolumeChangeReceiver extends BroadcastReceiver {

        public VolumeChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored. This one fires for volume changes from anywhere,
            // including the buttons below.
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                updateVolumeBar(context);
            }
        }
    }

    ;

    /**
     * 初始化音量调节
     */
    private void initVolumeControl() {
        // Any exception stops setup partway, and it is only printed. The listeners after the
        // failing step are then never attached.
        try {
            // Must be set before updateVolumeBar, which divides by it.
            maxVolume = VolumeUtils.getMaxMusicVolume(getContext());//当前手机最大音量
            updateVolumeBar(getContext());
            volumeReceiver = new VolumeChangeReceiver();
            volumeFilter = new IntentFilter();
            volumeFilter.addAction("android.media.VOLUME_CHANGED_ACTION");

            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Also updated when updateVolumeBar sets progress in code, because fromUser is
                    // not checked. The value is applied only when the drag ends.
                    volumeProgress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Turns the 0 to 100 bar into the device scale. For example, progress 50 with
                    // a maximum of 15 gives 750 / 100 = 7.
                    VolumeUtils.setMusicVolume(getContext(), volumeProgress * maxVolume / 100);
                    // Only the first adjustment per resume is reported. Dragging, the down button
                    // and the up button share the one flag.
                    if (!volumeReported) {
                        XtStatisticHelper.voicePageClick("调节音量");
                        volumeReported = true;
                    }

                }
            });
            binding.bottomVolumeDown.setOnClickListener(view -> {
                // Steps the system volume by one unit. The change broadcast then moves the seek
                // bar while the receiver is registered.
                int curVolume = VolumeUtils.getMusicVolume(getContext());
                VolumeUtils.setMusicVolume(getContext(), curVolume - 1);
                if (!volumeReported) {
                    XtStatisticHelper.voicePageClick("调节音量");
                    volumeReported = true;
                }
            });
            binding.bottomVolumeUp.setOnClickListener(view -> {
                int curVolume = VolumeUtils.getMusicVolume(getContext());
                VolumeUtils.setMusicVolume(getContext(), curVolume + 1);
                if (!volumeReported) {
                    XtStatisticHelper.voicePageClick("调节音量");
                    volumeReported = true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 按当前系统音量刷新音量条
     */
    private void updateVolumeBar(Context context) {
        int curVolume = VolumeUtils.getMusicVolume(context);
        // The inverse mapping of the drag handler. For example, volume 7 of 15 gives 700 / 15 = 46
        // with integer division.
        binding.seekBar.setProgress(curVolume * 100 / maxVolume);
    }


    private void playDayVoice(String todayVoice) {
        // Hidden pages drop the post. VoicePlayState.isDayVoice is set before playback so other
        // code can tell which kind is playing.
        if(!pageVisible) { return; }
        VoicePlayState.isDayVoice = true;
        XwVoicePlayDayPlugin.instance.playVoiceByAreaCode(todayVoice);
        // The listener is registered under the same voice string that was just passed to the
        // plugin.
        XwVoicePlayDayPlugin.instance.setVoicePlayListener(todayVoice, voicePlayDayListener);
    }

    /**
     * Keeps the today item's animation and the view model's day play status in step with the day
     * plugin.
     */
    public final OsMediaVoicePlayListener voicePlayDayListener = new OsMediaVoicePlayListener() {

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String mediaId, String data) {
            if (adapter != null) {
                XwVoiceTodayItemHolder todayItemHolder = adapter.getTodayItemHolder();
                if (todayItemHolder != null) {
                    // The holder may not exist, for example when that row is not bound, so both
                    // lookups are null-checked.
                    todayItemHolder.changeAnim(mediaId);
                }
            }
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_DAY, true);
            }
        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String mediaId, boolean isManual) {
            if (adapter != null) {
                XwVoiceTodayItemHolder todayItemHolder = adapter.getTodayItemHolder();
                if (todayItemHolder != null) {
                    todayItemHolder.resetAnim();
                }
            }
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_DAY, false);
            }
            // The end ad is requested only when isManual is true. If it fails to load, the guide
            // popup is shown or hidden depending on whether the video ad slot is open in the ad
            // config.
            if (isManual && guidePopup != null) {
                XwAdHelper.getInstance().toLoadEndAd(getActivity(), new XwAdHelper.LoadAdCallBack() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void error() {
                        boolean isShowGuide = AdConfigManager.getInstance().isAdOpen("ry_weather_voice_video");
                        guidePopup.setShowPopupWindow(isShowGuide);
                    }
                });
            }
        }

        @Override
        public void onVoiceError(MediaPlayer mediaPlayer, int errorCode, int extra) {
            // Errors and stops clear the day play status but leave the item animation as it is.
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void stopPlay() {
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer, String mediaId) {

        }

    };

    /**
     * Month counterpart of playDayVoice. It clears VoicePlayState.isDayVoice and uses the month
     * plugin and listener.
     */
    private void playMonthVoice(String monthVoice) {
        if(!pageVisible) { return; }
        VoicePlayState.isDayVoice = false;
        XwVoicePlayMonthPlugin.instance.playVoiceByAreaCode(monthVoice);
        XwVoicePlayMonthPlugin.instance.setVoicePlayListener(monthVoice, voicePlayMonthListener);
    }

    /**
     * Same as the day listener, but it drives the 45-day item holder and TYPE_MONTH status.
     */
    public final OsMediaVoicePlayListener voicePlayMonthListener = new OsMediaVoicePlayListener() {

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String mediaId, String data) {
            if (adapter != null) {
                XwVoice45DayItemHolder day45ItemHolder = adapter.get45DayItemHolder();
                if (day45ItemHolder != null) {
                    day45ItemHolder.changeAnim(mediaId);
                }
            }
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String mediaId, boolean isManual) {
            if (adapter != null) {
                XwVoice45DayItemHolder day45ItemHolder = adapter.get45DayItemHolder();
                if (day45ItemHolder != null) {
                    day45ItemHolder.resetAnim();
                }
            }
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_MONTH, false);
            }
            if (isManual && guidePopup != null) {
                XwAdHelper.getInstance().toLoadEndAd(getActivity(), new XwAdHelper.LoadAdCallBack() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void error() {
                        boolean isShowGuide = AdConfigManager.getInstance().isAdOpen("ry_weather_voice_video");
                        guidePopup.setShowPopupWindow(isShowGuide);
                    }
                });
            }
        }

        @Override
        public void onVoiceError(MediaPlayer mediaPlayer, int errorCode, int extra) {

            // Only the play status is cleared. The 45-day holder animation is not reset here.
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void stopPlay() {
            if (voiceViewModel != null) {
                voiceViewModel.setVoicePlayStatus(XwVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer, String mediaId) {

        }
    };

    private void finishLoading(boolean isSuccess) {
        // The flag chooses success or failure for the refresh header. The loading view is hidden
        // either way.
        binding.voiceFrgtSmartRefreshLayout.finishRefresh(isSuccess);
        StatusViewHelper.getInstance().showLoadingView(false, binding.voiceFrgtViewStatus);
    }


    private void initStatusView() {
        // Registers this fragment as the listener for the status view's retry clicks.
        StatusViewHelper.getInstance().init(getActivity(), binding.voiceFrgtViewStatus, this);
    }


    @Override
    public void initCurrentData(int voiceType, @Nullable String areaCode) {
        StatusBarUtil.setLightMode(getActivity());
        // The field is refreshed from the current city, while the areaCode parameter, which is
        // null through the one-argument overload, is what goes to requestData.
        this.areaCode = OsCurrentCity.getInstance().getAreaCode();
        TsLog.w("dkkk", "--->>>> mAreaCode = " + this.areaCode);
        // Without a network the error view is shown and there is no scroll or request. The insert
        // ad check below still runs.
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            StatusViewHelper.getInstance().showErrorView(true, binding.voiceFrgtViewStatus);
        } else {
            scrollToTab(voiceType);
            voiceViewModel.requestData(getActivity(), voiceType, areaCode);
        }
        // Types 80 and 81, the day and month paths, skip the insert ad. For example, type 80
        // scrolls to row 0 and loads no insert ad.
        if (80 != voiceType && 81 != voiceType) {
            initInsertAd();
        }
    }

    private void onGuideAction() {

    }

    private void showWarningView(ArrayList<WarnWeatherPushEntity> warnings) {
        // Reads the invalidate field, which is why the observer sets it before calling
        // showWarnings.
        warnContainer.setVisibility(View.VISIBLE);
        warnView.setData(getContext(), warnings, areaCode, invalidate);
    }
    private void showWarnings(ArrayList<WarnWeatherPushEntity> warnings) {
        // Each call drops the old banner and adds a new WarnBannerView, so earlier banner state
        // does not carry over between responses.
        warnContainer = binding.warningClyt;
        warnView = new WarnBannerView(getActivity());
        warnContainer.removeAllViews();
        warnContainer.addView(warnView.getView());
        if (warnings == null || warnings.isEmpty()) {
            // 隐藏预警布局
            XwAlertAnimUtils.hideAlertView(warnContainer);
        } else {
            // If the container is already showing, it is filled at once. Otherwise the data is set
            // only after the show animation's callback.
            if (warnContainer.getVisibility() == View.VISIBLE) {
                showWarningView(warnings);
            } else {
                XwAlertAnimUtils.showAlertView(warnContainer, () -> showWarningView(warnings));
            }
        }
    }

    @Override
    public void toKeyCodeBack(AppBaseFragment.KeyBackCallback callback) {
        // The exit ad decides the back press. Confirming records the exit and returns home, and
        // continuing records that choice and marks the press as handled. Each path checks callback
        // for null.
        XwAdHelper.getInstance()
                .toLoadExitAd(getActivity(), "ry_weather_voice_backinsert", new XwAdExitTipView.Callback() {
                    @Override
                    public void exit() {
                        XtStatisticHelper.statisticExit("voice_page", "确认退出");
                        if (callback != null) {
                            callback.onBackHome();
                        }
                    }

                    @Override
                    public void keepOn() {
                        XtStatisticHelper.statisticExit("voice_page", "继续浏览");
                        if (callback != null) {
                            callback.onHandled();
                        }
                    }
                });
    }
}
