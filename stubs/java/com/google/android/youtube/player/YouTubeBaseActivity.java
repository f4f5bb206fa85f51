// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the activity base that
// hosts YouTubePlayerViews; it adds nothing to Activity here.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
