/*
 * Three author-related sections, each a display title and an endpoint path. It implements
 * TNSection with no tracking name, and it parcels by ordinal.
 */
package com.tn.repository.model.section;

import android.os.Parcel;

public enum  AuthorSection implements  TNSection {

    OPINION("Opinión", "opinion"),
    AUTORES("Autores", "autores"),
    BLOGS("Blogs", "blogs");

    private final String title;
    private final String endpoint;

    AuthorSection(String title, String endpoint) {
        this.title = title;
        this.endpoint = endpoint;
    }

    public String getTitle() {
        return title;
    }

    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String getTracking() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<AuthorSection> CREATOR = new Creator<AuthorSection>() {
        @Override
        public AuthorSection createFromParcel(Parcel in) {
            return AuthorSection.values()[in.readInt()];
        }

        @Override
        public AuthorSection[] newArray(int size) {
            return new AuthorSection[size];
        }
    };
}
