package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation2<ShapeData, Path> {

  public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Builds a new PathKeyframe from the inherited shapeData on each call.
   */
  @Override
  public PathKeyframe createAnimation() {
    return new PathKeyframe(shapeData);
  }
}
