package app.ui.gestures;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import zoom.ZoomGestureListener;

/**
 * Adds pinch zoom, drag and fling to an ImageView by drawing its image through a matrix. Creating
 * one attaches it: the view is switched to ScaleType.MATRIX and its touches are taken over.
 */
public final class ZoomAttacher {
  public final ImageView imageView;
  /** The user's scale and translation; the image is drawn with exactly this matrix. */
  public final Matrix translationMatrix = new Matrix();
  /** Scratch rectangle for the image's bounds in view coordinates. */
  public final RectF displayRect = new RectF();
  /** Length of an animated zoom, in milliseconds. */
  public long zoomDuration = 200L;
  public Interpolator interpolator = new AccelerateDecelerateInterpolator();
  public final ZoomGestureListener gestureListener;
  public final TouchGestureHelper touchHelper;
  /** The latest fling, or null before the first one. */
  public FlingRunnable flingRunnable;
  /**
   * Which edges of the image are reached, updated by applyMatrix: 0 the left (top) edge, 1 the
   * right (bottom) edge, 2 both because the image fits that axis, -1 none.
   */
  public int horizontalEdge = -1;
  public int verticalEdge = -1;
  /** Whether a drag past a reached edge may hand the gesture to the parent. */
  public boolean allowParentIntercept = true;
  /** When true the parent is never allowed to take a drag. */
  public boolean blockParentIntercept = false;

  public ZoomAttacher(ImageView imageView) {
    super();
    this.imageView = imageView;
    imageView.setScaleType(ImageView.ScaleType.MATRIX);
    this.gestureListener = new ZoomGestureListener(this);
    this.touchHelper = new TouchGestureHelper(imageView.getContext(), this.gestureListener);
    imageView.setOnTouchListener((view, event) -> {
      this.touchHelper.scaleDetector.onTouchEvent(event);
      this.touchHelper.onTouchEvent(event);
      return true;
    });
  }

  /** The matrix the image is drawn with. */
  public final Matrix getDrawMatrix() {
    return this.translationMatrix;
  }

  /** Draws the image with the current matrix and recomputes horizontalEdge and verticalEdge. */
  public final void applyMatrix() {
    Matrix drawMatrix = getDrawMatrix();
    this.imageView.setImageMatrix(drawMatrix);

    Drawable drawable = this.imageView.getDrawable();
    if (drawable == null) {
      this.horizontalEdge = -1;
      this.verticalEdge = -1;
      return;
    }

    RectF rect = this.displayRect;
    rect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawMatrix.mapRect(rect);
    int viewWidth = this.imageView.getWidth() - this.imageView.getPaddingLeft() - this.imageView.getPaddingRight();
    int viewHeight = this.imageView.getHeight() - this.imageView.getPaddingTop() - this.imageView.getPaddingBottom();
    this.horizontalEdge = edge(rect.left, rect.right, viewWidth);
    this.verticalEdge = edge(rect.top, rect.bottom, viewHeight);
  }

  /** The edge state of one axis, positions rounded to whole pixels. */
  private static int edge(float start, float end, int viewSize) {
    int first = Math.round(start);
    int last = Math.round(end);
    if (last - first <= viewSize) {
      return 2;
    } else if (first >= 0) {
      return 0;
    } else if (last <= viewSize) {
      return 1;
    }
    return -1;
  }

  /** The current zoom, read from the matrix (1 is unscaled). */
  public final float getScale() {
    float[] values = new float[9];
    getDrawMatrix().getValues(values);
    float scaleX = values[Matrix.MSCALE_X];
    float skewY = values[Matrix.MSKEW_Y];
    return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
  }

  /**
   * Stops the current fling's scroller. The field is kept, since a new fling is assigned before
   * this is called and started after it.
   */
  public final void cancelFling() {
    if (this.flingRunnable != null) {
      this.flingRunnable.scroller.forceFinished(true);
    }
  }
}
