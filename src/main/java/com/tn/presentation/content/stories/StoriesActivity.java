/*
 * Full-screen viewer for one set of stories, chosen by an ID passed in the launching intent.
 * onCreate binds the views, injects the GetStories use case and wires the buttons and the
 * ViewPager. It then builds a StoriesPresenter and requests data. The presenter answers through
 * onNewData or onDataError, which switch between the progress overlay, the loaded pager and one of
 * two error layouts. The pager's StoriesPageAdapter holds the loaded Stories, and after each load
 * or page scroll-state change the activity asks it for the current page's Share to update the page
 * counter and the share button.
 */
package com.tn.presentation.content.stories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellebex.multitracker.MultiTracker;
import com.tn.R;
import com.tn.domain.interactors.GetStories;
import com.tn.presentation.app.App;
import com.tn.presentation.app.AppComponent;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.tracking.type.view.stories.StoriesViewTracker;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.repository.model.Share;
import com.tn.repository.model.stories.Stories;

import javax.inject.Inject;

public class StoriesActivity extends AppCompatActivity implements ContentPresenter.PresenterView<Stories> {

    private static final String TAG = "StoriesActivity";

    /**
     * Intent extra keys, written by getNavigationIntent and read back in onCreate.
     */
    public final static String TAG_ID = "storiesId";
    public final static String TAG_IMAGE_URL = "storiesImageURL";

