/*
 * Maps lower-case media type strings to constants and links each constant to the MediaData
 * subclass that holds its payload, exposed by getMediaClass. It is parcelled as its ordinal and
 * rebuilt by indexing values().
 */
package com.tn.repository.model.stories.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.tn.repository.model.media.data.MediaData;
import com.tn.repository.model.media.data.MediaDataPicture;
import com.tn.repository.model.media.data.MediaDataVideo;
import com.tn.repository.model.media.data.MediaDataYoutube;

public enum MediaStoryType implements Parcelable {

    PICTURE("picture", MediaDataPicture.class),
    VIDEO("video", MediaDataVideo.class),
    YOUTUBE("youtube", MediaDataYoutube.class);

    private final String type;
    private Class<? extends MediaData> mediaClass;

    private MediaStoryType(String type, Class<? extends MediaData> mediaClass) {
        this.type = type;
        this.mediaClass = mediaClass;
    }

    /**
     * Matching ignores case, so "Video" or "VIDEO" both give VIDEO. A null or unknown string falls
     * through the loop to the exception instead of returning null.
     */
    public static MediaStoryType fromString(String type) {
        if (type != null) {
            for (MediaStoryType myEnum : MediaStoryType.values()) {
                if (type.equalsIgnoreCase(myEnum.type)) {
                    return myEnum;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to MediaType, " +
                "no string " + type + " found");
    }

    @Override
    public String toString() {
        return type;
    }

    public Class<? extends MediaData> getMediaClass() {
        return mediaClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal depends on declaration order, so reordering the constants changes which one
        // an int decodes to.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<MediaStoryType> CREATOR = new Creator<MediaStoryType>() {
        @Override
        public MediaStoryType createFromParcel(Parcel in) {
            // An int outside 0–2 throws ArrayIndexOutOfBoundsException rather than returning a
            // default.
            return MediaStoryType.values()[in.readInt()];
        }

        @Override
        public MediaStoryType[] newArray(int size) {
            return new MediaStoryType[size];
        }
    };

}
