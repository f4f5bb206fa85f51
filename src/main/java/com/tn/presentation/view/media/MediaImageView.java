/*
 * Base FrameLayout for media views that stack a content image and an optional icon. Subclasses add
 * their own image view, then call addIconImageResource to show or hide the icon and loadImage to
 * fetch images by URL. The icon view is created lazily and kept in iconImageView.
 */
package com.tn.presentation.view.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tn.presentation.util.media.image.ImageUtil;

public abstract class MediaImageView extends FrameLayout {

    protected ImageView iconImageView;

    public MediaImageView(Context context) {
        super(context);
    }

    public MediaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this constructor is
     * limited to Lollipop and later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MediaImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    /**
     * A non-null resource shows that drawable in a centred, wrap-content icon. A null resource
     * hides an existing icon with GONE so it takes no layout space, and does nothing when no icon
     * view exists yet.
     */
    protected void addIconImageResource(Integer iconResource) {

        if (iconResource != null) {
            // A new icon is created when none exists or the old one was detached. Because it is
            // added last, it draws above the children added earlier.
            if (iconImageView == null || iconImageView.getParent() == null) {
                iconImageView = new ImageView(getContext());
                FrameLayout.LayoutParams iconImageViewParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                iconImageViewParams.gravity = Gravity.CENTER;
                addView(iconImageView, iconImageViewParams);
            }
            iconImageView.setImageResource(iconResource);
            iconImageView.setVisibility(View.VISIBLE);
        } else if (iconImageView != null) {
            iconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses load every URL through this method, which passes the target view and URL to
     * ImageUtil.
     */
    protected void loadImage(String imageUrl, ImageView imageView) {
        ImageUtil.loadImageIntoView(imageView, imageUrl);
    }
}
