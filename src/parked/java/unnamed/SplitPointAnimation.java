/*
 * Keyframe animation whose point is built from two float animations, one per axis. setProgress
 * drives both sub-animations, caches their values in point and notifies listeners. getValue fills
 * resultPoint, taking each coordinate from an optional per-axis value callback when that yields a
 * value, and from the cached point otherwise. The parent gets an empty keyframe list because every
 * value comes from the sub-animations.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  /**
   * The latest values read from the two sub-animations in setProgress.
   */
  public final PointF point = new PointF();
  /**
   * Reused by every getValue call, so callers get the same object each time and must copy it to
   * keep a value.
   */
  public final PointF resultPoint = new PointF();
  public final BaseKeyframeAnimation<Float, Float> xAnimation;
  public final BaseKeyframeAnimation<Float, Float> yAnimation;

  @Nullable public LottieValueCallback<Float> xCallback;
  @Nullable public LottieValueCallback<Float> yCallback;

  public SplitPointAnimation(
      BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;

    // Runs setProgress once at construction, with the value from f(), so point holds values before
    // any later progress update.
    setProgress(f());
  }

  @Override
  public void setProgress(float progress) {
    // Both axes get the same progress before either value is read, so point reflects a single
    // moment.
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());
    // Listeners are notified only after point is updated, so they read the new position.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue() {
    // Passes a null keyframe and 0, so the callbacks receive 0 as keyframeProgress.
    return getValue(null, 0);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    Float x = null;
    // The callback receives the x keyframe's frames and values, with a null endFrame replaced by
    // startFrame. keyframeProgress is passed twice, and xAnimation.d() is passed last.
    if (xCallback != null) {
      Keyframe<Float> keyframeX = xAnimation.getCurrentKeyframe();
      if (keyframeX != null) {
        float xProgress = xAnimation.d();
        x =
            xCallback.b(
                keyframeX.startFrame,
                keyframeX.endFrame == null ? keyframeX.startFrame : keyframeX.endFrame,
                keyframeX.startValue,
                keyframeX.endValue,
                keyframeProgress,
                keyframeProgress,
                xProgress);
      }
    }
    Float y = null;
    // Mirrors the x branch, reading the y keyframe and yAnimation.d().
    if (yCallback != null) {
      Keyframe<Float> keyframeY = yAnimation.getCurrentKeyframe();
      if (keyframeY != null) {
        float yProgress = yAnimation.d();
        y =
            yCallback.b(
                keyframeY.startFrame,
                keyframeY.endFrame == null ? keyframeY.startFrame : keyframeY.endFrame,
                keyframeY.startValue,
                keyframeY.endValue,
                keyframeProgress,
                keyframeProgress,
                yProgress);
      }
    }
    // Each axis falls back to the cached point when its callback is unset, its current keyframe is
    // null, or the callback returns null. For example, with only yCallback set and returning 5,
    // the result is (point.x, 5).
    if (x == null) {
      resultPoint.set(point.x, 0);
    } else {
      resultPoint.set(x, 0);
    }
    if (y == null) {
      resultPoint.set(resultPoint.x, point.y);
    } else {
      resultPoint.set(resultPoint.x, y);
    }
    return resultPoint;
  }

  public void setXCallback(@Nullable LottieValueCallback<Float> xCallback) {
    // Detaches the old callback from this animation before attaching the new one, so a replaced
    // callback stays linked to nothing; passing null removes the x override.
    if (this.xCallback != null) {
      this.xCallback.setAnimation(null);
    }
    this.xCallback = xCallback;
    if (xCallback != null) {
      xCallback.setAnimation(this);
    }
  }

  public void setYCallback(@Nullable LottieValueCallback<Float> yCallback) {
    // Same swap as setXCallback, for the y axis.
    if (this.yCallback != null) {
      this.yCallback.setAnimation(null);
    }
    this.yCallback = yCallback;
    if (yCallback != null) {
      yCallback.setAnimation(this);
    }
  }
}
