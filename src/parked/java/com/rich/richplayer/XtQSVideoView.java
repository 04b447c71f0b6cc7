/*
 * Extends the player helper view with its own controller layout. initView looks up the top,
 * bottom, loading, retry and cover views and registers them in changeViews. It also wires each
 * button to report the click to Tracker and then call the optional OnVideoViewClickListener and
 * myOnClickListener. State and mode changes arrive in changeUiWithStateAndMode, which calls
 * showChangeViews to hide every registered view and show only the set chosen for that state, then
 * calls updateViewImage to set the play or pause drawables. Brightness, volume and seek feedback
 * is drawn in PopupWindows built on first use, and isShowOperationViews, when false, keeps the
 * seek bars, progress bar and controller containers hidden whatever state arrives.
 */
package com.rich.richplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.rich.richplayer.cache.Proxy;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

public class XtQSVideoView extends QSVideoViewHelp {


    /**
     * Callbacks raised by the click and seek listeners set up in initView and by
     * onStopTrackingTouch and onBackPressed; every call site checks for null first, so a host that
     * never sets a listener just loses these events.
     */
    public interface OnVideoViewClickListener {
        void onFeedbackClick(View v); //反馈

        void onEnterFullClick(View v);//进入全屏

        void onPlayOrPauseClick(View v);//播放 暂停

        void onFullBackClick(View v);//全屏下返回
        /**
         * Raised by startButton_full, while onPlayOrPauseClick is raised by the normal
         * startButton.
         */
        void onFullPlayOrPauseClick(View v);

        void onQuitFullClick(View v);//退出全屏

        void onFrameClick(View v); //视图点击操作

        void onFullFrameClick(View v);//全屏模式下视图点击操作

        void onFullBackPressed(); //物理返回键

        void onDefinitionClick(View v);//清晰度

        /**
         * Receives the order description TextView and the tips ImageView rather than the clicked
         * view, so the listener can update both, for example through updatePlaytypeUI.
         */
        void onOrderClick(View tv, View iv);//顺序播放

        /**
         * Carries the last progress of sb_voice and is sent once, when the touch on that bar ends,
         * not on every change.
         */
        void onSeekChanged(int curProcess);   //seekbar变化回调

        /**
         * Sent from onStopTrackingTouch when the released bar is seekBar_full; onVideoSeekChanged
         * below is sent for seekBar.
         */
        void onFullVideoSeekChanged(int curProcess);

        void onVideoSeekChanged(int curProcess);
    }

    /**
     * Stays true until the first state 2 or 4 update; while it is true, state 2 keeps the default
     * cover shown and hides both covers 500 ms later.
     */
    private boolean mFirstPlay = true;
    /**
     * When false, showChangeViews and dismissControlView keep the seek bars, progress bar, retry
     * view and controller containers hidden.
     */
    private boolean isShowOperationViews = true;
    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    //-------------------------------控制器UI-----------------------------
    //控制器顶部
    public ViewGroup topContainer;
    public ViewGroup topContainer_full;
    //控制器底部
    public ViewGroup bottomContainer;
    public ViewGroup bottomContainer_full;
    //缓冲进度
    public ViewGroup bufferingContainer;
    //初始加载
    public ViewGroup loadingContainer;
    //重试
    public ViewGroup retryContainer;
    private TextView retryText;

    //底部按钮
    public ViewGroup ll_feedback;
    public ViewGroup ll_definition;
    public ViewGroup ll_order;
    public TextView ll_order_desc;
    public ImageView ll_order_tips;
    public SeekBar sb_voice;

    public TextView tv_toast;
    public TextView tv_play_count;
    public PopupWindow mBrightnessDialog;//亮度
    public ProgressBar mDialogBrightnessProgressBar;
    public TextView mDialogBrightnessTextView;
    public PopupWindow mVolumeDialog;//音量
    public ProgressBar mDialogVolumeProgressBar;
    public TextView mDialogVolumeTextView;
    public ImageView mDialogVolumeImageView;
    /**
     * Filled by setSeekBarProgress; showVolumeDialog takes a parameter of the same name that
     * shadows this field.
     */
    private int maxVolume;
    public PopupWindow mProgressDialog;//进度
    public ProgressBar mDialogProgressBar;
    public TextView tv_current;
    public TextView tv_duration;
    public TextView tv_delta;
    public ImageView mDialogIcon;
    public ImageView coverImageView;
    public ImageView defaultCoverImageView;


