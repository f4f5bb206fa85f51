// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): why a player could not
// start. A recoverable result's dialog offers to get the YouTube app from the store, started for
// the given request code.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SUCCESS,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    DEVELOPER_KEY_INVALID;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage("YouTube: " + name());
        if (isUserRecoverableError()) {
            builder.setPositiveButton("Get YouTube", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + YouTubeStandalonePlayer.YOUTUBE_PACKAGE)), requestCode);
                }
            });
        }
        return builder.setNegativeButton(android.R.string.cancel, null).create();
    }
}
