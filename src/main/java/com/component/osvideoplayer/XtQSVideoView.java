/*
 * A video player view on top of QSVideoViewHelp that inflates os_video_view, binds its controls in
 * initView and forwards clicks to an optional OnVideoViewClickListener, then to the parent's
 * myOnClickListener. The parent drives the UI through changeUiWithStateAndMode and
 * dismissControlView, which choose views by state and mode numbers and pass them to
 * showChangeViews. showChangeViews hides every view in changeViews, shows only the chosen ones,
 * then hides the bars again when isShowOperationViews is false. The seek, volume and brightness
 * popups are built on first use and reused. Seek bar values are stored on each change and reported
 * only when the user lifts the finger.
 */
package com.component.osvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.osvideoplayer.cache.Proxy;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 101 selects the *_full containers and full-screen callbacks, and mode 102 or higher shows
 * floatCloseView. State 2 is the only state that shows the pause icon.
 */
public class XtQSVideoView extends QSVideoViewHelp {

    /**
     * Each callback fires only while a listener is set. Click callbacks run after Tracker.onClick
     * and before myOnClickListener.
     */
    public interface OnVideoViewClickListener {
        void onFeedbackClick(View v);

        void onDefinitionClick(View v);

        /**
         * Receives ll_order_desc and ll_order_tips instead of the clicked view, so the handler can
         * restyle the label and icon, for example through updatePlaytypeUI.
         */
        void onOrderClick(View orderView, View tipImageView);

        void onEnterFullClick(View v);

        void onQuitFullClick(View v);

        void onFrameClick(View v);

        void onFullFrameClick(View v);

        void onFullBackClick(View v);

        void onPlayOrPauseClick(View v);

        void onFullPlayOrPauseClick(View v);

        //结束全屏
        void onFullBackPressed();

        /**
         * Gets the last value sb_voice reported, which is stored in mCurProcess.
         */
        void onSeekChanged(int progress);

        /**
         * This callback is for seekBar and onFullVideoSeekChanged is for seekBar_full; both get
         * mVideoCurProcess.
         */
        void onVideoSeekChanged(int progress);

        void onFullVideoSeekChanged(int progress);
    }

    /**
     * Fed by the OnEventListener that initView registers with the parent.
     */
    public interface OnStateChangeListener {
        void onEnterFull();

        void onQuitFull();
    }

