/*
 * Texture view that sizes itself from a height-to-width ratio, as the image variant does, and can
 * fit media of another shape inside its bounds through the texture transform. onMeasure fixes the
 * view's size from the ratio. adjustMediaAspectRatio is called with the media's pixel size after
 * measuring; it then scales and centers the content within that size so the media keeps its own
 * proportions.
 */
package com.tn.presentation.view.FixedARView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import timber.log.Timber;

/**
 * A TextureView that matches its aspect ratio, always.
 */
public class FixedARTextureView extends TextureView {

    private float aspectRatio = FixedARHelper.DEFAULT_AR;
    private Point viewSize = new Point();

    /**
     * A nonzero value replaces the measured size in adjustMediaAspectRatio; zero means the
     * measured size is used.
     */
    private int viewSetWidth = 0;
    private int viewSetHeight = 0;

    public FixedARTextureView(Context context) {
        super(context);
    }

    public FixedARTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedARTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedARTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void extractAttrs(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, com.tn.R.styleable.FixedARView);
        aspectRatio = a.getFloat(0, FixedARHelper.DEFAULT_AR);
        a.recycle();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero ratio passes the two spec values straight to setMeasuredDimension instead of
        // deriving a height.
        if (aspectRatio == 0) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } else {
            int computedWMS = widthMeasureSpec;
            // The spec ints are compared as packed values (mode bits plus size). The height spec
            // becomes the width source when it is larger and the width spec exceeds one.
            if (heightMeasureSpec > widthMeasureSpec && widthMeasureSpec > 1) {
                computedWMS = heightMeasureSpec;
            }
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Sizes from non-exact specs become -1; these sizes feed only the debug log below.
            if (widthMode != MeasureSpec.EXACTLY) {
                widthSize = -1;
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                heightSize = -1;
            }

            // The measured width is the size part of the chosen spec and the height is derived
            // from it, so the parent's height spec never bounds the result.
            FixedARHelper.getSize(computedWMS, aspectRatio, viewSize);
            if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY) {
                Timber.d("widthMeasureSpec %s", widthMeasureSpec);
                Timber.d("heightMeasureSpec %s", heightMeasureSpec);
                Timber.d("width %s", widthSize);
                Timber.d("height %s", heightSize);
                Timber.d("viewSize.x %s", viewSize.x);
                Timber.d("viewSize.y %s", viewSize.y);
            }
            setMeasuredDimension(viewSize.x, viewSize.y);
        }
    }

    /**
     * Fits media of the given pixel size inside the view without distortion. It finds the largest
     * media-shaped box that fits, scales the texture down to it and centers it, leaving equal bars
     * on two opposite sides.
     */
    public void adjustMediaAspectRatio(int media_width, int media_height) {
        int view_width_temp = this.getMeasuredWidth();
        int view_heigth_temp = this.getMeasuredHeight();

        view_heigth_temp = viewSetHeight != 0 ? viewSetHeight : view_heigth_temp;
        view_width_temp = viewSetWidth != 0 ? viewSetWidth : view_width_temp;

        // RATIO
        double media_ratio = (double) media_height / (double) media_width;
        // This is the height the media would need at full view width; if the view is taller, the
        // box fits, otherwise the width is derived from the view height instead.
        int view_heigth_auto = (int) ((double) view_width_temp * media_ratio);
        int view_width_auto = 0;

        // Example: media 1920x1080 gives a ratio of 0.5625. In a 1080x1080 view the auto height is
        // 607, which fits, so the box is 1080x607 and offsetY is 236. In a 1080x400 view, 607 does
        // not fit, so the width becomes 400/0.5625 = 711 and offsetX is 184.
        if (view_heigth_temp > view_heigth_auto) {
            view_width_auto = view_width_temp;
        } else {
            view_width_auto = (int) ((double) view_heigth_temp / media_ratio);
            view_heigth_auto = view_heigth_temp;
        }

        int offsetX = (view_width_temp-view_width_auto)/2;
        int offsetY = (view_heigth_temp-view_heigth_auto)/2;

        Timber.d("widthMeasureSpec %s","video="+ media_width +"x"+ media_height +" view="+ view_width_temp +"x"+ view_heigth_temp+" newView="+ view_width_auto +"x"+ view_heigth_auto+" off="+ offsetX +","+ offsetY);

        Matrix matrix = new Matrix();
        this.getTransform(matrix);
        // setScale replaces the whole matrix, so the scale is relative to the full view size. For
        // example, 607/1080 in height shrinks the content to the box before the translation
        // centers it.
        matrix.setScale((float) view_width_auto / view_width_temp, (float) view_heigth_auto / view_heigth_temp);
        matrix.postTranslate(offsetX,offsetY);
        this.setTransform(matrix);
    }
}
