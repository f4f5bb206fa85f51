/*
 * Gson builds a YouTube media item from JSON through the SerializedName keys. The item parcels
 * only its url and title, rebuilding through the two-argument constructor.
 */
package com.tn.repository.model.media.data;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.Share;

public class MediaDataYoutube extends MediaData {

    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private MediaDataPicture image;

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("share")
    private Share share;

    /**
     * Only url and title are set here; id, image, duration and share come from Gson alone.
     */
    public MediaDataYoutube(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MediaDataPicture getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
    }

    public static final Creator<MediaDataYoutube> CREATOR = new Creator<MediaDataYoutube>() {
        @Override
        public MediaDataYoutube createFromParcel(Parcel in) {
            return new MediaDataYoutube(
                    in.readString(),
                    in.readString());
        }

        @Override
        public MediaDataYoutube[] newArray(int size) {
            return new MediaDataYoutube[size];
        }
    };

}
