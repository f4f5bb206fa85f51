/*
 * Hosts the cover screen's tabbed pages, builds intents that open it on a given cover section, and
 * reacts to launch extras, cast playback and app version alerts. Tab positions come from a new
 * CoverTabsNavigationContent in the static intent builder and from tabsNavigationContent in
 * goToCover, so both look sections up in the same kind of ordered list. onCreate sets up
 * messaging, forwards dialog extras, jumps to a requested section and shows the live button.
 * onResume checks the version state each time the screen returns. A mandatory update opens a
 * blocking screen for result, and its return closes this activity through onActivityResult.
 */
package com.tn.presentation.content.cover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.ellebex.multitracker.MultiTracker;
import com.google.android.gms.cast.MediaInfo;
import com.tn.R;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.content.ContentActivity;
import com.tn.presentation.content.TabsNavigationContent;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.push.DialogNotification;
import com.tn.presentation.tracking.TrackUtil;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEventStreamingStarted;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEvents;
import com.tn.presentation.tracking.type.event.live.LiveButtonClickEvent;
import com.tn.presentation.version.BlockNotificationActivity;
import com.tn.presentation.version.UpdateNotificationActivity;
import com.tn.presentation.version.UpdateUtils;
import com.tn.repository.model.section.CoverSection;

import org.brarotro.mobile.messaging.MobileMessaging;
import org.brarotro.mobile.messaging.NotificationSettings;

import timber.log.Timber;

public class CoverActivity extends ContentActivity {

    /**
     * Extra keys copied unchanged from the launch intent into the notification dialog intent, so
     * both intents use the same names.
     */
    private static final String DIALOG_TITLE = "DIALOG_TITLE";
    private static final String DIALOG_BODY = "DIALOG_BODY";
    public static final String OPEN_COVER = "OPEN_COVER";
    /**
     * Request code for the blocking update screen; onActivityResult finishes this activity when a
     * result with this code comes back.
     */
    private static final int BLOCK_APP_DIALOG = 666;


    public static Intent getNavigationIntent(Context context) {
        return getNavigationIntent(context, null);
    }

    public static Intent getNavigationIntent(Context context, CoverSection section) {
        return getNavigationIntent(context, section, false);
    }

    /**
     * Stores the tab index for the section under VIEW_PAGER_POSITION, and a null section maps to
     * tab 0. With clean true the flags are NEW_TASK, CLEAR_TOP and CLEAR_TASK; with clean false
     * they are only CLEAR_TOP and CLEAR_TASK.
     */
    public static Intent getNavigationIntent(Context context, CoverSection section, boolean clean) {
        Intent intent = new Intent();
        intent.putExtra(VIEW_PAGER_POSITION, getCoverSectionActivePosition(section));
        intent.setClass(context, CoverActivity.class);
        intent.addFlags(clean ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Builds a fresh tab list only to look up the index, so the result follows the remote config
     * flags read in that constructor at this moment.
     */
    private static int getCoverSectionActivePosition(CoverSection section) {

        CoverTabsNavigationContent tabsNavigationContent = new CoverTabsNavigationContent();
        return tabsNavigationContent.getSectionPosition(section);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        NotificationSettings notificationSettings = new NotificationSettings.Builder(getBaseContext())
                .withoutNotificationAutoCancel()
                .withoutForegroundNotification()
                .build();

        new MobileMessaging.Builder(getApplication())
                .withDisplayNotification(notificationSettings)
                .withoutStoringUserData()
                .withoutDisplayNotification()
                .withGcmSenderId(getResources().getString(R.string.gcm_defaultSenderId))
                .build();

        // Both the title and the body must be present; if either is missing, no dialog is opened.
        if (getIntent().hasExtra(DIALOG_TITLE) && getIntent().hasExtra(DIALOG_BODY)) {
            Intent intentDialog = new Intent(this, DialogNotification.class);
            intentDialog.putExtra(DIALOG_TITLE, getIntent().getStringExtra(DIALOG_TITLE));
            intentDialog.putExtra(DIALOG_BODY, getIntent().getStringExtra(DIALOG_BODY));
            startActivity(intentDialog);
        }

        // The extra holds a section description, which CoverSection.fromDescription turns into a
        // section before the pager moves to its tab.
        if (getIntent().hasExtra(OPEN_COVER)) {
            String name = getIntent().getStringExtra(OPEN_COVER);
            goToCover(CoverSection.fromDescription(name));
        }

        findViewById(R.id.tn_live_header_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MultiTracker.getInstance().send(new LiveButtonClickEvent());
                NavigationController.startTNLiveLoaderActivity(CoverActivity.this);
            }
        });

        findViewById(R.id.tn_live_header_button).setVisibility(View.VISIBLE);
    }

