/*
 * Gson fills the two private fields from the JSON keys internal and url.
 */
package com.tn.repository.model;

import com.google.gson.annotations.SerializedName;

public class Link {

    @SerializedName("internal")
    private String internal;

    @SerializedName("url")
    private String url;

}
