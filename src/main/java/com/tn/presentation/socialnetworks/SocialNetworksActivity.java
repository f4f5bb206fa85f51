/*
 * Shows a fixed list of six social networks in a vertical RecyclerView and returns to the previous
 * screen from the toolbar's up arrow. onCreate inflates the layout, binds the views, fills
 * networkDataList with each network's icon and its title and link text from resources, then passes
 * that list to SocialNetworksAdapter together with a linear layout manager and a divider
 * decoration. If the toolbar exists, it is styled and installed as the support action bar, and
 * that bar then gets a custom back indicator. onOptionsItemSelected sends the home item to
 * onBackPressed.
 */
package com.tn.presentation.socialnetworks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.socialnetworks.adapter.SocialNetworkData;
import com.tn.presentation.socialnetworks.adapter.SocialNetworkItemDecoration;
import com.tn.presentation.socialnetworks.adapter.SocialNetworksAdapter;

import java.util.ArrayList;
import java.util.List;

public class SocialNetworksActivity extends TNBaseActivity {


    /**
     * Assigned by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.social_recycler_view)
    RecyclerView socialRecyclerView;
    @BindView(R.id.social_toolbar)
    Toolbar socialToolbar;
    /**
     * Rows appear in the order entries are added here.
     */
    private List<SocialNetworkData> networkDataList = new ArrayList<>();

    /**
     * Builds an explicit intent with no extras, so the screen needs no input from its caller.
     */
    public static Intent getNavigationIntent(Context context){
        final Intent intent = new Intent();
        intent.setClass(context, SocialNetworksActivity.class);
        return intent;
    }

    /**
     * Silences lint's RestrictedApi check for the action bar calls further down.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because the binding looks up required
        // views by id and throws if they are absent.
        setContentView(R.layout.social_activity);

        ButterKnife.bind(this);

        // Each call resolves the title and link strings at once, so every list entry holds plain
        // text.
        addNewNetworkData(R.drawable.ico_facebook_color, R.string.social_network_facebook_title, R.string.social_network_facebook_link);
        addNewNetworkData(R.drawable.ico_twitter_color, R.string.social_network_twitter_title, R.string.social_network_twitter_link);
        addNewNetworkData(R.drawable.ico_instagram_color, R.string.social_network_instagram_title, R.string.social_network_instagram_link);
        addNewNetworkData(R.drawable.ico_snapchat_color, R.string.social_network_snapchat_title, R.string.social_network_snapchat_link);
        addNewNetworkData(R.drawable.ico_google_color, R.string.social_network_google_plus_title, R.string.social_network_google_plus_link);
        addNewNetworkData(R.drawable.ico_youtube, R.string.social_network_youtube_title, R.string.social_network_youtube_link);

        // Set layout manager.
        socialRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity so that it can start a view intent when a row is tapped.
        socialRecyclerView.setAdapter(new SocialNetworksAdapter(this, networkDataList));

        // The decoration indents every divider except the one under the last item.
        socialRecyclerView.addItemDecoration(new SocialNetworkItemDecoration(this));

        if (socialToolbar != null) {
            socialToolbar.setTitle(R.string.social_network_activity_title);
            socialToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            socialToolbar.setBackgroundResource(R.color.toolbar);
            setSupportActionBar(socialToolbar);
        }

        // This stays null when no toolbar was installed and the theme supplies no action bar, so
        // the block below is skipped.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

    }

    /**
     * Callers ignore the result, and ArrayList.add always returns true.
     */
    private boolean addNewNetworkData(int iconDrawable, int title, int link) {
        return networkDataList.add(new SocialNetworkData(iconDrawable, getString(title), getString(link)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // This is the up arrow enabled above, and returning true marks the tap as handled.
            case android.R.id.home:
                this.onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
