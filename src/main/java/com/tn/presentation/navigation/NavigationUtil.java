package com.tn.presentation.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tn.R;

import timber.log.Timber;

public class NavigationUtil {

    /**
     * Asks before a link leaves the app; only the positive button runs onAccept. tag names the
     * caller in the log.
     */
    public static void showDialog(Context context, DialogInterface.OnClickListener onAccept, String tag) {
        Timber.d("%s - showDialog external link", tag);
        new AlertDialog.Builder(context)
                .setMessage(R.string.external_link_dialog_message)
                .setPositiveButton(R.string.external_link_dialog_accept, onAccept)
                .setNegativeButton(R.string.external_link_dialog_cancel, null)
                .show();
    }
}
