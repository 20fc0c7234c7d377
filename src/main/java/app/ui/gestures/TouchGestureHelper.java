/*
 * Turns raw touch events on a zoomable image into drags, flings and pinch steps for a
 * ZoomAttacher. onTouchEvent tracks one active pointer and its last position. Once movement passes
 * the touch slop, it posts each move's delta onto the attacher's translation matrix and decides
 * whether the parent view may intercept. On lift it measures velocity and, if fast enough, starts
 * a FlingRunnable bounded by the image's mapped rectangle. The GestureScaleListener built here
 * hands scale steps to the same callback, and ZoomAttacher reaches this class through
 * callback.attacher.
 */
package app.ui.gestures;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import zoom.ZoomGestureListener;

public final class TouchGestureHelper {

  public final float minFlingVelocity;
  public final float touchSlop;
  public final ZoomGestureListener callback;
  public final ScaleGestureDetector scaleDetector;
  /**
   * Pointer id being followed, or INVALID_POINTER_ID between gestures. It is converted into
   * pointerIndex at the end of every event.
   */
  public int activePointerId;
  public int pointerIndex;
  /**
   * Updated only on down, on pointer switch, on lift and while dragging. Before a drag starts, the
   * delta is therefore measured from the down position.
   */
  public float lastX;
  public float lastY;
  public boolean isDragging;
  /**
   * Exists only from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, which recycle it.
   */
  public VelocityTracker velocityTracker;

  public TouchGestureHelper(Context context, ZoomGestureListener callback) {
    this.activePointerId = MotionEvent.INVALID_POINTER_ID;
    this.pointerIndex = 0;

    ViewConfiguration configuration = ViewConfiguration.get(context);
    // Fling threshold and slop come from the platform in pixels scaled for the screen density.
    this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    this.touchSlop = configuration.getScaledTouchSlop();
    this.callback = callback;


    GestureScaleListener scaleListener = new GestureScaleListener(this);
    this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
  }

  public final void onTouchEvent(MotionEvent event) {
    // Masking strips the pointer index from the action.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_CANCEL: {
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (this.velocityTracker != null) {
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        }
        break;
      }

      case MotionEvent.ACTION_MOVE: {
        float x;
        try {
          // pointerIndex can be -1 when the tracked pointer is absent from this event. The index
          // call then throws, and the fallback reads the first pointer instead.
          x = event.getX(this.pointerIndex);
        } catch (Exception e) {
          x = event.getX();
        }

        float y;
        try {
          y = event.getY(this.pointerIndex);
        } catch (Exception e) {
          y = event.getY();
        }

        float dx = x - this.lastX;
        float dy = y - this.lastY;

        if (!this.isDragging) {
          // Example: with slop 8, a first move of 3 px does not start a drag. A further 6 px gives
          // a distance of 9 from the down point, so the drag starts and the full 9 px are applied.
          this.isDragging = (Math.sqrt(dy * dy + dx * dx) >= this.touchSlop);
        }

        if (this.isDragging) {

          ZoomAttacher attacher = this.callback.attacher;
          edgeCheck:
          {
            // While a pinch is running, drag deltas are not applied, so translation and scaling
            // don't fight over the matrix.
            if (!attacher.touchHelper.scaleDetector.isInProgress()) {
              Matrix translationMatrix = attacher.translationMatrix;
              translationMatrix.postTranslate(dx, dy);
              attacher.applyMatrix();
              ViewParent parent = attacher.imageView.getParent();
              if (attacher.allowParentIntercept && !attacher.touchHelper.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                // Let the parent take over only when dragging past a reached edge
                int edge = attacher.horizontalEdge;
                // The parent may intercept in these cases: horizontalEdge is 2; horizontalEdge is
                // 0 with dx ≥ 1; horizontalEdge is 1 with dx ≤ -1. The same 0/1 test applies to
                // verticalEdge with dy. In every other case the labelled block is left and the
                // parent keeps its current intercept setting.
                if (edge != 2 && (edge != 0 || !(dx >= 1.0F)) && (edge != 1 || !(dx <= -1.0F))) {
                  edge = attacher.verticalEdge;
                  if ((edge != 0 || !(dy >= 1.0F)) && (edge != 1 || !(dy <= -1.0F))) {
                    break edgeCheck;
                  }
                }

                if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
                }
              } else {
                // When parent interception is off or blocked, the parent is told not to steal the
                // drag.
                if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(true);
                }
              }
            }
          }

