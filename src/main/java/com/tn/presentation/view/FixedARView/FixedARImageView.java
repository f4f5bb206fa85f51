/*
 * Image view whose measured width is whatever the width spec offers and whose height follows from
 * a stored height-to-width ratio. The ratio comes from the FixedARView styleable when the view is
 * inflated from XML, or from setAspectRatio in code.
 */
package com.tn.presentation.view.FixedARView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that matches its aspect ratio, always.
 */
public class FixedARImageView extends AppCompatImageView {

    private float aspectRatio = FixedARHelper.DEFAULT_AR;
    private Point viewSize = new Point();

    public FixedARImageView(Context context) {
        super(context);
        // Only this code-only constructor sets center crop; XML-inflated instances get whatever
        // scale type the superclass constructor applies.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public FixedARImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        extractAttrs(attrs);
    }

    public FixedARImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        extractAttrs(attrs);
    }

    private void extractAttrs(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, com.tn.R.styleable.FixedARView);
        // Reads the styleable's first attribute; when it is absent, the 9:16 default stays.
        aspectRatio = a.getFloat(0, FixedARHelper.DEFAULT_AR);
        a.recycle();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        // Takes effect on the next measure pass; nothing here requests a new layout.
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        FixedARHelper.getSize(widthMeasureSpec, aspectRatio, viewSize);
        // The height spec is ignored, so a parent's height limit cannot shrink the view.
        setMeasuredDimension(viewSize.x, viewSize.y);
    }
}
