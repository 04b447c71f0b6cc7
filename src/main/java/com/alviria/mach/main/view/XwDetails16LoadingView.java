/*
 * Full-size loading overlay that plays an endlessly repeating Lottie animation. Each constructor
 * inflates the loading layout, adds it so it fills this frame and starts the animation, so the
 * view is visible and animating as soon as it is built. stopLoadingView pauses the animation and
 * hides the view. A later startLoadingAnimation shows the view again and restarts playback through
 * the same LottieHelper.
 */
package com.alviria.mach.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.comm.widget.helper.LottieHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.sun.moon.weather.R;

public class XwDetails16LoadingView extends FrameLayout {


    public LottieHelper mLottieHelper = null;
    public Context mContext;

    public final LottieAnimationView mLottieView = null;

    public XwDetails16LoadingView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        //设置成全屏
        View rootView = LayoutInflater.from(context).inflate(R.layout.xw_details15_loading_layout, null);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startLoadingAnimation();
    }

    /**
     * 启动动画
     */
    public void startLoadingAnimation() {
        setVisibility(VISIBLE);
        // The animation view is looked up on every start; the helper keeps the view it was created
        // with.
        LottieAnimationView mLottieView = findViewById(R.id.view_lottie);

        // The helper is created only once; later starts reuse it.
        if (mLottieHelper == null) {
            mLottieHelper = new LottieHelper(mLottieView);
        }
        // Images come from the "loading" assets folder, and the animation itself is
        // "loading.json".
        mLottieView.setImageAssetsFolder("loading");
        mLottieView.setRepeatCount(LottieDrawable.INFINITE);
        mLottieHelper.start(getContext(), null, "loading.json");
    }

    //停止加载动画
    public void stopLoadingView() {
        TsLog.w("dkk", "loading.json 停止播放...");
        if (mLottieHelper != null)
            mLottieHelper.pauseAnimation();
        // GONE also takes the overlay out of layout, and the paused animation keeps its current
        // frame.
        setVisibility(GONE);
    }


    public XwDetails16LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XwDetails16LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
