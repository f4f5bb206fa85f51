/*
 * The three video sections. Each pairs a display title with an endpoint and a tracking name. It
 * implements TNSection and parcels by ordinal.
 */
package com.tn.repository.model.section;

import android.os.Parcel;

public enum VideoSection implements TNSection {

    PROGRAMAS("Programas", "programs", "programas"),
    LAST_VIDEOS("Últimos Videos", "videos", "videos"),
    EN_VIVO("En Vivo", "live", "live");

    private String title;
    private String endpoint;
    private String tracking;

    /**
     * The second argument is kept as the endpoint. Here tracking mostly equals the endpoint, but
     * PROGRAMAS uses "programs" for the endpoint and "programas" for tracking.
     */
    VideoSection(String title, String description, String tracking) {
        this.title = title;
        this.endpoint = description;
        this.tracking = tracking;
    }

    @Override
    public String getTracking() {
        return tracking;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<VideoSection> CREATOR = new Creator<VideoSection>() {
        @Override
        public VideoSection createFromParcel(Parcel in) {
            return VideoSection.values()[in.readInt()];
        }

        @Override
        public VideoSection[] newArray(int size) {
            return new VideoSection[size];
        }
    };
}
