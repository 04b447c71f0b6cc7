/*
 * Drives a video view through its state machine. play and clickPlay use currentState to decide
 * whether to resume the existing AndroidMedia or prepare a new one. The media's callbacks then
 * move the state on, and every change goes through setStateAndMode, which redraws through the
 * subclass hooks and tells the PlayListener. All timing runs on one main-looper Handler: a
 * progress poll every 500 ms while playing and a 2500 ms timer that hides the controls. The
 * TextureView surface lives apart from the decoder and is attached whenever both exist.
 * Full-window mode moves this view into the activity's content and back.
 */
package com.component.osvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.component.osvideoplayer.media.AndroidMedia;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's base: sources, states and modes, the decoder and the shared controls of its layout
 * (start/start_full/start2, fullscreen/fullscreen_full, back, float_close, surface_container, bottom_progressbar,
 * progress/progress_full). States: 0 idle, 1 preparing, 2 playing, 3 waiting for a source, 4 paused, 5 completed,
 * 6 error. Modes: 100 in the list, 101 full window, 102 and up floating.
 */
public abstract class QSVideoViewHelp extends FrameLayout implements SeekBar.OnSeekBarChangeListener,
        AndroidMedia.Callback, TextureView.SurfaceTextureListener {

    public interface OnEventListener {
        void onPause();

        void onQuitFull();

        void onEnterFull();
    }

    /**
     * The constructor calls methods on these views, so the subclass layout must contain every one
     * of their ids.
     */
    public ImageView startButton, startButton_full, startButton2, fullscreenButton, fullscreenButton_full;
    public View backView, floatCloseView;
    public ViewGroup videoView;
    public ProgressBar progressBar;
    public SeekBar seekBar, seekBar_full;

    public int currentState = 0;
    /**
     * Starts in list mode 100. Within this class, only setStateAndMode writes it or currentState.
     */
    public int currentMode = 100;
    /**
     * When true, a prepared source stops in paused state 4 instead of starting to play.
     */
    public boolean noPlayInAdvance = false;
    /**
     * True while the controls show. It is set in the playing and paused states and cleared when
     * the hide timer fires.
     */
    public boolean isShowControlView = false;
    /**
     * 0: the full-screen button fills the window.
     */
    public int enterFullMode = 0;
    /**
     * Null when the source list is empty, which makes play go to state 3.
     */
    public QSVideo nowPlayVideo;

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public OnClickListener myOnClickListener;

    private final List<QSVideo> videos = new ArrayList<>();
    private int videoIndex = 0;
    /**
     * Created on demand by prepareMediaPlayer and set to null by release, so null means there is
     * no decoder.
     */
    private AndroidMedia media;
    /**
     * Null until the TextureView has a surface. A decoder that exists at that point gets the
     * surface in onSurfaceTextureAvailable.
     */
    private Surface surface;
    private PlayListener playListener;
    private OnEventListener eventListener;
    /**
     * Position in ms to jump to once the next source is prepared, kept across a definition switch.
     * Zero means start from the beginning.
     */
    private int seekOnPrepared = 0;
    /**
     * The parent this view had before entering full window. While it is non-null,
     * quitWindowFullscreen can restore the view.
     */
    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldParams;

    private final Runnable dismissControlRunnable = () -> {
        isShowControlView = false;
        dismissControlView(currentState, currentMode);
    };

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentState == 2 && media != null) {
                int duration = media.getDuration();
                // The percent of the duration played. The long arithmetic keeps long positions
                // from overflowing int, and an unknown duration of zero or less gives 0 instead of
                // dividing by it. Example: 30000 of 120000 ms gives 25.
                int progress = duration <= 0 ? 0 : (int) (media.getCurrentPosition() * 100L / duration);
                progressBar.setProgress(progress);
                seekBar.setProgress(progress);
                seekBar_full.setProgress(progress);
                // Reschedules itself only while playing, so any other state ends the loop at the
                // next tick.
                mHandler.postDelayed(this, 500);
            }
        }
    };

    public QSVideoViewHelp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId runs inside this constructor, before the subclass's own field initializers,
        // so it must not depend on those fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        videoView = findViewById(R.id.surface_container);
        startButton = findViewById(R.id.start);
        startButton_full = findViewById(R.id.start_full);
        startButton2 = findViewById(R.id.start2);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton_full = findViewById(R.id.fullscreen_full);
        backView = findViewById(R.id.back);
        floatCloseView = findViewById(R.id.float_close);
        progressBar = findViewById(R.id.bottom_progressbar);
        seekBar = findViewById(R.id.progress);
        seekBar_full = findViewById(R.id.progress_full);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar_full.setOnSeekBarChangeListener(this);
        startButton2.setOnClickListener(v -> clickPlay());
        floatCloseView.setOnClickListener(v -> release());
        // Retry clears any saved position, so the current source restarts from the beginning.
        findViewById(R.id.retry_container).setOnClickListener(v -> {
            seekOnPrepared = 0;
            prepareMediaPlayer();
        });
        // No view in this class is given this listener, so it acts only on the views it is set on.
        myOnClickListener = v -> {
            int id = v.getId();
            if (id == R.id.start || id == R.id.start_full) {
                clickPlay();
            } else if (id == R.id.fullscreen) {
                // Any other enterFullMode value makes this button do nothing here.
                if (enterFullMode == 0) enterWindowFullscreen();
            } else if (id == R.id.fullscreen_full || id == R.id.back) {
                quitWindowFullscreen();
            } else if (v == videoView) {
                // A tap on the video toggles the controls. If they show, they hide at once;
                // otherwise they are redrawn for the current state, which restarts the hide timer
                // when playing.
                if (isShowControlView) {
                    mHandler.removeCallbacks(dismissControlRunnable);
                    dismissControlRunnable.run();
                } else {
                    setUIWithStateAndMode(currentState, currentMode);
                }
            }
        };
        // Put at index 0, under the container's other children. Its listener supplies the surface.
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        videoView.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getLayoutId();

    public abstract void changeUiWithStateAndMode(int state, int mode);

    public abstract void dismissControlView(int state, int mode);

    public abstract boolean showWifiDialog();

    public abstract void onBuffering(boolean isBuffering);

    public void doubleClick() {
    }

    public boolean showProgressDialog(int deltaX, int currentPosition, int duration) {
        return false;
    }

    public boolean dismissProgressDialog() {
        return false;
    }

    public boolean showVolumeDialog(int volumePercent, int maxVolume) {
        return false;
    }

    public boolean dismissVolumeDialog() {
        return false;
    }

    public boolean showBrightnessDialog(int brightPercent, int maxBright) {
        return false;
    }

    public boolean dismissBrightnessDialog() {
        return false;
    }

    public void popDefinition(View v, List<QSVideo> videos, int index) {
    }

    public void setEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    public void setDecodeMedia(Class<? extends AndroidMedia> decoder) {
        // MediaPlayer is the only decoder
    }

    /**
     * One source; the other arguments name it (its definition).
     */
    public void setUp(String url, Object... option) {
        List<QSVideo> list = new ArrayList<>();
        // Example: setUp(url, "HD") names the source HD. With no option, or a null first option,
        // the name is empty.
        list.add(new QSVideo(url, option.length > 0 && option[0] != null ? String.valueOf(option[0]) : ""));
        setUp(list);
    }

    public void setUp(List<QSVideo> list) {
        // Releasing first means the old decoder never plays into the new list, and the state goes
        // back to idle 0.
        release();
        videos.clear();
        videos.addAll(list);
        videoIndex = 0;
        nowPlayVideo = videos.isEmpty() ? null : videos.get(0);
    }

    public String getUrl() {
        return nowPlayVideo == null ? null : nowPlayVideo.url();
    }

    public void clickPlay() {
        if (currentState == 2) {
            pause();
        } else {
            play();
        }
    }

    public void play() {
        // Paused with a live decoder: resume it without preparing again. The callback is removed
        // first so that only one progress poll stays queued.
        if (currentState == 4 && media != null) {
            media.doPlay();
            setStateAndMode(2, currentMode);
            mHandler.removeCallbacks(progressRunnable);
            mHandler.post(progressRunnable);
        } else if (currentState == 0 || currentState == 5 || currentState == 6 || currentState == 3) {
            if (getUrl() == null || getUrl().isEmpty()) {
                setStateAndMode(3, currentMode);
            } else if (!showWifiDialog()) {
                prepareMediaPlayer();
            }
        }
    }

    public void prepareMediaPlayer() {
        // An existing decoder is reused. A false return from doPrepare ends in error state 6; on
        // success the state waits in 1 for onPrepared.
        if (media == null) media = new AndroidMedia(this);
        setStateAndMode(1, currentMode);
        if (!media.doPrepare(getUrl(), surface)) {
            setStateAndMode(6, currentMode);
        }
    }

    public void pause() {
        if (currentState == 2 && media != null) {
            media.doPause();
            setStateAndMode(4, currentMode);
            if (eventListener != null) eventListener.onPause();
        }
    }

    public boolean isPlaying() {
        return currentState == 2;
    }

    public int getPosition() {
        return media == null ? 0 : media.getCurrentPosition();
    }

    public int getDuration() {
        return media == null ? 0 : media.getDuration();
    }

    public void seekTo(int position) {
        if (media != null) media.seekTo(position);
    }

    public void switchVideo(int newPosition) {
        // An index outside the list is ignored.
        if (newPosition < 0 || newPosition >= videos.size()) return;
        boolean playing = currentState == 2;
        // Saves the current position so that the new definition resumes at the same point. Only a
        // playing or paused view prepares again; otherwise only the current source changes.
        seekOnPrepared = getPosition();
        videoIndex = newPosition;
        nowPlayVideo = videos.get(newPosition);
        if (media != null) media.release();
        if (playing || currentState == 4) prepareMediaPlayer();
    }

    public void popDefinition(View v) {
        popDefinition(v, videos, videoIndex);
    }

    public void release() {
        // The poll is stopped first so it cannot read a released decoder.
        mHandler.removeCallbacks(progressRunnable);
        if (media != null) media.release();
        media = null;
        seekOnPrepared = 0;
        if (currentState != 0) setStateAndMode(0, currentMode);
    }

    public void releaseInThread() {
        // The field is cleared before the release runs on a new thread, so this class no longer
        // uses the old decoder after this point.
        final AndroidMedia old = media;
        media = null;
        mHandler.removeCallbacks(progressRunnable);
        if (old != null) new Thread(old::release).start();
        if (currentState != 0) setStateAndMode(0, currentMode);
    }

    public void destroy() {
        release();
        // Also drops the hide timer and all other posted work, then returns the view to the list
        // if it was in full window.
        mHandler.removeCallbacksAndMessages(null);
        quitWindowFullscreen();
    }

    public void setStateAndMode(int state, int mode) {
        // onMode fires only when the mode really changes. onStatus fires on every call, even when
        // the state is the same.
        boolean modeChanged = mode != currentMode;
        currentState = state;
        currentMode = mode;
        setUIWithStateAndMode(state, mode);
        if (playListener != null) {
            if (modeChanged) playListener.onMode(mode);
            playListener.onStatus(state);
        }
    }

    /**
     * Shows the controls for this state and mode, hidden again after a while.
     */
    public void setUIWithStateAndMode(int state, int mode) {
        changeUiWithStateAndMode(state, mode);
        // Controls count as shown only while playing or paused, and only playing hides them on its
        // own after 2.5 s.
        isShowControlView = state == 2 || state == 4;
        if (state == 2) {
            startDismissControlViewTimer(2500);
        } else {
            cancelDismissControlViewTimer();
        }
    }

    public void startDismissControlViewTimer(int delay) {
        // Removing first restarts the countdown instead of queuing a second hide.
        mHandler.removeCallbacks(dismissControlRunnable);
        mHandler.postDelayed(dismissControlRunnable, delay);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissControlRunnable);
    }

    public boolean enterWindowFullscreen() {
        if (currentMode == 101) return false;
        ViewGroup content = findContentView();
        // Needs both an activity content view and a ViewGroup parent. Without either, the view
        // stays where it is and the method returns false.
        if (content == null || !(getParent() instanceof ViewGroup)) return false;
        oldParent = (ViewGroup) getParent();
        // The index and layout params are saved so that quitWindowFullscreen can put the view back
        // in the same slot.
        oldIndex = oldParent.indexOfChild(this);
        oldParams = getLayoutParams();
        oldParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStateAndMode(currentState, 101);
        if (eventListener != null) eventListener.onEnterFull();
        return true;
    }

    /**
     * Back from full window to the list; false when not in full window.
     */
    public boolean quitWindowFullscreen() {
        if (currentMode != 101 || oldParent == null) return false;
        ((ViewGroup) getParent()).removeView(this);
        // Restores the view to its original position and params in the list, and clearing
        // oldParent marks the restore as done.
        oldParent.addView(this, oldIndex, oldParams);
        oldParent = null;
        setStateAndMode(currentState, 100);
        if (eventListener != null) eventListener.onQuitFull();
        return true;
    }

    public boolean onBackPressed() {
        return quitWindowFullscreen();
    }

    private ViewGroup findContentView() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it reaches an Activity. A context with no activity
        // behind it gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    @Override
    public void onPrepared() {
        // Applies a position saved by switchVideo, then resets it so that a later prepare starts
        // from zero.
        if (seekOnPrepared > 0) media.seekTo(seekOnPrepared);
        seekOnPrepared = 0;
        // The source is prepared but held. State 4 lets play resume it later with doPlay.
        if (noPlayInAdvance) {
            setStateAndMode(4, currentMode);
            return;
        }
        media.doPlay();
        setStateAndMode(2, currentMode);
        mHandler.post(progressRunnable);
    }

    @Override
    public void onCompletion() {
        mHandler.removeCallbacks(progressRunnable);
        setStateAndMode(5, currentMode);
    }

    @Override
    public void onError(int what, int extra) {
        mHandler.removeCallbacks(progressRunnable);
        // The listener hears the error, with extra boxed into the Integer varargs, before the
        // state becomes 6.
        if (playListener != null) playListener.onEvent(what, extra);
        setStateAndMode(6, currentMode);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The controls stay visible while the thumb is held.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (media != null && (currentState == 2 || currentState == 4)) {
            // Turns the percent back into ms, only when playing or paused. Example: 25 of 120000
            // ms seeks to 30000.
            media.seekTo((int) ((long) seekBar.getProgress() * media.getDuration() / 100));
        }
        startDismissControlViewTimer(2500);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Wraps the texture for the decoder. A decoder that already exists gets the new surface
        // now.
        surface = new Surface(texture);
        if (media != null) media.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (media != null) media.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        // Returning true tells TextureView to release the SurfaceTexture itself, after the Surface
        // has been released here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