    /**
     * Stays true until changeUiWithStateAndMode first handles state 2 or 4. While it is true,
     * those states keep the default cover visible, and state 2 also schedules the 500 ms cover
     * hide.
     */
    private boolean mFirstPlay = true;
    /**
     * Changing this flag redraws nothing. It takes effect on the next showChangeViews or
     * dismissControlView call.
     */
    private boolean isShowOperationViews = true; //是否显示操作View（进度条、顶部和底部控制栏等）

    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // initView runs first so the fields it binds are set before the first UI update for state
        // 0.
        setUIWithStateAndMode(0, currentMode);
    }

    /**
     * Double taps trigger no action in this view.
     */
    @Override
    public void doubleClick() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_video_view;
    }

    /*****************************************************************************************************
     * Main View -> Control View,Top View,Bottom View,
     * ******************************************************************************************************/
    /**
     * Control View
     */
    public ViewGroup topContainer, bottomContainer, topContainer_full, bottomContainer_full,
            ll_feedback, ll_definition, ll_order,
            bufferingContainer, retryContainer, loadingContainer;

    public ImageView coverImageView,//封面图
            defaultCoverImageView,//默认封面图
            ll_order_tips;

    public TextView tv_toast, tv_delta, tv_duration, tv_current, ll_order_desc, tv_play_count;

    /**
     * Each popup is null until its show method first runs, then reused for the life of the view.
     */
    public PopupWindow mProgressDialog, mVolumeDialog, mBrightnessDialog;

    public ProgressBar mDialogProgressBar, mDialogVolumeProgressBar, mDialogBrightnessProgressBar;

    public TextView mDialogBrightnessTextView, mDialogVolumeTextView;

    public ImageView mDialogIcon, mDialogVolumeImageView;

    public SeekBar sb_voice; //控制声音拖动条

    /**
     * The views showChangeViews resets to GONE before showing its arguments. It includes the
     * parent's progressBar and startButton2, and null entries are skipped.
     */
    public List<View> changeViews;

    private TextView retryText;

    /**
     * 外部监听器
     */
    public OnVideoViewClickListener onVideoViewClickListener = null;

    public OnStateChangeListener onStateChangeListener = null;

    public void setOnVideoViewClickListener(OnVideoViewClickListener listener) {
        this.onVideoViewClickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    /**
     * playType must not be null, because comparing a Boolean with true unboxes it. True selects
     * the icon and shows "重复"; false clears it and shows "顺序".
     */
    public void updatePlaytypeUI(Boolean playType) {
        if (playType == true) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText("重复");
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText("顺序");
        }
    }

    /**
     * Public, but the constructor already calls it. A second call would rebuild changeViews and
     * replace every listener.
     */
    public void initView() {
        topContainer = (ViewGroup) findViewById(R.id.layout_top);
        bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        topContainer_full = (ViewGroup) findViewById(R.id.layout_top_full);
        bottomContainer_full = (ViewGroup) findViewById(R.id.layout_bottom_full);
        bufferingContainer = (ViewGroup) findViewById(R.id.buffering_container);
        loadingContainer = (ViewGroup) findViewById(R.id.loading_container);
        retryContainer = (ViewGroup) findViewById(R.id.retry_container);
        retryText = (TextView) findViewById(R.id.retry_text);

        sb_voice = (SeekBar) findViewById(R.id.sb_voice);

        ll_feedback = (ViewGroup) findViewById(R.id.ll_feedback);
        ll_definition = (ViewGroup) findViewById(R.id.ll_definition);
        ll_order = (ViewGroup) findViewById(R.id.ll_order);
        ll_order_desc = (TextView) findViewById(R.id.ll_order_desc);
        ll_order_tips = (ImageView) findViewById(R.id.ll_order_tips);

        tv_toast = (TextView) findViewById(R.id.tv_toast);
        tv_play_count = (TextView) findViewById(R.id.tv_play_count);
        coverImageView = (ImageView) findViewById(R.id.cover);
        defaultCoverImageView = (ImageView) findViewById(R.id.default_cover);

        // bufferingContainer and the popups are left out of this list, so showChangeViews never
        // hides them.
        changeViews = new ArrayList<>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView); //封面
        changeViews.add(defaultCoverImageView);
        changeViews.add(progressBar);
        changeViews.add(startButton2);
        // Must come after sb_voice is bound above. It also sets the maxVolume field.
        setSeekBarProgress(getContext());

        setEventListener(new OnEventListener() {
            @Override
            public void onPause() {
                // Cancels a pending toastRunnable on mHandler, so that runnable does not run after
                // a pause.
                mHandler.removeCallbacks(toastRunnable);//暂停时，移除toast的显示
            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null)
                    onStateChangeListener.onQuitFull();
            }

            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null)
                    onStateChangeListener.onEnterFull();
            }
        });

        // Each click handler follows the same pattern: report the click to Tracker, then notify
        // the external listener if one is set.
        ll_feedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFeedbackClick(v);
            }
        });

        ll_definition.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onDefinitionClick(v);
            }
        });

        ll_order.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
            }
        });

        // The external listener hears of the click before myOnClickListener, so it sees the mode
        // before any change made there.
        fullscreenButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onEnterFullClick(v);
            }
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });

        fullscreenButton_full.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onQuitFullClick(v);
            }
            if (myOnClickListener != null) myOnClickListener.onClick(v);
        });

        backView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackClick(v);
            }
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });

        startButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onPlayOrPauseClick(v);
            }
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });

        startButton_full.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullPlayOrPauseClick(v);
            }
            if (myOnClickListener != null) myOnClickListener.onClick(v);
        });

        // The frame callback is chosen from currentMode at click time: mode 101 gives
        // onFullFrameClick and any other mode gives onFrameClick.
        videoView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                if (currentMode == 101) {
                    onVideoViewClickListener.onFullFrameClick(v);
                } else {
                    onVideoViewClickListener.onFrameClick(v);
                }
            }
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });

        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Records every change, including programmatic ones such as setSeekBarProgress.
                // Only the stop-tracking callback reports the value.
                mCurProcess = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onSeekChanged(mCurProcess);
                }
            }
        });
    }

    /******************************************************************************************************
     * Control View
     * ******************************************************************************************************/

    /**
     * 隐藏控制view
     */
    @Override
    public void dismissControlView(int state, int mode) {
        // All four bars are hidden unconditionally. startButton2 stays as it was only in state 4.
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);
        if (state != 4) {
            if (startButton2 != null)
                startButton2.setVisibility(GONE);
        }
        // In state 5 the progress bar is hidden. In any other state it is shown only when
        // isShowOperationViews is true; otherwise its visibility is left unchanged.
        if (state != 5) {
            if (isShowOperationViews) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            progressBar.setVisibility(GONE);
        }
        // floatCloseView is only touched for mode 102 and above.
        if (mode >= 102) {
            floatCloseView.setVisibility(GONE);
        }
    }

    ////////////////////////////////////////////////////toastView begin////////////////////////////////////////////////////

    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(GONE);
            }
        }
    };

    /**
     * Mode 101 uses 16dp text with 16/10 dp horizontal/vertical padding. Every other mode uses
     * 14dp text with 12/5 dp padding.
     */
    private void changeToastParam(int mode) {
        if (tv_toast != null) {
            Context context = getContext();
            if (mode == 101) {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_toast.setPadding(Util.dp2px(context, 16), Util.dp2px(context, 10), Util.dp2px(context, 16), Util.dp2px(context, 10));
            } else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_toast.setPadding(Util.dp2px(context, 12), Util.dp2px(context, 5), Util.dp2px(context, 12), Util.dp2px(context, 5));
            }
        }
    }

    /////////////////////////////////////////mDialog view begin/////////////////////////////////////////////////


    private PopupWindow getPopupWindow(View view) {
        // The popup is focusable and wraps its content. The transparent background together with
        // outside-touchable lets a touch outside the popup dismiss it.
        PopupWindow result = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        result.setTouchable(true);
        result.setOutsideTouchable(true);
        result.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        result.setAnimationStyle(R.style.os_popup_toast_anim);
        return result;
    }

    @Override
    public boolean showProgressDialog(int deltaX, int currentPosition, int duration) {
        // The layout is inflated and its views bound only once. Later calls reuse them and only
        // update the text and icon.
        if (mProgressDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_progress, null);
            mDialogProgressBar = (ProgressBar) view.findViewById(R.id.duration_progressbar);
            tv_current = (TextView) view.findViewById(R.id.tv_current);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
            tv_delta = (TextView) view.findViewById(R.id.tv_delta);
            mDialogIcon = (ImageView) view.findViewById(R.id.duration_image_tip);

            mProgressDialog = getPopupWindow(view);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        // Integer division truncates toward zero. For example, deltaX 12500 shows "+12s", -3400
        // shows "-3s", and -500 shows "0s" with no sign.
        tv_delta.setText(String.format("%s%ss", deltaX > 0 ? "+" : "", deltaX / 1000));
        tv_current.setText(Util.stringForTime(currentPosition + deltaX) + "/");
        tv_duration.setText(Util.stringForTime(duration));
        // duration must be non-zero. For example, position 30000 plus delta 12500 is 42500, and
        // 42500 * 100 / 170000 gives progress 25.
        mDialogProgressBar.setProgress(((currentPosition + deltaX) * 100 / duration));
        // A zero delta counts as backward.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.os_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.os_backward_icon);
        }
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showVolumeDialog(int volumePercent, int maxVolume) {
        // setMax uses the maxVolume parameter, not the field of the same name, and only on first
        // creation. A later call with a different maximum keeps the old one.
        if (mVolumeDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_volume, null);
            mDialogVolumeImageView = (ImageView) view.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = (TextView) view.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = (ProgressBar) view.findViewById(R.id.volume_progressbar);
            mDialogVolumeProgressBar.setMax(maxVolume);
            mVolumeDialog = getPopupWindow(view);
        }
        if (!mVolumeDialog.isShowing()) {
            // Drops the popup 25dp from the top in mode 100 and 50dp otherwise. The offset is
            // applied only when the popup is not already showing.
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        }
        // The text shows the raw number with no percent sign.
        mDialogVolumeTextView.setText(String.valueOf(volumePercent));
        mDialogVolumeProgressBar.setProgress(volumePercent);
        return true;
    }

    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showBrightnessDialog(int brightPercent, int maxBright) {
        if (mBrightnessDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_brightness, null);
            mDialogBrightnessTextView = (TextView) view.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = (ProgressBar) view.findViewById(R.id.brightness_progressbar);
            // As with the volume popup, the maximum is fixed by the first call.
            mDialogBrightnessProgressBar.setMax(maxBright);
            mBrightnessDialog = getPopupWindow(view);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        }
        mDialogBrightnessTextView.setText(String.valueOf(brightPercent));
        mDialogBrightnessProgressBar.setProgress(brightPercent);
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    /**
     * Defaults to false, so showWifiDialog returns false and shows nothing until a caller sets it.
     */
    public boolean isShowWifiDialog = false;

    @Override
    public boolean showWifiDialog() {
        if (!isShowWifiDialog) return false;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.os_tips_not_wifi));
        // Only the confirm button goes on to prepareMediaPlayer. Cancel just closes the dialog.
        builder.setPositiveButton(getResources().getString(R.string.os_tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
                prepareMediaPlayer();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
            }
        });
        builder.create().show();
        return true;
    }

    /******************************************************************************************************
     * UI change with state/mode
     * ******************************************************************************************************/

    /**
     * 改变ui
     *
     * @param state 各个状态
     */
    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        // Runs before the switch, so the toast style follows the mode for every state, including
        // unmatched ones.
        changeToastParam(mode);
        switch (state) {
            // States outside 0 to 6 change no view visibility here, but still update the buttons
            // and floatCloseView below.
            case 0: {
                showChangeViews(coverImageView, defaultCoverImageView, startButton2);
                break;
            }
            case 1:
            case 3: {
                showChangeViews(coverImageView, defaultCoverImageView, loadingContainer);
                break;
            }
            case 2:
            case 4: {
                // For example, state 2 in mode 101 on the first play shows startButton2,
                // defaultCoverImageView, bottomContainer_full and topContainer_full. Mode 102 or
                // higher gets no bottom bar.
                showChangeViews(startButton2,
                        (mFirstPlay || state == 4) ? defaultCoverImageView : null,
                        (mode < 102) ? (mode == 101 ? bottomContainer_full : bottomContainer) : null
                        , mode == 101 ? topContainer_full : topContainer);
                // Since coverImageView is not among the arguments it is already hidden. The
                // runnable checks no state before hiding both covers 500 ms later.
                if (mFirstPlay && state == 2)
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(GONE);
                            coverImageView.setVisibility(GONE);
                        }
                    }, 500);
                // Cleared for both state 2 and state 4.
                mFirstPlay = false;

                break;
            }
            case 5: {
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText("重播");
                break;
            }
            case 6: {
                // The cached video is deleted before the retry view is shown.
                Proxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText("视频加载失败，点击重试");
                break;
            }
        }
        updateViewImage(state, mode);
        // Applied after the switch for every state.
        floatCloseView.setVisibility((mode < 102) ? GONE : VISIBLE);
    }

    /**
     * Every view in changeViews is hidden first, then only the given views are shown, and null
     * arguments are skipped. Views outside changeViews, such as bufferingContainer, are never
     * hidden by the first loop.
     */
    public void showChangeViews(View... views) {
        for (View view : changeViews) {
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
        }
        //是否显示操作View时隐藏的view
        if (!isShowOperationViews) {
            // Runs after the show loop, so it overrides arguments too; for example, the
            // retryContainer passed in state 5 stays hidden.
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
    }

    @Override
    public void switchVideo(int newPosition) {
        super.switchVideo(newPosition);
        // Runs after the parent switch so that nowPlayVideo refers to the new video.
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    @Override
    public void popDefinition(View v, List<QSVideo> videos, int index) {
        // The auto-hide timer is cancelled while the popup is open. Picking an item calls
        // switchVideo with its position, and dismissal restarts the timer with 1314.
        VideoPopWindow pop = new VideoPopWindow(getContext(), videos, index);
        pop.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int position) {
                switchVideo(position);
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        pop.showTop(v);
        cancelDismissControlViewTimer();
    }

    /**
     * Written by sb_voice's listener and reported through onSeekChanged.
     */
    private int mCurProcess = 0;

    /**
     * Shared by seekBar and seekBar_full, so it holds whichever bar changed last.
     */
    private int mVideoCurProcess = 0;

    /**
     * 根据当前音量设置声音进度条
     *
     * @param context
     */
    public void setSeekBarProgress(Context context) {
        // Maps the stream volume to a 0 to 100 scale with integer division. For example, volume 7
        // of 15 gives 46. A maximum of 0 would throw ArithmeticException.
        maxVolume = Util.getMaxMusicStreamVolume(context);
        int voice = Util.getCurrentMusicStreamVolume(context);
        sb_voice.setProgress((voice * 100) / maxVolume);
    }

    private int maxVolume;

    /**
     * Sets currentState with no UI update and no listener call.
     */
    public void handSetCurrentPlayState(int state) {
        currentState = state;
    }

    /**
     * Clears noPlayInAdvance before acting. In state 1 the state is applied again instead of
     * calling play().
     */
    public void playAuto() {
        noPlayInAdvance = false;
        if (currentState == 1) {
            setStateAndMode(1, currentMode);
        } else {
            play();
        }
    }

    /**
     * State 1 sets noPlayInAdvance and restores the cover and start button. State 3 returns to
     * state 0. Any other state pauses and leaves only startButton2 visible.
     */
    public void pauseAuto() {
        isShowControlView = false;
        if (currentState == 1) {
            noPlayInAdvance = true;
            showChangeViews(coverImageView, defaultCoverImageView, startButton2);
        } else if (currentState == 3) {
            setStateAndMode(0, currentMode);
        } else {
            pause();
            showChangeViews(startButton2);
        }
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        // bufferingContainer is outside changeViews, so only this callback toggles it.
        bufferingContainer.setVisibility(isBuffering ? VISIBLE : GONE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar is identified by reference. The listener is notified before the parent handles
        // the stop.
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        } else if (seekBar == this.seekBar_full) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Recorded before the parent runs, so the value is ready for onStopTrackingTouch.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);

    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getFullVideoSeekBar() {
        return this.seekBar_full;
    }

    public SeekBar getVoiceSeekBar() {
        return this.sb_voice;
    }

    /**
     * True only while currentState is 3.
     */
    public boolean isWaitPreparing() {
        return currentState == 3;
    }

    @Override
    public boolean onBackPressed() {
        // Only in mode 101 does the listener hear of the back press. The return value still comes
        // from the parent.
        if (currentMode == 101) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackPressed();
            }
        }
        return super.onBackPressed();
    }

    /**
     * 更新播放按钮状态
     */
    public void updateViewImage(int state, int mode) {
        //普通状态下的播放暂停按钮
        if (startButton != null)
            startButton.setImageResource(state == 2 ?
                    R.drawable.os_click_pause_selector : R.drawable.os_click_play_selector);
        //全屏下的播放暂停按钮
        if (startButton_full != null)
            startButton_full.setImageResource(state == 2 ?
                    R.drawable.os_click_pause_selector : R.drawable.os_click_play_selector);
        //中间的暂停播放按钮
        if (startButton2 != null)
            startButton2.setImageResource(state == 2 ?
                    R.drawable.os_click_pause_selector : R.drawable.os_click_play_selector);
    }

}
