/*
 * Lists 360-degree videos with pull-to-refresh inside the app's drawer menu screen. A
 * Videos360Presenter built from the injected Get360Videos is asked for data on each resume and on
 * pull. The ContentView callbacks onRequestData, onNewData and onDataError switch the refresh
 * spinner and fill the adapter. A tapped card opens Video360PlayerActivity with the stereo or mono
 * format constant. onDestroy releases the presenter and removes the refresh listener.
 */
package com.tn.presentation.videos360;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.domain.interactors.Get360Videos;
import com.tn.presentation.base.menu.MenuActivity;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.view.TNActionBarView;
import com.tn.presentation.view.recycler.VerticalSpaceItemDecoration;
import com.tn.repository.model.coverblock.CoverBlockVideo360;
import com.tn.repository.model.section.VideoSection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class Videos360ListActivity extends MenuActivity implements ContentPresenter.ContentView<CoverBlockVideo360>, OnVideo360ClickListener {
    /**
     * Bound by ButterKnife.bind in onCreate, so these fields are only usable after that call.
     */
    @BindView(R.id.recycler_view_videos_360)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout_videos_360)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.controller)
    FrameLayout controller;

    private Videos360Adapter adapter;
    private Videos360Presenter videos360Presenter;

    @Inject
    Get360Videos get360Videos;

    public static Intent getNavigationIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Videos360ListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.videos_360_activity);
        ButterKnife.bind(this);
        // Injection has to run before the presenter is built with get360Videos below.
        getAppComponent().inject(this);

        // Fills base-class fields such as root, drawerLayout and tnActionBarView, which
        // setActionBar and setStatusBar depend on, so it has to run first.
        findViewsByIds();
        // The cast controller is added only when a Chromecast instance is available.
        if (ChromeCastManager.instanceAvailable) {
            View v = LayoutInflater.from(controller.getContext()).inflate(R.layout.cast_fragment, controller, false);
            controller.addView(v);
        }
        setActionBar();

        setStatusBar();

        tnActionBarView.setTitleContent(R.string.videos_360_title);
        tnActionBarView.setTitleColor(R.color.white);
        tnActionBarView.setLogoVisiblility(false);

        setBarsBackground(R.color.white);

        // The override below is empty, so passing -1 leaves every menu section unselected.
        setMenuSectionSelected(-1);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing comes from a dimension resource, with LAST_VIDEOS passed as the section for the
        // decoration.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getVerticalSpaceItem(), VideoSection.LAST_VIDEOS));

        // This activity is the click listener, so taps reach onVideo360Clicked.
        adapter = new Videos360Adapter(this, getMenuInflater());
        recyclerView.setAdapter(adapter);

        videos360Presenter = new Videos360Presenter(this, get360Videos);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull is ignored if the presenter has not been created.
                if (videos360Presenter != null) {
                    Timber.d(">> Videos360Activity - onPullToRefresh show swipeRefreshLayout");
                    videos360Presenter.onPullToRefresh();
                }
            }
        });

        configNavigationView();
    }

    @Override
    protected void setMenuSectionSelected(int sectionSelected) {
        // Do nothing
    }

    private int getVerticalSpaceItem() {
        // The dimension in pixels is cut to an int, for example 12.6 becomes 12.
        return (int) this.getResources().getDimension(R.dimen.vertical_space_item_videos);
    }

    private void findViewsByIds() {
        root = (CoordinatorLayout) findViewById(R.id.root_videos_360);
        status = findViewById(R.id.status_bar_videos_360);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_videos_360);
        toolBarView = (Toolbar) findViewById(R.id.toolbar_videos_360);
        appBarLayout = (AppBarLayout) findViewById(R.id.header_videos_360);
        navigationView = (NavigationView) findViewById(R.id.navigation_view_videos_360);
        tnActionBarView = (TNActionBarView) findViewById(R.id.tn_action_bar_videos_360);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is asked for on every resume, so coming back from the player reloads the list.
        videos360Presenter.requestData();
    }

    @Override
    public void onRequestData() {
        // Shows the spinner while a request is running; onNewData or onDataError hides it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onNewData(List<CoverBlockVideo360> data) {
        Timber.d(">> Videos360Activity - onNewData hide swipeRefreshLayout - %s", data);
        swipeRefreshLayout.setRefreshing(false);
        adapter.setData(data);
    }

    @Override
    public void onDataError(com.tn.presentation.util.error.Error error) {
        Timber.d(">> Videos360Activity - onDataError hide swipeRefreshLayout");
        // On error only the spinner is hidden, and the list already shown stays in place.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onVideo360Clicked(String videoUrl, boolean stereo) {
        // Turns the stereo flag into the format constant the player reads: true gives stereo
        // over-under, false gives mono.
        NavigationController.startVideo360PLayerActivity(this, videoUrl, stereo ?
                Video360PlayerActivity.PARAM_VR_AUDIO_FORMAT_STEREO :
                Video360PlayerActivity.PARAM_VR_AUDIO_FORMAT_MONO);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is released first, then the refresh listener is removed, so a late pull
        // cannot reach it.
        videos360Presenter.onDestroy();

        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshLayout.setRefreshing(false);
    }
}