    /**
     * Last progress reported by sb_voice, kept so onStopTrackingTouch of that bar can pass it on.
     */
    private int mCurProcess = 0;
    /**
     * One value shared by seekBar and seekBar_full, written in onProgressChanged and read when
     * either bar is released.
     */
    private int mVideoCurProcess = 0;

    /**
     * Every view that showChangeViews hides before showing the ones it is given; a view outside
     * this list is only ever made visible by it, never hidden.
     */
    public List<View> changeViews;

    /**
     * The onPause callback in initView removes any pending run of this from mHandler.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(GONE);
            }
        }
    };

    /**
     * When false, showWifiDialog shows nothing and returns false.
     */
    public boolean isShowWifiDialog = false;

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs before the initial state 0 is applied, so the looked-up views and changeViews
     * exist when the UI is first set.
     */
    public XtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setUIWithStateAndMode(0, currentMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_video_view;
    }

    /**
     * Left empty, so a double tap does nothing in this view.
     */
    @Override
    public void doubleClick() {
    }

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

        // Several entries are looked up again by id rather than taken from the fields; progressBar
        // comes from the helper and is hidden along with the rest.
        changeViews = new ArrayList<>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        changeViews.add(progressBar);
        // Needs sb_voice, found above, to be non-null.
        setSeekBarProgress(getContext()); //音量
        // Enter and quit full-screen events go to onStateChangeListener; a pause removes the
        // pending toast-hide task.
        setEventListener(new OnEventListener() {
            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null) onStateChangeListener.onEnterFull();
            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null) onStateChangeListener.onQuitFull();
            }

            @Override
            public void onPause() {
                mHandler.removeCallbacks(toastRunnable);
            }
        });
        // Each button handler calls Tracker first and then the listener, so tracking happens even
        // when no listener is set.
        ll_feedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) onVideoViewClickListener.onFeedbackClick(v);
        });
        ll_definition.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) onVideoViewClickListener.onDefinitionClick(v);
        });
        ll_order.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
        });
        // The full-screen, back, play and video-frame handlers also call myOnClickListener after
        // the specific callback.
        fullscreenButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onEnterFullClick(v);
            if (myOnClickListener!=null) myOnClickListener.onClick(v);
        });

        fullscreenButton_full.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onQuitFullClick(v);
            if (myOnClickListener!=null) myOnClickListener.onClick(v);
        });

        backView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) onVideoViewClickListener.onFullBackClick(v);
            if (myOnClickListener!=null) myOnClickListener.onClick(v);
        });

        startButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) onVideoViewClickListener.onPlayOrPauseClick(v);
            if (myOnClickListener!=null) myOnClickListener.onClick(v);
        });
        startButton_full.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullPlayOrPauseClick(v);
            if (myOnClickListener!=null) myOnClickListener.onClick(v);
        });
        // Which callback a frame tap raises depends on currentMode at tap time: 101 gives
        // onFullFrameClick, any other mode gives onFrameClick.
        videoView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                if (currentMode == 101) onVideoViewClickListener.onFullFrameClick(v);
                else onVideoViewClickListener.onFrameClick(v);
            }
            if (myOnClickListener!=null) myOnClickListener.onClick(v);
        });
        // Progress is only stored while the bar moves; the value is reported once, in
        // onStopTrackingTouch.
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

    /**
     * Chooses by currentState: in state 1 it sets noPlayInAdvance and shows the covers and
     * startButton2 without calling pause; in state 3 it resets to state 0; in any other state it
     * calls pause and shows only startButton2, hiding every view in changeViews.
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

    /**
     * Clears noPlayInAdvance first, so a later state 1 update is not held back by an earlier
     * pauseAuto; in state 1 it re-applies state 1, otherwise it calls play.
     */
    public void playAuto() {
        noPlayInAdvance = false;
        if (currentState == 1)
            setStateAndMode(1, currentMode);
        else play();
    }

    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        // Toast size is adjusted on every update, so switching into or out of mode 101 resizes it
        // even if the state is unchanged.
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
                // Bottom bar: mode 101 picks bottomContainer_full, modes below 102 otherwise pick
                // bottomContainer, and 102 or above shows none. Top bar: 101 picks
                // topContainer_full, any other mode topContainer. Example: state 2, mode 100,
                // first play shows startButton2, the default cover, bottomContainer and
                // topContainer.
                showChangeViews(startButton2,
                        mFirstPlay || state == 4 ? defaultCoverImageView : null,
                        mode < 102 ? mode == 101 ? bottomContainer_full : bottomContainer : null,
                        mode == 101 ? topContainer_full : topContainer);
                // Only the first state 2 schedules this; the covers are hidden 500 ms after it is
                // posted.
                if (mFirstPlay && state == 2) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(GONE);
                            coverImageView.setVisibility(View.GONE);
                        }
                    }, 500);
                }
                // Cleared for states 2 and 4 alike, so after a state 4 update a later state 2 no
                // longer shows the default cover.
                mFirstPlay = false;
                break;
            case 5:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText("重播");
                break;
            case 6:
                // Only state 6 calls Proxy.deleteCacheVideo before showing the retry view; state 5
                // shows the same view with a different text.
                Proxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText("视频加载失败，点击重试");
                break;
        }
        updateViewImage(state, mode);
        // The float close view is shown only for modes of 102 or above.
        floatCloseView.setVisibility(mode < 102 ? GONE : VISIBLE);
    }

    /**
     * Mode 101 gets 16 dp text with 16/10 dp padding; every other mode gets 14 dp text with 12/5
     * dp padding.
     */
    private void changeToastParam(int mode) {
        if (null != tv_toast) {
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

    /**
     * Picking an item calls switchVideo with its position. The hide timer is cancelled after the
     * window is shown, so the controls stay up while it is open, and dismissing it restarts the
     * timer with 1314.
     */
    @Override
    public void popDefinition(final View anchor, List<QSVideo> nowPlayUrl, int nowPlayPosition) {
        final VideoPopWindow window = new VideoPopWindow(getContext(), nowPlayUrl, nowPlayPosition);
        window.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int position) {
                switchVideo(position);
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        window.showTop(anchor);
        cancelDismissControlViewTimer();
    }

    /**
     * Hides both normal and full-screen bars whatever the mode. startButton2 stays in state 4, and
     * progressBar is hidden in state 5 and otherwise shown only if isShowOperationViews is true.
     */
    @Override
    public void dismissControlView(int state, int mode) {
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);
        if (state != 4 && startButton2 != null) {
            startButton2.setVisibility(GONE);
        }
        if (state != 5) {
            if (isShowOperationViews)
                progressBar.setVisibility(VISIBLE);
        } else progressBar.setVisibility(GONE);
        if (mode >= 102)
            floatCloseView.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored before the helper handles the change, so onStopTrackingTouch can report it.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the two video seek bars raise a callback here, each to its own method; the helper's
        // handling runs afterwards in all cases.
        if (seekBar == this.seekBar && onVideoViewClickListener != null)
            onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
        else if (seekBar == this.seekBar_full && onVideoViewClickListener != null)
            onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onBuffering(boolean buffering) {
        bufferingContainer.setVisibility(buffering ? VISIBLE : GONE);
    }

    /**
     * The window is built on the first call and reused, so the progress maximum comes only from
     * that first call's second argument. It shows 25 dp below the top in mode 100 and 50 dp in
     * other modes.
     */
    @Override
    public boolean showBrightnessDialog(int mBrightness, int mGestureDownBrightness) {
        if (null == mBrightnessDialog) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_brightness, null);
            mDialogBrightnessTextView = (TextView) localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            mDialogBrightnessProgressBar.setMax(mGestureDownBrightness);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode==100? 25 : 50));
        }
        mDialogBrightnessTextView.setText(String.valueOf(mBrightness));
        mDialogBrightnessProgressBar.setProgress(mBrightness);
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog() {
        if (null != mBrightnessDialog) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    /**
     * Built once like the brightness window; the maximum uses the maxVolume parameter, not the
     * field, and only on the first call.
     */
    @Override
    public boolean showVolumeDialog(int mVolume, int maxVolume) {
        if (null == mVolumeDialog) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_volume, null);
            mDialogVolumeImageView = (ImageView) localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = (TextView) localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            mDialogVolumeProgressBar.setMax(maxVolume);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode==100? 25 : 50));
        }
        mDialogVolumeTextView.setText(String.valueOf(mVolume));
        mDialogVolumeProgressBar.setProgress(mVolume);
        return true;
    }

    @Override
    public boolean dismissVolumeDialog() {
        if (null != mVolumeDialog) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    /**
     * total must be non-zero, since it divides. Example: progress 30000, mScrollPos 5000, total
     * 120000 gives delta "+5s", current time 35000 and bar (35000*100)/120000 = 29. Seconds are
     * truncated, so 1500 shows "+1s", and a negative scroll carries its own minus sign.
     */
    @Override
    public boolean showProgressDialog(int mScrollPos, int progress, int total) {
        if (null == mProgressDialog) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_progress, null);
            mDialogProgressBar = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            tv_current = (TextView) localView.findViewById(R.id.tv_current);
            tv_duration = (TextView) localView.findViewById(R.id.tv_duration);
            tv_delta = (TextView) localView.findViewById(R.id.tv_delta);
            mDialogIcon = (ImageView) localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        tv_delta.setText(String.format("%s%ss", mScrollPos > 0 ? "+" : "", mScrollPos / 1000));
        tv_current.setText(Util.stringForTime(progress + mScrollPos) + "/");
        tv_duration.setText(Util.stringForTime(total));
        mDialogProgressBar.setProgress(((progress + mScrollPos) * 100) / total);
        // A zero scroll counts as backward and gets the backward icon.
        if (mScrollPos > 0) mDialogIcon.setBackgroundResource(R.drawable.rc_forward_icon);
        else mDialogIcon.setBackgroundResource(R.drawable.rc_backward_icon);
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    @Override
    public void switchVideo(int position) {
        super.switchVideo(position);
        // Runs after the helper has switched, so nowPlayVideo already refers to the newly chosen
        // video.
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    public void showChangeViews(View... views) {
        // Null arguments are skipped, so callers may pass null for views a given mode does not
        // use.
        for (View view : changeViews) if (view != null) view.setVisibility(GONE);
        for (View view : views) if (view != null) view.setVisibility(VISIBLE);
        // Applied after the requested views are shown, so hidden operation views win even when the
        // state asked for them.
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
    }

    @Override
    public boolean showWifiDialog() {
        if (isShowWifiDialog) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setMessage(getResources().getString(R.string.os_tips_not_wifi));
            dialog.setPositiveButton(getResources().getString(R.string.os_tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Tracker.onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    prepareMediaPlayer();
                }
            });
            dialog.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Tracker.onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                }
            });
            final AlertDialog alertDialog = dialog.create();
            alertDialog.show();
            return true;
        }
        return false;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener onVideoViewClickListener) {
        this.onVideoViewClickListener = onVideoViewClickListener;
    }

    public interface OnStateChangeListener {
        void onEnterFull();

        void onQuitFull();
    }

    @Override
    public boolean onBackPressed() {
        // Only in mode 101 is the listener told; the result always comes from the helper.
        if (currentMode == 101 && onVideoViewClickListener != null)
            onVideoViewClickListener.onFullBackPressed();
        return super.onBackPressed();
    }

    /**
     * Sets currentState directly without any UI update.
     */
    public void handSetCurrentPlayState(int state) {
        currentState = state;
    }

    /**
     * Converts the stream volume to a 0–100 scale with integer division: max 15, current 6 gives
     * 6*100/15 = 40. A maximum of 0 would divide by zero.
     */
    public void setSeekBarProgress(Context context) {
        maxVolume = Util.getMaxMusicStreamVolume(context);
        int curVolume = Util.getCurrentMusicStreamVolume(context);
        sb_voice.setProgress(curVolume * 100 / maxVolume);
    }

    /**
     * Focusable and touchable, closes on outside touches, and has a transparent background.
     */
    private PopupWindow getPopupWindow(View view) {
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.os_popup_toast_anim);
        return window;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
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

    /**
     * True only in state 3, the state that pauseAuto resets to 0.
     */
    public boolean isWaitPreparing() {
        return currentState == 3;
    }

    /**
     * The Boolean is unboxed, so null throws; true selects the tips icon and shows "重复", false
     * shows "顺序".
     */
    public void updatePlaytypeUI(Boolean order) {
        if (order) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText("重复");
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText("顺序");
        }
    }

    /**
     * Affects only later showChangeViews and dismissControlView calls, not views already on
     * screen.
     */
    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }

    /**
     * Only the state is read: state 2 gives all three start buttons the pause drawable, every
     * other state the play drawable, and each null button is skipped.
     */
    public void updateViewImage(int state, int mode){

        if(startButton!=null){
            startButton.setImageResource(state == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
        if(startButton_full!=null){
            startButton_full.setImageResource(state == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
        if(startButton2!=null) {
            startButton2.setImageResource(state == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
    }
}
