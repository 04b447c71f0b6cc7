/*
 * Base for playable rows in a news video list. The static playingHolder, shared by every instance,
 * records the one active row. startPlaying deactivates the previous holder before activating this
 * one. scrollListTo scrolls the parent RecyclerView relative to the playing row and then starts
 * the target row if its cover is still enabled. animateCover fades the cover in or out, and
 * cancelCoverAnimation resets it to visible, opaque and enabled. Subclasses supply activate,
 * deactivate, release and the lifecycle hooks.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilor.libary.utils.TsDisplayUtils;

import java.lang.ref.WeakReference;

public abstract class XwBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {
    /**
     * Integer 16:9 height of the screen width; for example, 1080 px gives 1080 * 9 / 16 = 607.
     */
    public final int videoHeight;// 视频的高度
    /**
     * Held weakly, so get() can return null once the activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    // 封面
    public View coverView;
    /**
     * Shared by all holders in the process; startPlaying keeps at most one of them active at a
     * time.
     */
    public static XwBaseNewsInfoVideoHolder playingHolder;
    public static boolean fullScreen = false;
    /**
     * Adapter position, set by subclasses when binding; scrollListTo uses it to find child views.
     */
    public int position;
    /**
     * The last fade is kept so cancelCoverAnimation can stop it and drop its listener.
     */
    public ObjectAnimator alphaAnimator;
    public abstract void release();
    /**
     * Set to true after every scrollListTo scroll; nothing in these classes clears it.
     */
    public static boolean scrolled = false;
    public XwBaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View view_cover) {
        super(itemView);
        this.videoHeight = TsDisplayUtils.getWidthPixels(activity) * 9 / 16;
        this.coverView = view_cover;
        this.activityRef = new WeakReference<>(activity);
        // The tag lets scrollListTo get from a child view of the list back to its holder.
        itemView.setTag(this);
    }
    public void bindCoverClick(View coverView) {
        if (coverView == null) {
            return;
        }
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPlaying();
            }
        });
    }

    /**
     * 取消当前正在播放的Holder
     */
    public abstract void deactivate();

    /**
     * 使当前的Holder处于active状态
     */
    public abstract void activate();

    public abstract void onPause();

    public abstract void onResume();

    public abstract boolean onBackPressed();
    /**
     * If this holder is already playingHolder, it is not deactivated and only activate runs again.
     */
    public void startPlaying() {
        if (playingHolder != null) {
            int playingPosition = playingHolder.position;
            if (playingHolder != this)
                playingHolder.deactivate();
        }
        playingHolder = this;
        activate();
    }
    public void scrollToPlaying() {
        // When nothing is playing, this row's own position is used as the playing position.
        int playingPosition = playingHolder != null ? playingHolder.position : this.position;
        scrollListTo(playingPosition, this.position);
    }
    /**
     * Children are indexed by adapter position minus the first visible position, so both rows must
     * be attached. Example with videoHeight 607: target top 900, bottom 1500, playing top 200
     * gives scrollY 900 - 200 = 700, and 1500 - 700 >= 607 keeps it. With bottom 1000, 1000 - 700
     * < 607, so scrollY becomes 1000 - 607 - 50 = 343. A playing top of 607 or more makes scrollY
     * 0.
     */
    public void scrollListTo(int playingPosition, int targetPosition) {
        try {
            // A non-RecyclerView parent, a layout manager that is not linear, or a missing child
            // all throw; the catch below only prints the exception.
            RecyclerView recyclerView = (RecyclerView) this.itemView.getParent();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int scrollTop = recyclerView.getChildAt(targetPosition - firstVisiblePosition).getTop();
            View bottomView = recyclerView.getChildAt(targetPosition - firstVisiblePosition);
            int scrollBottom = bottomView.getBottom();
            int playTop = recyclerView.getChildAt(playingPosition - firstVisiblePosition).getTop();
            if (playTop < 0)
                playTop = 0;
            int scrollY = scrollTop;
            if (playTop < videoHeight)
                scrollY -= playTop;
            else
                scrollY = 0;
            if (scrollBottom - scrollY < videoHeight)
                scrollY = scrollBottom - videoHeight - 50;
            recyclerView.smoothScrollBy(0, scrollY);
            scrolled = true;
            // A disabled cover means the row is already active (animateCover(false) and
            // setupPlayer disable it), so only rows with an enabled cover are started.
            if (bottomView != null && bottomView.getTag() instanceof XwBaseNewsInfoVideoHolder) {
                XwBaseNewsInfoVideoHolder holder = (XwBaseNewsInfoVideoHolder) bottomView.getTag();
                if (holder.coverView != null && holder.coverView.isEnabled()) {
                    holder.startPlaying();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void animateCover(boolean showCover) {
        // Cancelling first stops an earlier hide fade from setting the cover GONE after this fade
        // starts.
        cancelCoverAnimation();
        if (showCover) {
            // The enabled state changes at once rather than at the end of the 300 ms fade, so the
            // cover takes taps only while it is being shown.
            coverView.setEnabled(true);
            alphaAnimator = ObjectAnimator.ofFloat(coverView, "alpha", 0f, 1f);
        } else {
            coverView.setEnabled(false);
            alphaAnimator = ObjectAnimator.ofFloat(coverView, "alpha", 1f, 0f);
        }
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (coverView != null && !showCover) {
                    coverView.setVisibility(View.GONE);
                }
            }
        });
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
    }
    /**
     * Listeners are removed before cancel(), because cancel() also fires onAnimationEnd, which
     * would otherwise hide the cover.
     */
    public void cancelCoverAnimation() {
        if (alphaAnimator != null) {
            coverView.setAlpha(1f);
            coverView.setEnabled(true);
            alphaAnimator.removeAllListeners();
            coverView.setVisibility(View.VISIBLE);
            alphaAnimator.cancel();
        }
    }
}