          this.lastX = x;
          this.lastY = y;
          if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
          }
        }
      }

      break;
      case MotionEvent.ACTION_POINTER_UP: {
        int actionIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = event.getPointerId(actionIndex);
        if (pointerId == this.activePointerId) {
          // Hand tracking to another pointer still down, so the drag carries on from that
          // pointer's position without a jump.
          int newIndex = (actionIndex == 0) ? 1 : 0;
          this.activePointerId = event.getPointerId(newIndex);
          this.lastX = event.getX(newIndex);
          this.lastY = event.getY(newIndex);
        }
      }

      break;
      case MotionEvent.ACTION_DOWN: {
        // Each new gesture gets a fresh velocity tracker and clears the dragging state.
        this.activePointerId = event.getPointerId(0);
        this.velocityTracker = VelocityTracker.obtain();
        if (this.velocityTracker != null) {
          this.velocityTracker.addMovement(event);
        }

        float x;
        float y;
        try {
          x = event.getX(this.pointerIndex);
        } catch (Exception e) {
          x = event.getX();
        }

        try {
          y = event.getY(this.pointerIndex);
        } catch (Exception e) {
          y = event.getY();
        }

        this.lastX = x;
        this.lastY = y;
        this.isDragging = false;

        break;
      }

      case MotionEvent.ACTION_UP:
      {
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (this.isDragging && this.velocityTracker != null) {
          float position;
          try {
            position = event.getX(this.pointerIndex);
          } catch (Exception e) {
            position = event.getX();
          }

          this.lastX = position;
          try {
            position = event.getY(this.pointerIndex);
          } catch (Exception e) {
            position = event.getY();
          }

          this.lastY = position;
          this.velocityTracker.addMovement(event);
          // Velocity is computed in pixels per second, the same unit as minFlingVelocity.
          this.velocityTracker.computeCurrentVelocity(1000);
          float xVelocity = this.velocityTracker.getXVelocity();
          float yVelocity = this.velocityTracker.getYVelocity();
          if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {

            ZoomAttacher attacher = this.callback.attacher;
            FlingRunnable flingRunnable = new FlingRunnable(attacher, attacher.imageView.getContext());
            attacher.flingRunnable = flingRunnable;
            View imageView = attacher.imageView;
            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            // The scroller runs on offsets that grow as the image moves left or up, so finger
            // velocity is negated.
            int velocityX = (int) (-xVelocity);
            int velocityY = (int) (-yVelocity);
            attacher.cancelFling();
            Matrix drawMatrix = attacher.getDrawMatrix();
            Drawable drawable = attacher.imageView.getDrawable();

            RectF displayRect = null;

            if (drawable != null) {
              displayRect = attacher.displayRect;
              displayRect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

              drawMatrix.mapRect(displayRect);
            }

            int startX;
            int startY;
            int minX;
            int maxX;
            int minY;
            int maxY;
            if (displayRect != null) {
              // Example: a mapped rect with left -100 and width 1000 in a 400 px wide view gives
              // start 100 and a range of 0 to 600. An image no wider than the view gets a range
              // fixed at its start, so it cannot move on that axis.
              startX = Math.round(-displayRect.left);
              if (viewWidth < displayRect.width()) {
                maxX = Math.round(displayRect.width() - viewWidth);
                minX = 0;
              } else {
                maxX = startX;
                minX = startX;
              }

              startY = Math.round(-displayRect.top);
              if (viewHeight < displayRect.height()) {
                maxY = Math.round(displayRect.height() - viewHeight);
                minY = 0;
              } else {
                maxY = startY;
                minY = startY;
              }

              flingRunnable.currentX = startX;
              flingRunnable.currentY = startY;
              // The scroller is only started if the start is not already at both maxima. The
              // runnable is posted either way.
              if (startX != maxX || startY != maxY) {
                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
              }
            }

            imageView.post(attacher.flingRunnable);
          }
        }

        if (this.velocityTracker != null) {
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        }
        break;
      }

      default:
        break;
    }

    // The index is recomputed after every event, so the next event reads coordinates for the
    // tracked pointer. With no active pointer it falls back to pointer id 0.
    int pointerId = this.activePointerId;
    if (pointerId == MotionEvent.INVALID_POINTER_ID) {
      pointerId = 0;
    }

    this.pointerIndex = event.findPointerIndex(pointerId);
  }
}
