/*
 * A ViewPager for a media gallery. It installs ZoomFadeTransformer as its page transformer when it
 * is built. It lets a TouchImageView child take horizontal drags before the pager pages, and it
 * can size itself to a 16:9 box.
 */
package com.tn.presentation.view.media.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.media.TouchImageView;
import com.tn.presentation.view.transformer.ZoomFadeTransformer;

public class GalleryViewPager extends ViewPager {

    public enum PageTransformerType {
        NONE,
        ZOOM_OUT
    }

    public GalleryViewPager(Context context) {
        super(context);
        init(null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        setPageTransformer(true, new ZoomFadeTransformer());
    }

    /**
     * Width is the screen's smaller side and height is 9/16 of it plus 10dp converted to pixels,
     * both truncated to int. For example, a width of 1080 gives a height of 607.5 plus 10dp. The
     * params are LinearLayout ones, so this suits a LinearLayout parent.
     */
    public void fixLayoutParams() {
        float maxWidth = AndroidUtils.get_screenMinWidth();
        float maxHeight = (9f * maxWidth) / 16f + AndroidUtils.pxFromDp(getContext(), 10f);
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams((int) maxWidth, (int) maxHeight);
        setLayoutParams(para);
    }

    /**
     * For a TouchImageView, the answer comes from its own check with dx negated, which matches
     * ViewPager's sign rule for canScrollHorizontally. A true result keeps the pager from taking
     * the drag while the image can still pan.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            return ((TouchImageView) v).canScrollHorizontallyFroyo(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    /**
     * Clearing first leaves at most this one listener registered after each call.
     */
    public void setOnPageChangeListeners(ViewPager.OnPageChangeListener listener) {
        clearOnPageChangeListeners();
        addOnPageChangeListener(listener);
    }
}
