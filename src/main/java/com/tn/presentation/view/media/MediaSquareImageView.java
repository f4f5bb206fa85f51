/*
 * Shows an image in a SquareImageView, with an optional centred icon drawn over it. Every
 * constructor runs init, which creates the square view and attaches it without an icon. The
 * loadSquareImage methods re-attach the square view if needed, show or hide the icon through the
 * base class, and then set the image from a resource or load it by URL through loadImage.
 */
package com.tn.presentation.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tn.presentation.view.SquareImageView;

public class MediaSquareImageView extends MediaImageView {

    private SquareImageView squareImageView;
    private FrameLayout.LayoutParams squareParams;

    public MediaSquareImageView(Context context) {
        super(context);
        init();
    }

    public MediaSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MediaSquareImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        squareImageView = new SquareImageView(getContext());
        squareParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // A null icon attaches the square view and leaves the icon hidden or absent.
        addSquareImageView(null);
    }

    public void loadSquareImage(Integer resource, Integer iconResource) {
        addSquareImageView(iconResource);

        // The square view is attached before the image is set, so the image always lands in a view
        // inside this frame.
        squareImageView.setImageResource(resource);
    }

    public void loadSquareImage(String imageUrl) {
        loadSquareImage(imageUrl, null);
    }
    /**
     * A null icon resource hides an icon left from an earlier load.
     */
    public void loadSquareImage(String imageUrl, Integer iconResource) {
        addSquareImageView(iconResource);

        loadImage(imageUrl, squareImageView);
    }

    private void addSquareImageView(Integer iconResource) {

        // The parent check stops a second addView from throwing when this view is loaded again.
        if (squareImageView.getParent() == null) {
            addView(squareImageView, squareParams);
        }

        addIconImageResource(iconResource);
    }


}