    @BindView(R.id.image)
    public AppCompatImageView imageView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.progressView)
    public FrameLayout progressView;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.close_action)
    public ImageButton closeViewButton;
    @BindView(R.id.share_action)
    public ImageButton shareViewButton;
    @BindView(R.id.indicator_text_view)
    public TextView indicatorTextView;

    @BindView(R.id.error_server_layout)
    public RelativeLayout errorServerLayout;
    @BindView(R.id.error_network_layout)
    public RelativeLayout errorNetworkLayout;

    @BindView(R.id.error_server_layout_button)
    public AppCompatTextView serverButton;
    @BindView(R.id.error_network_button)
    public AppCompatTextView networkButton;
    @BindView(R.id.error_server_layout_text)
    public AppCompatTextView errorServerText;
    @BindView(R.id.error_network_title)
    public AppCompatTextView errorNetworkTitle;
    @BindView(R.id.error_network_description)
    public AppCompatTextView errorNetworkDescription;
    @BindView(R.id.error_server_layout_description)
    public AppCompatTextView errorServerDescription;

    /**
     * Story set ID and optional cover image URL, both taken from the intent extras in onCreate; ID
     * is passed to the presenter on every request, retries included.
     */
    protected String ID;
    protected String imageURL;

    private StoriesPresenter presenter;

    /**
     * Set by member injection during onCreate, and must be in place before the presenter is built
     * from it.
     */
    @Inject GetStories useCase;

    /**
     * ID is required, because onCreate finishes at once without it; imageURL may be null, and then
     * no cover image is loaded.
     */
    public static Intent getNavigationIntent(Context context, String ID, String imageURL) {
        Intent intent = new Intent();
        intent.setClass(context, StoriesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(TAG_ID, ID);
        intent.putExtra(TAG_IMAGE_URL, imageURL);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);
        // Views must be bound before setErrorView and the lines below touch them.
        ButterKnife.bind(this);
        getAppComponent().inject(this);
        setErrorView();
        ID = getIntent().getStringExtra(TAG_ID);
        imageURL = getIntent().getStringExtra(TAG_IMAGE_URL);
        // Without an ID there is nothing to request, so the activity closes before any tracking,
        // listeners or presenter are set up.
        if (ID == null) {
            finish();
            return;
        }
        MultiTracker.getInstance().send(new StoriesViewTracker(ID));
        if (imageURL != null) {
            ImageUtil.loadImageIntoView(imageView, imageURL);
        }
        // The loading overlay stays up until onNewData or onDataError hides it.
        progressView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        closeViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareStory();
            }
        });

        viewPager.setPageTransformer(true, new StoryPageTransformer(R.id.image, R.id.info).setSpeed(0.7f));
        // The adapter starts with no pages, so getCount is zero until onNewData fills it.
        viewPager.setAdapter(new StoriesPageAdapter(getSupportFragmentManager(), this, null));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("PAGE", "[onPageSelected] position: " + position);
            }

            // Counter and share button are refreshed on every scroll state change (dragging,
            // settling, idle) rather than in onPageSelected.
            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("PAGE", "[onPageScrollStateChanged] state: " + state);
                changePageindicator();
                changeVisibilityShare();
            }
        });

        // The presenter is created last because onRequestData dereferences it; the retry buttons
        // wired in setErrorView only call onRequestData later, on click.
        presenter = new StoriesPresenter(this, useCase);
        onRequestData();
    }

    @SuppressLint("ResourceAsColor")
    private void setErrorView() {
        // Every error text is forced to white; both retry buttons go through onRequestData, which
        // resets the overlay and error layouts before asking again.
        int white = Color.parseColor("#FFFFFF");
        errorServerText.setTextColor(white);
        errorNetworkTitle.setTextColor(white);
        errorNetworkDescription.setTextColor(white);
        errorServerDescription.setTextColor(white);

        serverButton.setClickable(true);
        serverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRequestData();
            }
        });

        networkButton.setClickable(true);
        networkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRequestData();
            }
        });
    }

    /**
     * Shows the share button only when the current page's Share has a URL; the closing page and an
     * empty adapter give null, so the button is hidden.
     */
    private void changeVisibilityShare() {
        StoriesPageAdapter pageAdapter = (StoriesPageAdapter)viewPager.getAdapter();
        Share share = pageAdapter.getShareStory(viewPager);
        if (share != null && share.getUrl() != null) {
            shareViewButton.setVisibility(View.VISIBLE);
        } else {
            shareViewButton.setVisibility(View.GONE);
        }
    }

    protected AppComponent getAppComponent() {
        return App.get(this).getAppComponent();
    }

    /**
     * Returns to the loading state, hiding both error layouts, then asks the presenter again for
     * the stories of ID.
     */
    @Override
    public void onRequestData() {
        progressBar.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        errorNetworkLayout.setVisibility(View.GONE);
        errorServerLayout.setVisibility(View.GONE);
        presenter.onRequestData(ID);
        Log.d(TAG, "onRequestData");
    }

    @Override
    public void onNewData(Stories data) {
        Log.d(TAG, "onNewData: " + data.getStories().size());
        if (viewPager.getAdapter() != null) {
            ((StoriesPageAdapter)viewPager.getAdapter()).setData(data);
            progressBar.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            errorServerLayout.setVisibility(View.GONE);
            changePageindicator();
            changeVisibilityShare();
        }
    }

    @Override
    public void onDataError(com.tn.presentation.util.error.Error e) {
        Log.d(TAG, "onDataError: " + e.getMessage());
        progressBar.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        errorNetworkLayout.setVisibility(View.GONE);
        errorServerLayout.setVisibility(View.GONE);

        // Picks the layout from the device's connectivity at the time of failure rather than from
        // the error itself: offline shows the network layout, online the server layout.
        if (!AndroidUtils.isConnected(this)) {
            errorNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            errorServerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After data is loaded the adapter ends with one closing page after the stories, so the total
     * shown leaves it out. Example: 3 stories give a count of 4 and a total of 3; item 0 shows "1
     * de 3", item 2 shows "3 de 3", and item 3, the closing page, gives page 4 equal to the count
     * and clears the text.
     */
    public void changePageindicator() {

        int page = viewPager.getCurrentItem() + 1;
        int pages = viewPager.getAdapter().getCount() - 1;

        if (page != viewPager.getAdapter().getCount()) {
            indicatorTextView.setText(page + " de " + pages);
        } else {
            indicatorTextView.setText("");
        }

    }

    /**
     * Delegates to the adapter, which shares the current page's story and does nothing on the
     * closing page.
     */
    public void shareStory() {
        StoriesPageAdapter pageAdapter = (StoriesPageAdapter)viewPager.getAdapter();
        pageAdapter.shareStory(this);
    }

}
