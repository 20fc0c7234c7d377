/*
 * Animates a zoom from startScale to endScale around a fixed focus point, one frame per run. Each
 * run works out how far through zoomDuration it is and shapes that progress with the attacher's
 * interpolator. It then asks MathUtils for the absolute scale at that point and turns it into a
 * ratio against the current scale. That ratio goes to the attacher's gestureListener as if it were
 * a pinch step. The runnable reposts itself on the image view's animation timeline until the
 * interpolation reaches 1.
 */
package app.ui.gestures;

import math.MathUtils;

public final class ScaleAnimationRunnable implements Runnable {

  public final float focusX;

  public final float focusY;

  /**
   * Taken at construction, so any delay before the first run already counts as elapsed animation
   * time.
   */
  public final long startTime;

  public final float startScale;
  public final float endScale;
  public final ZoomAttacher target;

  public ScaleAnimationRunnable(ZoomAttacher attacher, float startScale, float endScale, float focusX, float focusY) {
    super();
    this.target = attacher;
    this.focusX = focusX;
    this.focusY = focusY;
    this.startScale = startScale;
    this.endScale = endScale;
    this.startTime = System.currentTimeMillis();
  }

  @Override
  public final void run() {
    float elapsed = System.currentTimeMillis() - this.startTime;

    ZoomAttacher attacher = this.target;
    // Progress is capped at 1, so a late frame still lands exactly on the end of the animation.
    float progress = Math.min(1.0F, elapsed / attacher.zoomDuration);

    float interpolation = attacher.interpolator.getInterpolation(progress);

    float targetScale = MathUtils.interpolate(endScale, startScale, interpolation, startScale);
    float currentScale = this.target.getScale();

    // Scale relative to the current scale
    float deltaScale = targetScale / currentScale;
    // Example: current scale 2.0 and target 2.5 give a delta of 1.25, which lifts the scale to 2.5
    // after the listener applies it.
    this.target.gestureListener.onScale(deltaScale, this.focusX, this.focusY);
    if (interpolation < 1.0f) {
      this.target.imageView.postOnAnimation(this);
    }
  }
}
