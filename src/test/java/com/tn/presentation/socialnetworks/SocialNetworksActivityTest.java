/*
 * Tests the social networks screen from the cover's navigation drawer through to each network's
 * link. Selecting the drawer item must launch the social screen. That screen must list six network
 * names in a fixed order, and tapping each row must start a view intent whose data is that row's
 * link string. The intent captured from the cover is reused to build the social activity, so the
 * second half runs only after the launch assertion passes.
 */
package com.tn.presentation.socialnetworks;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworksActivityTest {

    @Test
    public void j22_drawerOpensSixNetworksAndRowsOpenTheirLinks() {
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup().get();
        android.support.design.widget.NavigationView drawer = cover.findViewById(R.id.navigation_view);
        // The shadow only records the launch, so the started intent is read back from it rather
        // than a new screen appearing.
        drawer.getMenu().performIdentifierAction(R.id.menu_social, 0);
        Intent intent = shadowOf(cover).getNextStartedActivity();
        assertEquals(SocialNetworksActivity.class.getName(), intent.getComponent().getClassName());

        SocialNetworksActivity social = Robolectric.buildActivity(SocialNetworksActivity.class, intent).setup().get();
        RecyclerView rows = social.findViewById(R.id.social_recycler_view);
        assertEquals(Arrays.asList("Facebook", "Twitter", "Instagram", "Snapchat", "Google+", "YouTube"), TestUtil.texts(rows));
        // Listed in the same order as the expected names above, so links[i] belongs to row i;
        // reordering only one of the two lists breaks the pairing.
        int[] links = {R.string.social_network_facebook_link, R.string.social_network_twitter_link,
                R.string.social_network_instagram_link, R.string.social_network_snapchat_link,
                R.string.social_network_google_plus_link, R.string.social_network_youtube_link};
        for (int i = 0; i < links.length; i++) {
            // Child index i is used as adapter position i, which holds while the list sits at its
            // top with all six rows laid out.
            rows.getChildAt(i).performClick();
            // Each click is expected to record exactly one started activity, which this read
            // consumes before the next row is tapped.
            Intent view = shadowOf(social).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(social.getString(links[i]), view.getDataString());
        }
    }
}
