/*
 * Read-only holder for one social network entry: an icon drawable resource id, a title and a URL,
 * set in the constructor with no null checks.
 */
package com.tn.presentation.socialnetworks.adapter;

public class SocialNetworkData {

    private int iconDrawable;
    private String title;
    private String url;

    public SocialNetworkData(int iconDrawable, String title, String url) {
        this.iconDrawable = iconDrawable;
        this.title = title;
        this.url = url;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
