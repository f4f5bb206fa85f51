/*
 * Static helpers that open the app's screens and external links. Most methods ask a target
 * Activity class for its navigation Intent and pass it to startActivity. That method launches the
 * Intent from the origin Activity and overrides the transition with the given animation resources,
 * which are zero (no animation) by default. startActivityForResult does the same for result flows.
 * startActivityLinkFree handles free-form URLs: it adds a scheme when one is missing, checks that
 * some installed app can open the Intent, and otherwise logs the URL and shows a toast.
 */
package com.tn.presentation.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.tn.R;
import com.tn.presentation.article.GalleryActivity;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.article.WebArticleCommentsActivity;
import com.tn.presentation.article.WebExternalRelatedActivity;
import com.tn.presentation.article.WebSportsActivity;
import com.tn.presentation.article.WebSportsDetailActivity;
import com.tn.presentation.base.menu.MenuActivity;
import com.tn.presentation.chromecast.ChromeCastDefaultActivity;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.content.stories.StoriesActivity;
import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.content.videos.VideosActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.live.YoutubeActivity;
import com.tn.presentation.radio.RadioActivity;
import com.tn.presentation.socialnetworks.SocialNetworksActivity;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.presentation.videos360.Video360PlayerActivity;
import com.tn.presentation.videos360.Videos360ListActivity;
import com.tn.repository.model.media.MediaImage;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.CoverSection;
import com.tn.repository.model.section.VideoSection;

import java.util.ArrayList;

import timber.log.Timber;

public class NavigationController {

    /**
     * Convenience overload that hides the articles link and treats the article as not premium.
     */
    public static void startWebArticleActivity(Activity origin, CoverSection coverSection, String articleUrl) {
        startWebArticleActivity(origin, coverSection, articleUrl, false, false);
    }

    public static void startWebArticleActivity(Activity origin, CoverSection coverSection, String articleUrl, boolean showArticlesLink, boolean isPremium) {

        Intent intent = WebArticleActivity.getNavigationIntent(origin, coverSection, articleUrl, showArticlesLink, isPremium);

        startActivity(origin, intent);
    }

    public static void startTagActivity(Activity origin, String endPoint, String coverSectionName, boolean isPremium) {

        Intent intent = TagsActivity.getNavigationIntent(origin, endPoint, coverSectionName, isPremium);

        startActivity(origin, intent);
    }

    /**
     * Reuses the tag screen with the endpoint and title read from string resources, always as not
     * premium.
     */
    public static void startPremiereActivity(Activity origin) {
        startTagActivity(origin, origin.getString(R.string.premiere_endpoint), origin.getString(R.string.menu_premiere_title), false);
    }

    public static void startWebArticleCommentsActivity(Activity origin, String url) {

        Intent intent = WebArticleCommentsActivity.getNavigationIntent(origin, url);

        startActivity(origin, intent);
    }

    public static void startGalleryActivity(Activity origin, int position, ArrayList<MediaImage> images) {

        Intent intent = GalleryActivity.getNavigationIntent(origin, position, images);

        startActivity(origin, intent);
    }

    /**
     * Opens the cover screen with the drawer disabled.
     */
    public static void startCoverActivity(Activity origin, CoverSection sections) {
        startCoverActivity(origin, sections, false);
    }

    public static void startCoverActivity(Activity origin, CoverSection sections, boolean isDrawerEnabled) {

        Intent intent = CoverActivity.getNavigationIntent(origin, sections, isDrawerEnabled);

        startActivity(origin, intent);
    }

    /**
     * Takes a MenuActivity origin, as do the 360 video, social and radio starters below, so plain
     * Activity callers cannot reach these screens through this class.
     */
    public static void startVideosActivity(MenuActivity origin, VideoSection videos) {

        Intent intent = VideosActivity.getNavigationIntent(origin, videos);

        startActivity(origin, intent);
    }

    public static void startVideos360ListActivity(MenuActivity origin) {

        Intent intent = Videos360ListActivity.getNavigationIntent(origin);

        startActivity(origin, intent);
    }

    public static void startVideo360PLayerActivity(MenuActivity origin, String url, String title) {

        Intent intent = Video360PlayerActivity.getNavigationIntent(origin, url, title);

        startActivity(origin, intent);
    }

