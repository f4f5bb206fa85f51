/*
 * Opens the gallery screen with a start index and an image list and checks the counter and
 * caption. It zooms the shown image with a synthetic pinch, pages forward, and checks that a
 * one-image gallery hides its text block. Helpers build the screen from the activity's own
 * navigation intent, find the page now on screen, read the horizontal scale of an image matrix and
 * build multi-pointer touch events.
 */
package com.tn.presentation.article;

import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.view.media.TouchImageView;
import com.tn.repository.model.media.MediaImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * The index is zero-based: opening three images at 1 shows "2 de 3" with the second caption.
     */
    private static GalleryActivity open(int index, MediaImage... images) {
        return Robolectric.buildActivity(GalleryActivity.class, GalleryActivity.getNavigationIntent(
                RuntimeEnvironment.getApplication(), index, new ArrayList<>(Arrays.asList(images)))).setup().get();
    }

    private static String text(GalleryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The pager lays pages side by side, so the page on screen is the TouchImageView whose left
     * edge equals the scroll offset; this returns null until such a page is laid out.
     */
    private static ImageView shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof TouchImageView && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        return null;
    }

    private static float scale(ImageView image) {
        // An Android matrix has nine values, and MSCALE_X holds the horizontal scale, so a larger
        // value after the pinch means the image zoomed in.
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers down the middle of the view move apart, up and down, as a pinch does. */
    private static void pinch(View view) {
        // Every event uses the same time as both down time and event time.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Shifting 1 by the pointer index shift puts index 1 into the action, so POINTER_DOWN and
        // POINTER_UP refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The fingers start 200 pixels apart, 100 above and 100 below the centre.
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, x, y - 100));
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | second, x, y - 100, y + 100));
        // Ten moves widen the gap from 220 to 400 pixels, 20 pixels per step.
        for (int d = 110; d <= 200; d += 10) {
            view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, x, y - d, y + d));
        }
        // The second finger lifts first and then the first finger, both at the final 400-pixel
        // gap.
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_UP | second, x, y - 200, y + 200));
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_UP, x, y - 200));
    }

    private static MotionEvent touch(long t, int action, float x, float... ys) {
        // One pointer per y value, all at the same x, with each pointer's id equal to its index.
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[ys.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ys.length];
        for (int i = 0; i < ys.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x;
            coords[i].y = ys[i];
        }
        // Down time and event time are both t; meta and button state are 0, x and y precision 1,
        // and device, edge flags, source and flags 0.
        return MotionEvent.obtain(t, t, action, ys.length, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void j11_galleryShowsCounterAndCaptionAndPagingUpdatesThem() {
        GalleryActivity gallery = open(1, new MediaImage("https://img.tn.example/gallery.png", "Primera"),
                new MediaImage("https://img.tn.example/article.png", "Segunda"),
                new MediaImage("https://img.tn.example/story.png", "Tercera"));
        assertEquals("2 de 3", text(gallery, R.id.gallery_item_number));
        assertEquals("Segunda", text(gallery, R.id.gallery_item_text));
        ViewPager pager = gallery.findViewById(R.id.gallery_pager);
        // Waits until the page on screen holds a bitmap, so the fitted scale below is measured on
        // the loaded image.
        TestUtil.waitUntil(() -> shown(pager) != null && shown(pager).getDrawable() instanceof BitmapDrawable);

        // two fingers spread apart zoom the shown image
        float fitted = scale(shown(pager));
        pinch(pager);
        assertTrue(scale(shown(pager)) > fitted);

        // The counter and caption are checked right after setCurrentItem, so they must update
        // without any wait.
        pager.setCurrentItem(2);
        assertEquals("3 de 3", text(gallery, R.id.gallery_item_number));
        assertEquals("Tercera", text(gallery, R.id.gallery_item_text));

        // A single image shows no counter block.
        GalleryActivity single = open(0, new MediaImage("https://img.tn.example/gallery.png", "Única"));
        // GONE rather than INVISIBLE, so the text block takes no space.
        assertEquals(View.GONE, single.findViewById(R.id.gallery_texts).getVisibility());
    }
}
