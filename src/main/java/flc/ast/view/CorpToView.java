package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows mBitmap turned by mMatrix and fitted into the view, with a crop frame of four fifths of the
 * shown image that the user drags about; getClipRectImage returns what the frame holds.
 */
public class CorpToView extends View {
    public String mImagePath;
    public Bitmap mBitmap;
    /** The user's rotation, about the bitmap's centre. */
    public Matrix mMatrix = new Matrix();
    private final Paint mFramePaint = new Paint();
    private final RectF mFrame = new RectF();
    /** The frame centre's offset from the image centre. */
    private float mOffsetX;
    private float mOffsetY;
    private float mLastX;
    private float mLastY;

    public CorpToView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4);
        mFramePaint.setColor(Color.WHITE);
    }

    /** mMatrix followed by the scale and move that fit the turned bitmap into the view. */
    private Matrix getDisplayMatrix(RectF shown) {
        Matrix display = new Matrix(mMatrix);
        shown.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        display.mapRect(shown);
        float scale = Math.min(getWidth() / shown.width(), getHeight() / shown.height());
        display.postTranslate(-shown.left, -shown.top);
        display.postScale(scale, scale);
        display.postTranslate((getWidth() - shown.width() * scale) / 2, (getHeight() - shown.height() * scale) / 2);
        shown.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        display.mapRect(shown);
        // The frame stays inside the shown image.
        float halfWidth = shown.width() * 2 / 5;
        float halfHeight = shown.height() * 2 / 5;
        mOffsetX = Math.max(-shown.width() / 2 + halfWidth, Math.min(shown.width() / 2 - halfWidth, mOffsetX));
        mOffsetY = Math.max(-shown.height() / 2 + halfHeight, Math.min(shown.height() / 2 - halfHeight, mOffsetY));
        mFrame.set(shown.centerX() + mOffsetX - halfWidth, shown.centerY() + mOffsetY - halfHeight,
                shown.centerX() + mOffsetX + halfWidth, shown.centerY() + mOffsetY + halfHeight);
        return display;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, getDisplayMatrix(new RectF()), null);
        canvas.drawRect(mFrame, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mOffsetX += event.getX() - mLastX;
            mOffsetY += event.getY() - mLastY;
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    /** The part of the shown image inside the crop frame, at the size it is shown. */
    public Bitmap getClipRectImage() {
        Matrix display = getDisplayMatrix(new RectF());
        display.postTranslate(-mFrame.left, -mFrame.top);
        Bitmap clip = Bitmap.createBitmap(Math.round(mFrame.width()), Math.round(mFrame.height()),
                Bitmap.Config.ARGB_8888);
        new Canvas(clip).drawBitmap(mBitmap, display, new Paint(Paint.FILTER_BITMAP_FLAG));
        return clip;
    }
}
