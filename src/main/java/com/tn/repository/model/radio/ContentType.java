/*
 * Names a radio stream's content kind, plain audio or HLS. Gson reads it from JSON through
 * SerializedName, fromString converts text, and the Parcel form is the ordinal.
 */
package com.tn.repository.model.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public enum ContentType implements Parcelable {

    @SerializedName("audio")
    AUDIO("audio"),
    @SerializedName("hls")
    HLS("hls");

    private final String type;

    ContentType(String type) {
        this.type = type;
    }

    /**
     * Matches ignoring case, so "HLS" and "hls" both give HLS. null or any other text throws
     * IllegalArgumentException.
     */
    public static ContentType fromString(String type) {
        if (type != null) {
            for (ContentType typeValue : ContentType.values()) {
                if (type.equalsIgnoreCase(typeValue.type)) {
                    return typeValue;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to ContentType, no string " + type + " found");
    }

    @Override
    public String toString() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<ContentType> CREATOR = new Creator<ContentType>() {
        @Override
        public ContentType createFromParcel(Parcel in) {
            return ContentType.values()[in.readInt()];
        }

        @Override
        public ContentType[] newArray(int size) {
            return new ContentType[size];
        }
    };
}
