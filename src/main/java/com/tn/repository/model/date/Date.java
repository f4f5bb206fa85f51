/*
 * Gson-mapped holder of an article's publish time in epoch seconds, left at 0 when the key is
 * absent.
 */
package com.tn.repository.model.date;

import com.google.gson.annotations.SerializedName;

/**
 * An article's dates.
 */
public class Date {

    /**
     * Epoch seconds.
     */
    @SerializedName("published")
    private long published;

    public long getPublished() {
        return published;
    }
}