    /**
     * After the base handling, the translated media goes to the cast manager to be loaded on the
     * remote device; nothing is sent when getInstance returns null.
     */
    @Override
    public void onTranslateSuccess(MediaInfo mediaInfo) {
        super.onTranslateSuccess(mediaInfo);

        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);

        if (chromeCastManager != null) {

            chromeCastManager.loadRemote(mediaInfo);
        }
    }

    @Override
    protected boolean isChromeCastEnabled() {
        return true;
    }

    @Override
    public void onStartPlaying(MediaInfo mediaInfo) {
        super.onStartPlaying(mediaInfo);

        ChromeCastEvents.Type type = ChromeCastEvents.Type.VIDEO;

        // Any stream type other than live is tracked as a video.
        if (mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE) {
            type = ChromeCastEvents.Type.LIVE;
        }

        // Only the first entry of each key array is used, and the event goes to just these two
        // trackers.
        String firebaseKey = TrackUtil.fireBaseKey()[0];
        String answersKey = TrackUtil.answersKey()[0];
        String[] trackers = {firebaseKey, answersKey};

        MultiTracker.getInstance().send(new ChromeCastEventStreamingStarted(type, ChromeCastEvents.WhereIsCall.COVER), trackers);
        Timber.d("ChromecastEvents - onStartPlaying - CoverActivity type = %s", type);

        // The cast screen opens after tracking, on every start of playback.
        NavigationController.startChromecastActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Finishes on any result code for this request, a cancel included.
        if(requestCode == BLOCK_APP_DIALOG){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Status 0 means up to date, 1 an optional update and 2 a mandatory one, as the logs name
        // them; other values do nothing. This runs on every resume, so the check repeats each time
        // the screen comes back.
        switch (UpdateUtils.getVersionAlertStatus(getPrefHelper())) {

            case 0:
                Timber.d("STATE_UPDATED");
                break;
            case 1:
                Timber.d("STATE_UPDATE_OPTIONAL");
                // Records the check time before showing the optional update screen.
                UpdateUtils.setUpdateAlertLastChecked(getPrefHelper());
                startActivity(new Intent(this, UpdateNotificationActivity.class));
                break;
            case 2:
                Timber.d("STATE_UPDATE_MUST");
                Intent blockAppIntent = new Intent(this, BlockNotificationActivity.class);
                blockAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(blockAppIntent, BLOCK_APP_DIALOG);
                break;
            default:
                break;
        }
    }

    @Override
    protected TabsNavigationContent getTabsNavigationContent() {
        return new CoverTabsNavigationContent();
    }

    @Override
    protected void onClickMenuSection(CoverSection section) {

        goToCover(section);
    }

    /**
     * Used both by the OPEN_COVER extra and by the menu; moves the pager to the section's index in
     * tabsNavigationContent.
     */
    private void goToCover(CoverSection section) {

        viewPager.setCurrentItem(tabsNavigationContent.getSectionPosition(section));
    }

    @Override
    protected void setMenuSectionSelected(int position) {

        SubMenu menu = navigationView.getMenu().findItem(R.id.menu_sections_submenu).getSubMenu();

        // Hidden items before the target shift its index in the submenu
        for (int i = 0; i <= position; i++) {
            // The loop bound grows with position, so each hidden item found pushes the search one
            // step further. Example: items visible, hidden, visible and position 1: at i 1 the
            // item is hidden, so position becomes 2; at i 2 the item is visible, and item 2 is
            // checked.
            if (!menu.getItem(i).isVisible()) position++;
        }

        final MenuItem item = menu.getItem(position);
        navigationView.setCheckedItem(item.getItemId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
