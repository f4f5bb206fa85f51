/*
 * Shows a swipeable full-screen gallery of images with a "position de total" counter and a caption
 * for the current image. Callers build the launch Intent with getNavigationIntent, which flattens
 * MediaImage items into parallel URL and title arrays plus a start index. onCreate reads these
 * back and gives the URLs to a TouchImageAdapter. A page listener keeps the counter and caption in
 * step with the pager. The two arrays are indexed together, so the title at position i describes
 * the image at position i.
 */
package com.tn.presentation.article;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellebex.multitracker.MultiTracker;
import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.tracking.type.view.GalleryViewTracker;
import com.tn.presentation.util.media.image.TouchImageAdapter;
import com.tn.presentation.view.media.pager.GalleryViewPager;
import com.tn.repository.model.media.MediaImage;

import java.util.ArrayList;

public class GalleryActivity extends TNBaseActivity {
  /**
   * These extra keys are shared by getNavigationIntent and onCreate; renaming one side only would
   * break the hand-off.
   */
  private static final String IMAGES_URL = "GalleryUrls";
  private static final String IMAGES_TITLES = "GalleryTitles";
  private static final String INDEX = "GalleryIndex";
  @BindView(R.id.gallery_pager) GalleryViewPager gallery_pager;
  @BindView(R.id.gallery_mark) ImageView gallery_mark;
  @BindView(R.id.gallery_texts) LinearLayout gallery_texts;
  @BindView(R.id.gallery_item_number) AppCompatTextView article_gallery_item_number;
  @BindView(R.id.gallery_item_text) AppCompatTextView article_gallery_item_text;
  @BindView(R.id.gallery_toolbar) Toolbar gallery_toolbar;
  /**
   * Both arrays are filled from the intent in onCreate and read again by the page listener for
   * each swipe.
   */
  private String[] gallery_urls;
  private String[] gallery_titles;

  /**
   * selectedItem must be a valid index into mediaList, since onCreate uses it directly to index
   * the titles array.
   */
  public static Intent getNavigationIntent(Context context, int selectedItem,
      ArrayList<MediaImage> mediaList) {
    Intent intent = new Intent();
    intent.setClass(context, GalleryActivity.class);

    // Example: three images with selectedItem 1 give two arrays of length 3, and the gallery opens
    // on the second image showing "2 de 3".
    String[] images = new String[mediaList.size()];
    String[] titles = new String[mediaList.size()];
    for (int i = 0; i < mediaList.size(); i++) {
      images[i] = mediaList.get(i).getUrl();
      titles[i] = mediaList.get(i).getText();
    }
    intent.putExtra(INDEX, selectedItem);
    intent.putExtra(IMAGES_TITLES, titles);
    intent.putExtra(IMAGES_URL, images);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    return intent;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves like the back button and returns to whatever screen launched
    // the gallery.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.gallery_activity);

    // Injection follows setContentView and precedes view binding, so injected objects are ready
    // before any view code below uses them.
    getAppComponent().inject(this);

    // Binding must come after setContentView, because the views are looked up in the inflated
    // decor view; the bound fields are null before this line.
    ButterKnife.bind(this);

    if (gallery_toolbar != null) {
      // A single-space title keeps any label text from showing over the image.
      gallery_toolbar.setTitle(" ");
      gallery_toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_primary));
      gallery_toolbar.setBackgroundResource(R.color.transparent);
      // Only after setSupportActionBar does getSupportActionBar return this toolbar, so the
      // up-arrow setup below applies to it.
      setSupportActionBar(gallery_toolbar);
    }
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setHomeButtonEnabled(true);
      ab.setHomeAsUpIndicator(R.drawable.ico_arrow_back_dark_bg);
    }

    // Both arrays are read back unchecked, so callers must launch through getNavigationIntent,
    // which always puts them in the intent.
    int selectedItem = getIntent().getIntExtra(INDEX, 0);
    gallery_urls = getIntent().getStringArrayExtra(IMAGES_URL);
    gallery_titles = getIntent().getStringArrayExtra(IMAGES_TITLES);
    if (article_gallery_item_number != null) {
      // The counter is 1-based: with selectedItem 0 and five URLs it reads "1 de 5".
      String description = (selectedItem + 1) + " de " + gallery_urls.length;
      article_gallery_item_number.setText(description);
    }
    if (article_gallery_item_text != null) {
      String description = gallery_titles[selectedItem];
      article_gallery_item_text.setText(description);
    }

    TouchImageAdapter mAdapter = new TouchImageAdapter();
    mAdapter.setImages(gallery_urls);

    // With a single image there is nothing to page through, so both the marker and the
    // counter-and-caption box are hidden.
    if (gallery_urls.length == 1) {
      gallery_mark.setVisibility(View.GONE);
      gallery_texts.setVisibility(View.GONE);
    }

    gallery_pager.setAdapter(mAdapter);

    // Only onPageSelected does any work; for example, swiping to index 2 of four images shows "3
    // de 4" and gallery_titles[2].
    gallery_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageScrolled(int i, float v, int i1) {
      }

      public void onPageSelected(int i) {
        if (article_gallery_item_number != null) {
          String description = (i + 1) + " de " + gallery_urls.length;
          article_gallery_item_number.setText(description);
        }
        if (article_gallery_item_text != null) {
          String description = gallery_titles[i];
          article_gallery_item_text.setText(description);
        }
      }

      public void onPageScrollStateChanged(int i) {
      }
    });

    // The counter and caption for the start page were already set above, so the display does not
    // depend on whether this call triggers onPageSelected.
    gallery_pager.setCurrentItem(selectedItem);

    // A gallery view event is sent each time onCreate runs, including when the activity is
    // recreated.
    GalleryViewTracker screenViewTracker = new GalleryViewTracker();
    MultiTracker.getInstance().send(screenViewTracker);
  }
}
