/*
 * Sends a content share to Firebase as the event_share event, carrying the shared item's title and
 * url.
 */
package com.tn.presentation.tracking.type.event.share;

import android.os.Bundle;

import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;
import com.tn.repository.model.Share;

public class ShareEventTracker implements FirebaseEvent {

    private final Share share;

    public ShareEventTracker(Share share) {
        this.share = share;
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        // The Share is read only here, so the title and url it holds when the bundle is built are
        // sent; a null Share throws at this point.
        bundle.putString("title", share.getTitle());
        bundle.putString("url", share.getUrl());

        return bundle;
    }

    @Override
    public String getFirebaseEvent() {
        return "event_share";
    }
}
