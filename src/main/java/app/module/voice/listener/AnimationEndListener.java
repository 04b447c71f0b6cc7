package app.module.voice.listener;

/**
 * Told when a voice page animation has ended.
 */
public interface AnimationEndListener {
    void onAnimationEnd();
}