    public static void startSocialActivity(MenuActivity origin) {

        Intent intent = SocialNetworksActivity.getNavigationIntent(origin);

        startActivity(origin, intent);
    }

    public static void startTNLiveLoaderActivity(Activity origin) {

        startActivity(origin, LiveLoaderActivity.getTNLiveNavigationIntent(origin));
    }

    /**
     * Builds the same loader Intent as the for-result variant but with -1 in place of a request
     * code, and launches it with plain startActivity.
     */
    public static void startLiveLoaderActivity(Activity origin, MediaLive media) {

        startActivity(origin, LiveLoaderActivity.getLiveNavigationIntent(origin, media, -1));
    }

    /**
     * The request code goes both into the Intent and to startActivityForResult, so the loader
     * screen holds the same value the origin will later match in onActivityResult.
     */
    public static void startLiveLoaderActivityForResult(Activity origin, MediaLive media, int requestCode) {

        startActivityForResult(origin, LiveLoaderActivity.getLiveNavigationIntent(origin, media, requestCode), requestCode);
    }

    public static void startYoutubeActivity(Activity origin, String videoId) {

        Intent intent = YoutubeActivity.getNavigationIntent(origin, videoId);

        startActivity(origin, intent);
    }

    public static void startVideoFullScreenActivity(Activity origin, MediaWrapper video) {

        Intent intent = VideoPlayerActivity.getVideoNavigationIntent(origin, video);

        startActivity(origin, intent);
    }

    public static void startChromecastActivity(Activity origin) {

        startActivity(origin, ChromeCastDefaultActivity.getNavigationIntent(origin));
    }

    public static void startRadioActivity(MenuActivity origin) {

        startActivity(origin, RadioActivity.getNavigationIntent(origin));
    }

    public static void startWebExternalRelatedActivity(Activity origin, String url) {
        startActivity(origin, WebExternalRelatedActivity.getNavigationIntent(origin, url));
    }

    public static void startWebSportsActivity(Activity origin, String url) {
        startActivity(origin, WebSportsActivity.getNavigationIntent(origin, url));
    }

    public static void startWebSportsDetailActivity(Activity origin, String url) {
        startActivity(origin, WebSportsDetailActivity.getNavigationIntent(origin, url));
    }

    /**
     * Takes a Context rather than an Activity, so no transition override is applied; a null or
     * empty url is silently ignored.
     */
    public static void startActivityLinkFree(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {

            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // context may not be an Activity, and starting an activity from a non-Activity context
            // without FLAG_ACTIVITY_NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));

            // Checking for a handler first avoids the ActivityNotFoundException that startActivity
            // throws when no installed app can open the Intent.
            if (canAnswerIntent(context, intent)) {

                context.startActivity(intent);

            } else {
                Timber.e("Unsupported Content: %s", url);

                Toast.makeText(context, R.string.error_unsupported_content, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void startStoriesActivity(Activity origin, String enpoint, String title) {

        Intent intent = StoriesActivity.getNavigationIntent(origin, enpoint, title);

        startActivity(origin, intent);
    }

    /**
     * Counts the activities the package manager resolves for the Intent with no flags; any
     * positive count means it can be started.
     */
    private static boolean canAnswerIntent(@NonNull Context context, @NonNull Intent intent) {
        int activityCount = context.getPackageManager().queryIntentActivities(intent, 0).size();
        return activityCount > 0;
    }

    /**
     * Default path used by most helpers: it launches with both transition animations set to 0,
     * which disables the enter and exit animations.
     */
    public static void startActivity(Activity origin, Intent intent) {

        startActivity(origin, intent, new int[]{0, 0});
    }

    /**
     * animations must have at least two entries: index 0 is the enter animation resource and index
     * 1 the exit animation. overridePendingTransition has to follow startActivity immediately to
     * affect that launch.
     */
    public static void startActivity(Activity origin, Intent intent, int[] animations) {

        origin.startActivity(intent);
        origin.overridePendingTransition(animations[0], animations[1]);
    }

    /**
     * Same as startActivity, but it always suppresses animations and lets the origin receive a
     * result tagged with requestCode.
     */
    public static void startActivityForResult(Activity origin, Intent intent, int requestCode) {

        origin.startActivityForResult(intent, requestCode);
        origin.overridePendingTransition(0, 0);
    }
}
