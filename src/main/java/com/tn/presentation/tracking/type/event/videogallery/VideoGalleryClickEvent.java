/*
 * Describes a click on a video in the gallery for two trackers: Firebase receives a view-item
 * event with the Galeria_Videos category and the video url as item name, and ComScore receives a
 * map with the same label and url.
 */
package com.tn.presentation.tracking.type.event.videogallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreEvent;
import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

import java.util.HashMap;
import java.util.Map;

public class VideoGalleryClickEvent implements FirebaseEvent, ComScoreEvent {
    private static final String NAME = "name";
    private static final String URL = "url";
    private static final String GALERIA_VIDEOS = "Galeria_Videos";

    private String videoUrl;

    public VideoGalleryClickEvent(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, GALERIA_VIDEOS);
        // The url fills the item name, so identical urls cannot be told apart in Firebase.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, videoUrl);

        return bundle;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        HashMap<String, String> event = new HashMap<>();
        event.put(NAME, GALERIA_VIDEOS);
        // ComScore gets the url under its own url key rather than an item-name slot; each call
        // builds a fresh map.
        event.put(URL, videoUrl);

        return event;
    }

    @Override
    public String getFirebaseEvent() {
        return FirebaseAnalytics.Event.VIEW_ITEM;
    }
}
