/*
 * Hosts a tabbed ViewPager of content fragments inside the drawer screen that MenuActivity
 * provides. onCreate wires things in a fixed order: inherited menu views are looked up by id,
 * ButterKnife binds the pager, tabs and cast controller, and Dagger injection runs before the
 * subclass supplies its TabsNavigationContent. That TabsNavigationContent drives both the toolbar
 * title and the pager adapter. The current page and the drawer's selected section are kept in step
 * through a page-change listener. The page index travels through saved state and the launching
 * intent under VIEW_PAGER_POSITION, and reselecting a tab scrolls that tab's ContentFragment back
 * to its top.
 */
package com.tn.presentation.content;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.tn.R;
import com.tn.presentation.base.menu.MenuActivity;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.version.RemoteConfig;
import com.tn.presentation.view.TNActionBarView;

import timber.log.Timber;

/**
 * Base Activity of list of content in the app, with navigation, and menu.
 */

public abstract class ContentActivity extends MenuActivity {
    /**
     * Key used both in the saved-state bundle and as an intent extra, so a caller can open this
     * screen on a chosen tab index.
     */
    public static String VIEW_PAGER_POSITION = "VIEW_PAGER_POSITION";
    /**
     * Supplied by the subclass in onCreate; it provides the title resource and the tab content
     * given to TabsPagerAdapter.
     */
    protected TabsNavigationContent tabsNavigationContent;
    private TabsPagerAdapter tabsPagerAdapter;

    @BindView(R.id.pager)
    protected ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.controller)
    FrameLayout controller;

    /**
     * Called once from onCreate, after injection has run, so implementations may rely on injected
     * members.
     */
    protected abstract TabsNavigationContent getTabsNavigationContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity);
        // Must run before the title is set below, because tnActionBarView and the other inherited
        // view fields are only assigned here.
        findViewsByIds();
        ButterKnife.bind(this);

        // The cast controller view is inflated only when a ChromeCastManager instance is
        // available; controller must already be bound by ButterKnife above.
        if (ChromeCastManager.instanceAvailable) {
            View chromeCastView = LayoutInflater.from(controller.getContext()).inflate(R.layout.cast_fragment, controller, false);
            controller.addView(chromeCastView);
        }

        getAppComponent().inject(this);

        tabsNavigationContent = getTabsNavigationContent();

        setActionBar();
        setStatusBar();

        tnActionBarView.setTitleContent(tabsNavigationContent.getTitleContentId());
        tabsPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), tabsNavigationContent);
        viewPager.setAdapter(tabsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // Start tab priority is intent extra, then saved state, then 0. For example, saved 2 with
        // extra 1 gives 1, and saved 2 with no extra gives 2.
        int selectedTab = 0;

        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt(VIEW_PAGER_POSITION);
        }

        selectedTab = getIntent().getIntExtra(VIEW_PAGER_POSITION, selectedTab);

        setBarsBackground(R.color.white);

        // see if there is a remoteconfig for the covers; before a section is selected, which
        // skips the hidden entries
        showTemporalCovers();

        // The listener is attached before setCurrentItem so that a page change made here updates
        // the menu; the direct setMenuSectionSelected call below covers the case where no callback
        // fires.
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setCurrentItem(selectedTab);

        // set the menu section selected
        setMenuSectionSelected(selectedTab);

        // add the click listeners in the menu
        configNavigationView();

    }

    /**
     * Shows or hides three drawer entries from boolean Firebase Remote Config values; each id must
     * exist in the navigation menu, since findItem's result is used without a check.
     */
    private void showTemporalCovers() {
        FirebaseRemoteConfigValue eleccionesConfigValue = RemoteConfig.getFirebaseValue("android_cover_elections_key");
        FirebaseRemoteConfigValue estiloConfigValue =  RemoteConfig.getFirebaseValue("android_cover_estilo_key");
        FirebaseRemoteConfigValue runningConfigValue =  RemoteConfig.getFirebaseValue("android_cover_running_key");

        navigationView.getMenu().findItem(R.id.menu_elecciones).setVisible(eleccionesConfigValue.asBoolean());
        navigationView.getMenu().findItem(R.id.menu_estilo).setVisible(estiloConfigValue.asBoolean());
        navigationView.getMenu().findItem(R.id.menu_running).setVisible(runningConfigValue.asBoolean());
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Passes the page index as the section index, the same mapping onCreate uses for the
            // starting tab.
            setMenuSectionSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Timber.d("onTabReselected - position %d", tab.getPosition());
            // Gets the fragment at the reselected position from the adapter and casts it to
            // ContentFragment, so every tab must hold one; goToUpContent then smooth-scrolls it to
            // the first item.
            ContentFragment fragment = (ContentFragment) tabsPagerAdapter.instantiateItem(viewPager, tab.getPosition());
            if (fragment != null) {
                fragment.goToUpContent();
            }
        }
    };

    /**
     * Assigns the view fields inherited from MenuActivity, which ButterKnife does not bind because
     * only this class's annotated fields are covered.
     */
    private void findViewsByIds() {
        root = (CoordinatorLayout) findViewById(R.id.root);
        status = findViewById(R.id.status);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        toolBarView = (Toolbar) findViewById(R.id.article_toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.article_header);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        tnActionBarView = (TNActionBarView) findViewById(R.id.tn_action_bar);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stores the selected tab; onCreate and onRestoreInstanceState both read it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save viewpager position
        outState.putInt(VIEW_PAGER_POSITION, tabLayout.getSelectedTabPosition());
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // restore viewpager position
        viewPager.setCurrentItem(savedInstanceState.getInt(VIEW_PAGER_POSITION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the page listener registered in onCreate.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
    }
}
