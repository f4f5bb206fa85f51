/*
 * Describes a 360-degree video as a url, a mono or stereo projection type and a preview image,
 * filled by Gson from JSON. writeToParcel and CREATOR pass all three fields through a Parcel in a
 * fixed order, url, type and then image.
 */
package com.tn.repository.model.media.video360;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.Media;
import com.tn.repository.model.media.MediaImage;

public class MediaVideo360 extends Media {

    @SerializedName("url")
    private String url;

    /**
     * Parsed by Gson from the strings "mono" or "stereo" through the enum's SerializedName values.
     */
    @SerializedName("type")
    private MediaVideo360Type type;

    @SerializedName("image")
    private MediaImage mediaImage;

    public MediaVideo360(String url, MediaVideo360Type type, MediaImage mediaImage) {
        this.url = url;
        this.type = type;
        this.mediaImage = mediaImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MediaVideo360Type getType() {
        return type;
    }

    public void setType(MediaVideo360Type type) {
        this.type = type;
    }

    public MediaImage getMediaImage() {
        return mediaImage;
    }

    public void setMediaImage(MediaImage mediaImage) {
        this.mediaImage = mediaImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type.toString());
        dest.writeParcelable(mediaImage, flags);
    }

    public static final Parcelable.Creator<MediaVideo360> CREATOR = new Parcelable.Creator<MediaVideo360>() {

        @Override
        public MediaVideo360 createFromParcel(Parcel in) {
            // Reads in write order: url, then type text, then image. fromString throws
            // IllegalArgumentException if the type text is unknown. The image is loaded with
            // MediaImage's class loader.
            return new MediaVideo360(
                    in.readString(),
                    MediaVideo360Type.fromString(in.readString()),
                    (MediaImage) in.readParcelable(MediaImage.class.getClassLoader()));
        }

        @Override
        public MediaVideo360[] newArray(int size) {
            return new MediaVideo360[size];
        }
    };
}
