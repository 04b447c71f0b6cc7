/*
 * A video player view that shows and hides its overlay views according to an integer play state
 * and screen mode, reporting user actions to listeners. The inherited state machine calls
 * changeUiWithStateAndMode and dismissControlView. Both use showChangeViews, which hides every
 * registered overlay, shows a chosen set, then applies the isShowOperationViews and
 * onlyShowSeekBarFull1 overrides. Clicks, seek-bar releases and back presses are logged with
 * Tracker and forwarded to an optional OnVideoViewClickListener. Gesture feedback for seek, volume
 * and brightness appears in popup windows that are inflated on first use and then reused.
 */
package com.component.videoplayer;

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
import com.component.videoplayer.cache.RyProxy;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

public class RyQSVideoView extends RyQSVideoViewHelp {
    /**
     * Stays true until the first time state 2 or 4 is drawn; while true, state 2 keeps the default
     * cover up and schedules both covers to hide after 500 ms.
     */
    private boolean mFirstPlay = true;
    /**
     * When false, showChangeViews and dismissControlView keep the seek bars, progress bar, retry
     * view and all top and bottom containers hidden, whatever the state asks for.
     */
    private boolean isShowOperationViews = true;
    /**
     * When true, showChangeViews hides the same views as the flag above but forces seekBar_full1
     * visible; it also suppresses the pause toast and the progress bar in dismissControlView.
     */
    private boolean onlyShowSeekBarFull1 = false;
    public ViewGroup topContainer, topContainer_full, bottomContainer, bottomContainer_full, bufferingContainer, loadingContainer, retryContainer, ll_feedback, ll_definition, ll_order;
    public ImageView coverImageView, defaultCoverImageView, ll_order_tips;
    public TextView tv_current, tv_duration, tv_delta, tv_toast, tv_play_count, ll_order_desc;
    private TextView retryText;
    public SeekBar sb_voice;
    private int maxVolume;
    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    /**
     * Every overlay that showChangeViews hides before showing the views asked for; it is filled
     * once in initView, and null entries are skipped.
     */
    public List<View> changeViews;

    public RyQSVideoView(Context context) {
        this(context, null);
    }

    public RyQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RyQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // Draws the initial UI for state 0 in the inherited mode; initView must run first because
        // this path reads the fields it assigns.
        setUIWithStateAndMode(0, currentMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xw_video_view;
    }

