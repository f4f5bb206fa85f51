/*
 * Video section screen, built as a ContentActivity whose tabs come from
 * VideosTabsNavigationContent. Choosing a video section in the drawer switches to the matching
 * tab, and the drawer's videos submenu is checked to follow the current tab. Chromecast is
 * enabled: translated media is loaded on the remote device, and when playback starts a tracking
 * event is sent and the Chromecast screen is opened.
 */
package com.tn.presentation.content.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SubMenu;

import com.ellebex.multitracker.MultiTracker;
import com.google.android.gms.cast.MediaInfo;
import com.tn.R;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.content.ContentActivity;
import com.tn.presentation.content.TabsNavigationContent;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.tracking.TrackUtil;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEventStreamingStarted;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEvents;
import com.tn.repository.model.section.VideoSection;

public class VideosActivity extends ContentActivity {

    public static Intent getNavigationIntent(Context context, VideoSection section) {
        Intent intent = new Intent();
        // The start tab is the section's enum ordinal, or 0 when no section is given. For example,
        // a section with ordinal 2 sends 2 under VIEW_PAGER_POSITION.
        int position = (section == null) ? 0 : section.ordinal();
        intent.putExtra(VIEW_PAGER_POSITION, position);
        intent.setClass(context, VideosActivity.class);
        return intent;
    }

    @Override
    protected TabsNavigationContent getTabsNavigationContent() {
        return new VideosTabsNavigationContent();
    }

    @Override
    protected void onClickMenuSection(VideoSection videoSection) {
        goToVideoSection(videoSection);
    }

    private void goToVideoSection(VideoSection videoSection) {
        // Maps the section to its tab through tabsNavigationContent rather than using the ordinal
        // directly.
        viewPager.setCurrentItem(tabsNavigationContent.getSectionPosition(videoSection));
    }

    @Override
    protected void setMenuSectionSelected(int position) {
        // The tab position is used as an index into the videos submenu, so the submenu items must
        // be in the same order as the tabs.
        SubMenu videos = navigationView.getMenu().findItem(R.id.menu_videos_submenu).getSubMenu();
        MenuItem menuItem = videos.getItem(position);
        navigationView.setCheckedItem(menuItem.getItemId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the action bar view it styles has already been set up.
        tnActionBarView.setTitleColor(R.color.white);
        tnActionBarView.setLogoVisiblility(false);
    }

    @Override
    protected boolean isChromeCastEnabled() {
        return true;
    }

    @Override
    public void onTranslateSuccess(MediaInfo mediaInfo) {
        super.onTranslateSuccess(mediaInfo);
        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);
        // getInstance can return null, and in that case the media is not loaded remotely.
        if (chromeCastManager != null) {
            chromeCastManager.loadRemote(mediaInfo);
        }
    }

    @Override
    public void onStartPlaying(MediaInfo mediaInfo) {
        super.onStartPlaying(mediaInfo);
        // Live streams are tracked as LIVE and every other stream type as VIDEO.
        ChromeCastEvents.Type type = mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE ? ChromeCastEvents.Type.LIVE : ChromeCastEvents.Type.VIDEO;
        // The event is sent under the first label of each of the two TrackUtil key sets.
        String[] labels = new String[]{TrackUtil.fireBaseKey()[0], TrackUtil.answersKey()[0]};
        MultiTracker.getInstance().send(new ChromeCastEventStreamingStarted(type, ChromeCastEvents.WhereIsCall.COVER_VIDEO), labels);
        NavigationController.startChromecastActivity(this);
    }

}
