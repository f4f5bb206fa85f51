/*
 * Holds a picture's url, mapped by Gson and made Parcelable as a single string. writeToParcel
 * writes only that string, and CREATOR reads it back through the constructor, so the parcel layout
 * is exactly one string.
 */
package com.tn.repository.model.media.data;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A picture: its url.
 */
public class MediaDataPicture extends MediaData {

    @SerializedName("url")
    private String url;

    public MediaDataPicture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<MediaDataPicture> CREATOR = new Creator<MediaDataPicture>() {
        @Override
        public MediaDataPicture createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote; a null url survives the round trip as
            // null.
            return new MediaDataPicture(in.readString());
        }

        @Override
        public MediaDataPicture[] newArray(int size) {
            return new MediaDataPicture[size];
        }
    };
}
