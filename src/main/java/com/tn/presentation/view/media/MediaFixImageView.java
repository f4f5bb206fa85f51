/*
 * Shows an image that keeps a fixed aspect ratio, with an optional centred icon drawn over it.
 * Every constructor runs init, which creates the inner FixedARImageView, applies an aspect ratio
 * from XML attributes when there are any, and attaches the view. The loadAspectRatioImage methods
 * then re-attach the inner view if it was detached, show or hide the icon through the base class,
 * and set the image from a drawable resource or load it by URL.
 */
package com.tn.presentation.view.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tn.R;
import com.tn.presentation.view.FixedARView.FixedARImageView;

public class MediaFixImageView extends MediaImageView {

    private FixedARImageView fixedARImageView;
    private FrameLayout.LayoutParams fixedARParams;

    public MediaFixImageView(Context context) {
        super(context);
        init(null);
    }

    public MediaFixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MediaFixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public MediaFixImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public FixedARImageView getFixedARImageView() {
        return fixedARImageView;
    }

    private void init(AttributeSet attrs) {
        // The inner view takes its context from this view and fills the frame through the
        // MATCH_PARENT params kept in fixedARParams.
        fixedARImageView = new FixedARImageView(getContext());
        fixedARParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MediaFixImageView);
            // Index 0 is the first attribute of the MediaFixImageView styleable; when it is
            // absent, the inner view's current ratio is used as the fallback.
            float aspectRatio = typedArray.getFloat(0, fixedARImageView.getAspectRatio());

            // A ratio of 0 leaves the inner view's own ratio unchanged.
            if (aspectRatio != 0) fixedARImageView.setAspectRatio(aspectRatio);

            // The TypedArray must be recycled only after all values have been read from it.
            typedArray.recycle();
        }

        // With a null icon this only attaches the inner view, because no icon view exists yet to
        // hide.
        addAspectImageView(null);
    }

    public void loadAspectRatioImage(Integer resource, Integer iconResource) {
        addAspectImageView(iconResource);

        fixedARImageView.setImageResource(resource);
    }

    public void loadAspectRatioImage(String imageUrl) {
        loadAspectRatioImage(imageUrl, null);
    }
    public void loadAspectRatioImage(String imageUrl, Integer iconResource) {
        addAspectImageView(iconResource);

        // Clearing the drawable first keeps the previous image from showing while the new URL
        // loads.
        fixedARImageView.setImageDrawable(null);
        loadImage(imageUrl, fixedARImageView);
    }

    private void addAspectImageView(Integer iconResource) {

        // A view can have only one parent, so adding it again would throw; the check allows
        // repeated loads.
        if (fixedARImageView.getParent() == null) {
            addView(fixedARImageView, fixedARParams);
        }

        addIconImageResource(iconResource);
    }


}
