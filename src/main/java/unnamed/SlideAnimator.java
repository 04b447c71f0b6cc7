/*
 * Slides a view up into place, and lets only one slide run at a time through a shared static
 * animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideAnimator {

  public static ObjectAnimator animator;

  public synchronized static void slideUp(View view) {
    if (view == null) {
      return;
    }
    // A call made while a slide is running is ignored, even when it targets a different view.
    if (animator != null && animator.isRunning()) {
      return;
    }
    // The view rises from one view height below its place to 0; an unmeasured view has height 0
    // and does not move.
    animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0);
    animator.setDuration(500);
    animator.start();
  }

}
