package com.tn.presentation.article;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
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

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private static GalleryActivity open(int index, MediaImage... images) {
        return Robolectric.buildActivity(GalleryActivity.class, GalleryActivity.getNavigationIntent(
                RuntimeEnvironment.getApplication(), index, new ArrayList<>(Arrays.asList(images)))).setup().get();
    }

    private static String text(GalleryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void j11_galleryShowsCounterAndCaptionAndPagingUpdatesThem() {
        GalleryActivity gallery = open(1, new MediaImage("https://img.tn.example/gallery.png", "Primera"),
                new MediaImage("https://img.tn.example/article.png", "Segunda"),
                new MediaImage("https://img.tn.example/story.png", "Tercera"));
        assertEquals("2 de 3", text(gallery, R.id.gallery_item_number));
        assertEquals("Segunda", text(gallery, R.id.gallery_item_text));
        ViewPager pager = gallery.findViewById(R.id.gallery_pager);
        TestUtil.waitUntil(() -> {
            View page = pager.getChildAt(0);
            return page instanceof TouchImageView && ((ImageView) page).getDrawable() instanceof BitmapDrawable;
        });

        pager.setCurrentItem(2);
        assertEquals("3 de 3", text(gallery, R.id.gallery_item_number));
        assertEquals("Tercera", text(gallery, R.id.gallery_item_text));

        // A single image shows no counter block.
        GalleryActivity single = open(0, new MediaImage("https://img.tn.example/gallery.png", "Única"));
        assertEquals(View.GONE, single.findViewById(R.id.gallery_texts).getVisibility());
    }
}
