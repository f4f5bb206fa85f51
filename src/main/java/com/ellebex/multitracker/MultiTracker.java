/*
 * Keeps one process-wide list of trackers and passes each send and lifecycle call to them in list
 * order. Adding and copying the list are synchronized on the single instance. The fan-out methods
 * loop over a copy, so a tracker added during a send only gets later calls.
 */
package com.ellebex.multitracker;

import com.ellebex.multitracker.contract.send.TrackerSend;
import com.ellebex.multitracker.contract.tracker.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hands every send and lifecycle call on to the registered trackers.
 */
public class MultiTracker {

    /**
     * Created lazily by getInstance and never cleared.
     */
    private static MultiTracker instance;

    private final List<Tracker> trackers = new ArrayList<>();

    public static synchronized MultiTracker getInstance() {
        if (instance == null) {
            instance = new MultiTracker();
        }
        return instance;
    }

    /**
     * A tracker whose key is already registered replaces the old one.
     */
    public synchronized void addTracker(Tracker tracker) {
        // Walks backwards so that removing an entry does not skip the next one. The replaced
        // tracker is destroyed and the new one goes to the end: with [A(k1), B(k2)], adding C(k1)
        // leaves [B, C].
        for (int i = trackers.size() - 1; i >= 0; i--) {
            if (trackers.get(i).keyName().equals(tracker.keyName())) {
                trackers.remove(i).onDestroy();
            }
        }
        trackers.add(tracker);
    }

    public synchronized List<Tracker> getTrackers() {
        // The copy lets the send and lifecycle loops run without holding the lock.
        return new ArrayList<>(trackers);
    }

    public void send(TrackerSend send) {
        for (Tracker tracker : getTrackers()) {
            tracker.send(send);
        }
    }

    /**
     * Only the trackers whose keyName() is one of trackerKeys get the send.
     */
    public void send(TrackerSend send, String[] trackerKeys) {
        // An empty key array sends to no tracker.
        List<String> keys = Arrays.asList(trackerKeys);
        for (Tracker tracker : getTrackers()) {
            if (keys.contains(tracker.keyName())) {
                tracker.send(send);
            }
        }
    }

    public void onResume() {
        for (Tracker tracker : getTrackers()) {
            tracker.onResume();
        }
    }

    public void onPause() {
        for (Tracker tracker : getTrackers()) {
            tracker.onPause();
        }
    }

    public void onDestroy() {
        for (Tracker tracker : getTrackers()) {
            tracker.onDestroy();
        }
    }
}
