/*
 * Screen that lists the cover blocks of one tag in a RecyclerView. onCreate injects dependencies
 * through a TagComponent and reads the tag id and title from the intent, letting saved state
 * override them. It then calls init, which builds the list, the toolbar and a TagPresenter bound
 * to this activity as its ContentView. The presenter is started on resume only while the adapter
 * is empty, and the blocks it delivers reach the adapter through onNewData. Adapter clicks on
 * articles, videos, tags and free links are routed to NavigationController.
 */
package com.tn.presentation.content.tags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.tn.R;
import com.tn.domain.interactors.GetTagBlocks;
import com.tn.presentation.app.App;
import com.tn.presentation.app.TagComponent;
import com.tn.presentation.base.menu.MenuActivity;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.content.cover.adapter.CoverBlockAdapter;
import com.tn.presentation.module.ContentModule;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.recycler.VerticalSpaceItemDecoration;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.CoverSection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TagsActivity extends MenuActivity implements ContentPresenter.ContentView<CoverBlockWrapper>,
        CoverBlockAdapter.OnItemClickHandler {

    /**
     * Prefix for this class's Timber log lines.
     */
    private static final String TAG = "TagsActivity";

    /**
     * Key used both for the intent extra and for the saved-state entry, so one read path works for
     * a fresh launch and for recreation.
     */
    public static final String TAG_ID = "tagId";

    public static final String TAG_TITLE = "tagTitle";

    /**
     * Set by TagsActivity_MembersInjector during getTagComponent().inject(this) in onCreate, and
     * null until then.
     */
    @Inject
    AdapterBusProvider adapterBusProvider;

    @Inject
    GetTagBlocks getTagBlocks;

    protected TagPresenter tagPresenter;

    protected String tagId;

    protected String tagTitle;

    protected RecyclerView recyclerView;

    protected CoverBlockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tag_activity);
        ButterKnife.bind(this);
        // Injection must finish before init runs, because init hands adapterBusProvider to the
        // adapter and getTagBlocks to the presenter.
        getTagComponent().inject(this);

        tagId = getIntent().getStringExtra(TAG_ID);
        tagTitle = getIntent().getStringExtra(TAG_TITLE);
        // On recreation the saved values replace the intent extras. Bundle.getString returns null
        // for a missing key, so a bundle without these keys leaves both fields null.
        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }

        recyclerView = (RecyclerView) findViewById(R.id.tag_recycler_view);
        init();
    }

    protected void init() {
        // findViewById returns null when the layout lacks this id, so the list setup is skipped in
        // that case.
        if (recyclerView != null) {
            int verticalSpaceItem = AndroidUtils.pxFromDp(this, 12.0F);
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(verticalSpaceItem, null));
            // The activity is passed as the adapter's OnItemClickHandler, so item clicks come back
            // to the onXxxClicked methods below.
            adapter = new CoverBlockAdapter(adapterBusProvider, this, CoverSection.TODO_NOTICIAS, getMenuInflater());
            recyclerView.setAdapter(adapter);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.tag_toolbar);
        if (toolbar != null) {
            toolbar.setTitle(tagTitle != null ? tagTitle : " ");
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            toolbar.setBackgroundResource(R.color.toolbar);
            // setSupportActionBar has to come first so that getSupportActionBar below returns this
            // toolbar and the up indicator is applied to it.
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The presenter keeps the tagId resolved in onCreate. onRestoreInstanceState later reads
        // the same bundle, so the field and the presenter's copy hold the same value.
        this.tagPresenter = new TagPresenter(this, tagId, getTagBlocks);
    }

    /**
     * Builds a new TagComponent with a new ContentModule on each call.
     */
    protected TagComponent getTagComponent() {
        return App.get(this)
                .getAppComponent()
                .getTagComponent(new ContentModule());
    }

    private void loadBundleExtras(Bundle bundle) {
        tagId = bundle.getString(TAG_ID);
        tagTitle = bundle.getString(TAG_TITLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that loadBundleExtras reads back.
        outState.putString(TAG_ID, tagId);
        outState.putString(TAG_TITLE, tagTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home/up button behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is started only while the list is empty, so returning to this screen keeps
        // the blocks already loaded. For example, backing out of another tag screen finds an item
        // count above 0 and makes no new request.
        if (adapter.getItemCount() == 0) {
            tagPresenter.onStart();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the adapter is cleared.
        tagPresenter.onDestroy();
        adapter.clear();
    }

    @Override
    public void onNewData(List<CoverBlockWrapper> data) {
        // Logs how many blocks arrived, which assumes the list is non-null.
        Timber.d("%s - onNewData: %s", TAG, data.size());
        adapter.setData(data);
    }

    @Override
    public void onDataError(com.tn.presentation.util.error.Error error) {
        // Errors are only logged, and any blocks already shown stay in the list.
        Timber.d("%s - onDataError: %s tagId = %s, msg: %s", TAG, "Error getting tag blocks.", tagId, error.getMessage());
    }

    /**
     * No loading state is shown when a request begins.
     */
    @Override
    public void onRequestData() {

    }

    // CoverBlockAdapter.OnItemClickHandler

    @Override
    public void onArticleClicked(String uri) {
        // Passes the inherited comeFromDeepLink flag along to the web article screen.
        NavigationController.startWebArticleActivity(this, null, uri, true, comeFromDeepLink);
    }

    @Override
    public void onVideoClicked(MediaWrapper video, float heightScreen) {
        NavigationController.startVideoFullScreenActivity(this, video);
    }

    @Override
    public void onStoriesClicked(String channelName, String profileId) {
        //Nothing to do here
    }

    @Override
    public void onTagClicked(int tagId, String tagTitle) {
        // Opens another tag screen, converting the numeric tag id to the string form carried by
        // the TAG_ID extra.
        NavigationController.startTagActivity(this, String.valueOf(tagId), tagTitle, false);
    }

    @Override
    public void onMamClicked(String mam) {
        //Nothing to do here
    }

    @Override
    public void onFreeLinkClicked(String link) {
        NavigationController.startActivityLinkFree(this, link);
    }

    /**
     * Builds the launch intent. Its TAG_ID and TAG_TITLE extras are the ones onCreate reads back,
     * and the deep-link flag travels under its own key.
     */
    public static Intent getNavigationIntent(final Context context, final String
            tagId, final String tagTitle, boolean comingFromDeepLink) {
        Intent intent = new Intent();
        intent.setClass(context, TagsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(TAG_TITLE, tagTitle);
        intent.putExtra("come_from_deep_link", comingFromDeepLink);
        return intent;
    }
}
