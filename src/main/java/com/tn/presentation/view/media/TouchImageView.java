/*
 * Keeps its own Matrix as the only image transform. fitImage resets it to a centred fit at zoom 1
 * whenever the drawable or size changes, zoomBy scales it around a point within the zoom limits,
 * and one-finger moves translate it. After each scale or drag keepInBounds corrects it, and
 * setImageMatrix applies it; zoom tracks scale relative to the fit and lastX/lastY hold the
 * previous pointer position.
 */
package com.tn.presentation.view.media;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view that fits its image and lets the user pinch-zoom it (1x to 3x) and pan the zoomed
 * image inside the view's bounds.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    /**
     * Scale relative to the fitted image, kept within MIN_ZOOM..MAX_ZOOM by zoomBy.
     */
    private float zoom = MIN_ZOOM;
    /**
     * Previous pointer position, so each move pans by the delta since the last event.
     */
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch scaling is centred on the gesture's focus point.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    // its own matrix fits and zooms the image, so it stays in MATRIX mode (adjusting the bounds
    // would set FIT_CENTER)
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is set whatever type is passed.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts again from the fit at zoom 1.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are 0 before layout, so the image is first fitted here once the view
        // has a size.
        fitImage();
    }

    public void setZoom(float scale) {
        // Resetting first makes scale absolute rather than multiplied into the current zoom; e.g.
        // setZoom(2) always gives 2x about the view centre, clamped to 1..3.
        fitImage();
        zoomBy(scale, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Whether the zoomed image can still pan towards the given direction (negative: left edge,
     * positive: right edge).
     */
    public boolean canScrollHorizontallyFroyo(int direction) {
        // At the fitted zoom nothing can pan; the 0.5 px slack keeps rounding from counting as a
        // scrollable edge.
        if (zoom <= MIN_ZOOM || !mapImageRect()) {
            return false;
        }
        if (direction < 0) {
            // An image edge past the view's left edge means there is still image to reveal on that
            // side.
            return imageRect.left < -0.5f;
        }
        if (direction > 0) {
            return imageRect.right > getWidth() + 0.5f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first so it can track pinches; the switch then
        // handles drags.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // follow the finger that stays down
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning during a pinch or at the fitted zoom.
                if (!scaleDetector.isInProgress() && zoom > MIN_ZOOM) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInBounds();
                    setImageMatrix(imageMatrix);
                }
                // Updated even when not panning, so a later pan starts from the current position.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Every ACTION_UP, including the end of a drag or pinch, is reported as a click.
                performClick();
                break;
        }
        // Claims the gesture so the rest of its events keep arriving.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void fitImage() {
        // zoom is reset with the matrix because it is measured from this fit.
        zoom = MIN_ZOOM;
        imageMatrix.reset();
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // Without a drawable, a laid-out size or an intrinsic size, the matrix stays identity.
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Fit-inside scale; e.g. a 2000x1000 image in a 1000x1000 view gives min(0.5, 1.0) =
            // 0.5, i.e. 1000x500, then offset (0, 250) to centre it.
            float scale = Math.min((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f,
                    (height - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(imageMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the target zoom, then applies only the factor that gets there; e.g. zoom 2.5 with
        // factor 2 gives newZoom 3 and an applied factor of 1.2.
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
        factor = newZoom / zoom;
        zoom = newZoom;
        imageMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        setImageMatrix(imageMatrix);
    }

    private boolean mapImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        // Maps the drawable's intrinsic bounds through the matrix to get its rectangle in view
        // coordinates.
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(imageRect);
        return true;
    }

    // centres the image along a side smaller than the view and keeps a larger side covering it
    private void keepInBounds() {
        if (!mapImageRect()) {
            return;
        }
        imageMatrix.postTranslate(offset(imageRect.left, imageRect.right, getWidth()),
                offset(imageRect.top, imageRect.bottom, getHeight()));
    }

    /**
     * Shift along one axis for an image spanning start..end in a view of length size. Span
     * 200..700 in 1000 fits, giving (1000-500)/2-200 = 50, so 250..750. For a larger span only an
     * edge gap closes: start 100 gives -100, while start -300 and end 900 give 100.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
