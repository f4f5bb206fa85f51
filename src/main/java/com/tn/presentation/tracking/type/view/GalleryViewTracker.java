/*
 * Describes an image gallery view with a fixed label and no per-instance state, so every instance
 * yields the same payloads. The Firebase bundle gets ITEM_CATEGORY "Galeria_Imagenes", the
 * ComScore map gets "name" with the same value, and the event is VIEW_ITEM.
 */
package com.tn.presentation.tracking.type.view;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreView;
import com.tn.presentation.tracking.trackers.firebase.FirebaseView;

import java.util.HashMap;
import java.util.Map;

public class GalleryViewTracker implements FirebaseView, ComScoreView {
    private static final String NAME = "name";
    private static final String GALERIA_IMAGENES = "Galeria_Imagenes";

    @Override
    public Bundle getFireBaseBundle () {
        Bundle itemEvent = new Bundle();

        itemEvent.putString (FirebaseAnalytics.Param.ITEM_CATEGORY, GALERIA_IMAGENES);

        return itemEvent;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        // A fresh map is returned per call.
        Map<String, String> map = new HashMap<>();
        map.put (NAME, GALERIA_IMAGENES);
        return map;
    }

    @Override
    public String getFirebaseViewName() {
        return FirebaseAnalytics.Event.VIEW_ITEM;
    }
}
