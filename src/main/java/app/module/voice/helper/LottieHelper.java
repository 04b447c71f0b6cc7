package app.module.voice.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

/**
 * Plays a Lottie animation of the voice page on a view: shown with the start visibility while it runs, set to the
 * end visibility when it ends; from a composition already loaded, else from the app's assets.
 */
public class LottieHelper {
    private final LottieAnimationView animationView;
    private int startVisibility;
    private int endVisibility;

    public LottieHelper(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public void setStartVisibility(int visibility) {
        startVisibility = visibility;
    }

    public void setEndVisibility(int visibility) {
        endVisibility = visibility;
    }

    public void setImageAssetsFolder(String folder) {
        animationView.setImageAssetsFolder(folder);
    }

    /**
     * @param loop whether the animation repeats until it is cancelled
     */
    public void playAnimation(Context context, LottieComposition composition, String assetName, boolean loop) {
        animationView.setVisibility(startVisibility);
        if (composition != null) {
            animationView.setComposition(composition);
        } else {
            animationView.setAnimation(assetName);
        }
        animationView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.removeAnimatorListener(this);
                animationView.setVisibility(endVisibility);
            }
        });
        animationView.playAnimation();
    }
}
