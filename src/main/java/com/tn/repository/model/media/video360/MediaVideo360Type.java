/*
 * Lists the two 360 video projections with their wire strings. Gson maps JSON through
 * SerializedName, and fromString converts text. Parcelling uses the constant's ordinal.
 */
package com.tn.repository.model.media.video360;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public enum  MediaVideo360Type implements Parcelable {

    @SerializedName("mono")
    MONO("mono"),
    @SerializedName("stereo")
    STEREO("stereo");

    private final String type;

    MediaVideo360Type(String type) {
        this.type = type;
    }

    /**
     * Case-insensitive lookup: "STEREO" or "stereo" gives STEREO. A null or unmatched value such
     * as "3d" falls through the loop and throws IllegalArgumentException.
     */
    public static MediaVideo360Type fromString(String type) {
        if (type != null) {
            for (MediaVideo360Type mediaVideo360Type : MediaVideo360Type.values()) {
                if (type.equalsIgnoreCase(mediaVideo360Type.type)) {
                    return mediaVideo360Type;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to MediaVideo360Type, no string " + type + " found");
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

    public static final Creator<MediaVideo360Type> CREATOR = new Creator<MediaVideo360Type>() {
        @Override
        public MediaVideo360Type createFromParcel(Parcel in) {
            // An int outside 0 to 1 throws ArrayIndexOutOfBoundsException.
            return MediaVideo360Type.values()[in.readInt()];
        }

        @Override
        public MediaVideo360Type[] newArray(int size) {
            return new MediaVideo360Type[size];
        }
    };
}