    /**
     * state 视频播放状态
     * mode 屏幕模式
     */
    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        // Toast size is set first so a mode change restyles it even for states the switch does not
        // handle; any other state only updates the play icons and the float close view.
        changeToastParam(mode);
        switch (state) {
            case 0:
                showChangeViews(coverImageView, defaultCoverImageView, startButton2);
                break;
            case 1:
            case 3:
                showChangeViews(coverImageView, defaultCoverImageView, loadingContainer);
                break;
            case 2:
            case 4:
                // The default cover stays only on the first state-2 draw or on any state-4 draw.
                // The bottom bar is chosen only for modes below 102, using the full variant for
                // mode 101; the top bar is always chosen, full only for 101.
                showChangeViews(startButton2, mFirstPlay || state == 4 ? defaultCoverImageView : null,
                        mode < 102 ? (mode == 101 ? bottomContainer_full : bottomContainer) : null,
                        mode == 101 ? topContainer_full : topContainer);

                // Delayed so the covers stay over the first frame for 500 ms; a later state change
                // inside that window does not cancel this hide.
                if (mFirstPlay && state == 2) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(GONE);
                            coverImageView.setVisibility(GONE);
                        }
                    }, 500);
                }
                // Cleared for both state 2 and state 4, so if state 4 comes first the delayed
                // cover hide never runs.
                mFirstPlay = false;
                break;
            case 5:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText("重播");
                break;
            case 6:
                // The proxy video cache is deleted before the retry view is shown for state 6, so
                // a retry does not start from the cached data.
                RyProxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText("视频加载失败，点击重试");
                break;
        }
        updateViewImage(state, mode);
        // The float close view is visible only in modes 102 and above.
        floatCloseView.setVisibility(mode < 102 ? GONE : VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        bufferingContainer.setVisibility(isBuffering ? VISIBLE : GONE);
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public SeekBar getFullVideoSeekBar() {
        return seekBar_full;
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getVoiceSeekBar() {
        return sb_voice;
    }

    @Override
    public void dismissControlView(int state, int mode) {
        // All four control bars are hidden, whatever the state.
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);

        // In state 4 the centre start button is left as it is; in any other state it is hidden.
        if (state != 4) {
            if (startButton2 != null) startButton2.setVisibility(GONE);
        }
        // In state 5 the thin progress bar is hidden; otherwise it appears only if both display
        // flags allow it.
        if (state != 5) {
            if (isShowOperationViews && !onlyShowSeekBarFull1) progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
        if (mode >= 102)
            floatCloseView.setVisibility(GONE);
    }

    public void setIsShowOperationViews(boolean isShow) {
        this.isShowOperationViews = isShow;
    }

    public void setOnlyShowSeekBarFull1(boolean onlyShowSeekBarFull1) {
        this.onlyShowSeekBarFull1 = onlyShowSeekBarFull1;
    }

    /**
     * Last progress seen on the volume bar (mCurProcess) and on any video seek bar
     * (mVideoCurProcess); they are reported when the touch ends, not on each change.
     */
    private int mCurProcess = 0, mVideoCurProcess = 0;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek bar is matched by identity. Both full-screen bars report through
        // onFullVideoSeekChanged, and any other bar reports nothing before the base class handles
        // the release.
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        } else if (seekBar == this.seekBar_full) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        } else if (seekBar == this.seekBar_full1) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored before the base class runs so onStopTrackingTouch can report the final value of
        // the drag.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void doubleClick() {

    }

    /**
     * 初始化view
     */
    public void initView() {
        // Called from the constructor after super(...), so base-class views used below, such as
        // fullscreenButton, videoView and startButton, are dereferenced directly and must already
        // be set.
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
        changeViews = new ArrayList<>();
        // These look up the same ids as the container fields above, so each list entry is the same
        // view as its field.
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        changeViews.add(progressBar);
        changeViews.add(startButton2);
        // The volume bar shows the current music stream volume from the start, before any touch.
        setSeekBarProgress(getContext());
        setEventListener(new QSVideoView.OnEventListener() {
            @Override
            public void onPause() {
                // The toast is shown only when the view is in normal display mode. The previous
                // hide callback is removed before reposting, so repeated pauses restart the
                // controlUIHideTime countdown instead of hiding early.
                if (tv_toast != null && !onlyShowSeekBarFull1 && isShowOperationViews)
                    tv_toast.setVisibility(VISIBLE);
                mHandler.removeCallbacks(toastRunnable);
                mHandler.postDelayed(toastRunnable, controlUIHideTime);
            }

            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null)
                    onStateChangeListener.onEnterFull();

            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null)
                    onStateChangeListener.onQuitFull();
            }
        });
        // Each click handler follows the same order: log the click with Tracker, call the matching
        // listener method if a listener is set, then, for the player buttons, also call the
        // generic myOnClickListener.
        ll_feedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFeedbackClick(v);
        });
        ll_definition.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onDefinitionClick(v);
        });
        ll_order.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The order callback receives the description text and tips image rather than the
            // clicked view, so it can update them in place.
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
        });
        fullscreenButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onEnterFullClick(v);
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });
        fullscreenButton_full.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onQuitFullClick(v);
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });
        backView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullBackClick(v);
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });
        startButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onPlayOrPauseClick(v);
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });
        startButton_full.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullPlayOrPauseClick(v);
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });
        videoView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                // A tap on the video picks the callback by mode: 101 goes to onFullFrameClick,
                // every other mode to onFrameClick.
                if (currentMode == 101)
                    onVideoViewClickListener.onFullFrameClick(v);
                else
                    onVideoViewClickListener.onFrameClick(v);
            }
            if (myOnClickListener != null)
                myOnClickListener.onClick(v);
        });
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                if (onVideoViewClickListener != null) {
                    // The volume is reported once, on release, using the last progress stored by
                    // onProgressChanged below.
                    onVideoViewClickListener.onSeekChanged(mCurProcess);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurProcess = progress;
            }
        });
    }

    /**
     * Hides the pause toast; onPause posts it with a delay of controlUIHideTime.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null)
                tv_toast.setVisibility(GONE);
        }
    };

    /**
     * Only overwrites currentState; no UI is redrawn until the next state change.
     */
    public void handSetCurrentPlayState(int state) {
        currentState = state;
    }

    /**
     * 更新播放图标
     */
    public void updateViewImage(int state, int mode) {
        // All three play buttons switch together: state 2 gets the pause selector and every other
        // state gets the play selector.
        if (startButton != null)
            startButton.setImageResource(state == 2 ? R.drawable.xw_v_click_pause_selector : R.drawable.xw_v_click_play_selector);
        if (startButton_full != null)
            startButton_full.setImageResource(state == 2 ? R.drawable.xw_v_click_pause_selector : R.drawable.xw_v_click_play_selector);
        if (startButton2 != null)
            startButton2.setImageResource(state == 2 ? R.drawable.xw_v_click_pause_selector : R.drawable.xw_v_click_play_selector);
    }

    @Override
    public void switchVideo(int index) {
        super.switchVideo(index);
        // The play count is refreshed after the base class has switched videos, so it reads the
        // newly selected nowPlayVideo.
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    @Override
    public void popDefinition(View v, List<QSVideo> definitions, int index) {
        // A new popup is built on each call. Choosing an item switches to that index, and closing
        // it restarts the control-hide timer.
        RyVideoPopWindow popWindow = new RyVideoPopWindow(getContext(), definitions, index);
        popWindow.setOnItemListener(new RyVideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int index) {
                switchVideo(index);
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        popWindow.showTop(v);
        // The hide timer is cancelled after the popup is shown, so the controls stay visible while
        // a definition is being chosen.
        cancelDismissControlViewTimer();
    }

    public void updatePlaytypeUI(Boolean dabase) {
        // The argument is unboxed, and it selects both the tips image state and the order
        // description text.
        if (dabase) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText("重复");
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText("顺序");
        }
    }

    @Override
    public boolean onBackPressed() {
        // The listener hears a back press only in mode 101; the return value always comes from the
        // base class.
        if (currentMode == 101) {
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullBackPressed();
        }
        return super.onBackPressed();
    }

    /**
     * 按当前音量设置音量进度条
     */
    public void setSeekBarProgress(Context context) {
        maxVolume = RyUtil.getMaxMusicStreamVolume(context);
        int curVolume = RyUtil.getCurrentMusicStreamVolume(context);
        // Integer percentage of the stream maximum, for example current 7 of max 15 gives 7 * 100
        // / 15 = 46.
        sb_voice.setProgress(curVolume * 100 / maxVolume);
    }

    /**
     * Gesture popups and their child views, built lazily on first show and reused after that.
     */
    public PopupWindow mProgressDialog, mVolumeDialog, mBrightnessDialog;
    public ProgressBar mDialogVolumeProgressBar, mDialogBrightnessProgressBar, mDialogProgressBar;
    public TextView mDialogVolumeTextView, mDialogBrightnessTextView;
    public ImageView mDialogIcon, mDialogVolumeImageView;

    @Override
    public boolean showProgressDialog(int delta, int seekTimePosition, int totalTimeDuration) {
        // Inflated only once; the text views found here are cached in fields and updated on every
        // later call.
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.xw_jc_dialog_progress, null);
            mDialogProgressBar = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            tv_current = (TextView) localView.findViewById(R.id.tv_current);
            tv_duration = (TextView) localView.findViewById(R.id.tv_duration);
            tv_delta = (TextView) localView.findViewById(R.id.tv_delta);
            mDialogIcon = (ImageView) localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        // Seconds are truncated by integer division: delta 15000 shows "+15s", and delta -3500
        // shows "-3s" because the minus sign comes from the number itself.
        tv_delta.setText(String.format("%s%ss", delta > 0 ? "+" : "", delta / 1000));
        tv_current.setText(RyUtil.stringForTime(seekTimePosition + delta) + "/");
        tv_duration.setText(RyUtil.stringForTime(totalTimeDuration));
        // Target position as a percentage: position 30000 with delta 15000 in a 90000 duration
        // gives 45000 * 100 / 90000 = 50.
        mDialogProgressBar.setProgress(((seekTimePosition + delta) * 100) / totalTimeDuration);

        // Any delta that is not positive, including zero, shows the backward icon.
        if (delta > 0)
            mDialogIcon.setBackgroundResource(R.drawable.xw_jc_forward_icon);
        else
            mDialogIcon.setBackgroundResource(R.drawable.xw_jc_backward_icon);
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        return true;
    }

    @Override
    public boolean showVolumeDialog(int volumePercent, int volumeSeekBarMax) {

        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.xw_jc_dialog_volume, null);
            mDialogVolumeImageView = (ImageView) localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = (TextView) localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            // The maximum is set only when the popup is first built, so a different
            // volumeSeekBarMax on later calls is ignored.
            mDialogVolumeProgressBar.setMax(volumeSeekBarMax);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing())
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, RyUtil.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        mDialogVolumeTextView.setText(String.valueOf(volumePercent));
        mDialogVolumeProgressBar.setProgress(volumePercent);
        return true;
    }

    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null)
            mVolumeDialog.dismiss();
        return true;
    }

    @Override
    public boolean showBrightnessDialog(int brightnessPercent, int screenBrightnessSeekBarMax) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.xw_jc_dialog_brightness, null);
            mDialogBrightnessTextView = (TextView) localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            // As with the volume popup, the maximum comes from the first call only.
            mDialogBrightnessProgressBar.setMax(screenBrightnessSeekBarMax);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing())
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, RyUtil.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        mDialogBrightnessTextView.setText(String.valueOf(brightnessPercent));
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog() {
        if (mBrightnessDialog != null)
            mBrightnessDialog.dismiss();
        return true;
    }

    private PopupWindow getPopupWindow(View view) {
        // Each popup wraps its content and is focusable and touchable outside. A fully transparent
        // background keeps only the inflated layout visible, and it is animated with
        // jc_popup_toast_anim.
        PopupWindow popupWindows = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindows.setTouchable(true);
        popupWindows.setOutsideTouchable(true);
        popupWindows.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindows.setAnimationStyle(R.style.jc_popup_toast_anim);
        return popupWindows;
    }

    /**
     * Turns on the non-Wi-Fi confirmation dialog; when false, showWifiDialog returns false and
     * shows nothing.
     */
    public boolean isShowWifiDialog = false;

    @Override
    public boolean showWifiDialog() {
        if (!isShowWifiDialog) {
            return false;
        } else {
            // Confirming closes the dialog and calls prepareMediaPlayer; cancelling only closes
            // it. In both cases the method has already returned true.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Tracker.onClick(dialog, which);
                    dialog.dismiss();
                    prepareMediaPlayer();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Tracker.onClick(dialog, which);
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        return true;
    }

    public void showChangeViews(View... views) {
        // Everything is hidden before the requested views are shown, so only the views passed in
        // stay visible. Null arguments, such as the null choices made in changeUiWithStateAndMode,
        // are skipped.
        for (View view : changeViews) {
            if (view != null)
                view.setVisibility(GONE);
        }
        for (View view : views) {
            if (view != null)
                view.setVisibility(VISIBLE);
        }
        // The flag checks run last so they win over the requested views; when both flags are set,
        // onlyShowSeekBarFull1 decides seekBar_full1.
        if (!isShowOperationViews) {
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
        if (onlyShowSeekBarFull1) {
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            seekBar_full1.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
    }

    public void pauseAuto() {
        // The controls are hidden in every branch. In state 1, noPlayInAdvance is set and the
        // cover UI is shown instead of pausing. State 3 returns to state 0, and any other state
        // pauses with only the centre button left visible.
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

    public void playAuto() {
        // The pause flag is cleared first. In state 1, state 1 is applied again through
        // setStateAndMode; in any other state play() is called.
        noPlayInAdvance = false;
        if (currentState == 1) {
            setStateAndMode(1, currentMode);
        } else {
            play();
        }
    }

    private void changeToastParam(int mode) {
        if (tv_toast != null) {
            Context context = getContext();
            // Mode 101 uses 16 dip text with 16 by 10 dp padding; every other mode uses 14 dip
            // with 12 by 5 dp.
            if (mode == 101) {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_toast.setPadding(RyUtil.dp2px(context, 16), RyUtil.dp2px(context, 10), RyUtil.dp2px(context, 16), RyUtil.dp2px(context, 10));
            } else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_toast.setPadding(RyUtil.dp2px(context, 12), RyUtil.dp2px(context, 5), RyUtil.dp2px(context, 12), RyUtil.dp2px(context, 5));
            }
        }
    }

    //是否在等待播放
    public boolean isWaitPreparing() {
        // True only in state 3, the state pauseAuto sends back to 0.
        return currentState == 3;
    }

    public void setOnVideoViewClickListener(RyQSVideoView.OnVideoViewClickListener onVideoViewClickListener) {
        this.onVideoViewClickListener = onVideoViewClickListener;
    }

    public void setOnStateChangeListener(RyQSVideoView.OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Callbacks raised by the click handlers and seek listeners in initView, by
     * onStopTrackingTouch and by onBackPressed; seek values are raw SeekBar progress.
     */
    public interface OnVideoViewClickListener {
        void onDefinitionClick(View v);

        void onFeedbackClick(View v);

        void onOrderClick(View v, View vv);

        void onEnterFullClick(View v);

        void onQuitFullClick(View v);

        void onFullBackClick(View v);

        void onFullBackPressed();

        void onPlayOrPauseClick(View v);

        void onFullPlayOrPauseClick(View v);

        void onFrameClick(View v);

        void onFullFrameClick(View v);

        void onSeekChanged(int seekBarProgress);

        void onVideoSeekChanged(int seekBarProgress);

        void onFullVideoSeekChanged(int seekBarProgress);
    }

    /**
     * Forwarded from the base class event listener set in initView, and called only when a
     * listener is set.
     */
    public interface OnStateChangeListener {
        void onEnterFull();

        void onQuitFull();
    }
}
