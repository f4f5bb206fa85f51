/*
 * Pairs a MediaStoryType with its MediaData payload through DataWrapper and makes the pair
 * Parcelable. writeToParcel writes the type and then the data. CREATOR reads them back in that
 * same order.
 */
package com.tn.repository.model.stories.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.tn.repository.model.DataWrapper;
import com.tn.repository.model.media.data.MediaData;

/**
 * Covers the raw MediaStory construction in CREATOR, whose type argument cannot be checked when
 * unparcelling.
 */
@SuppressWarnings("unchecked")
public class MediaStory<T extends MediaData> extends DataWrapper<MediaStoryType, T> implements Parcelable {

    public MediaStory(MediaStoryType type, T data) {
        super(type, data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel, or the type slot would
        // receive the data object.
        dest.writeParcelable(type, flags);
        dest.writeParcelable(data, flags);
    }

    public static final Creator<MediaStory> CREATOR = new Creator<MediaStory>() {
        @Override
        public MediaStory createFromParcel(Parcel in) {
            // readParcelable needs a class loader that can find the concrete MediaData subclass
            // written into the parcel, not just the base type.
            return new MediaStory(in.readParcelable(MediaStoryType.class.getClassLoader()),
                    in.readParcelable(MediaData.class.getClassLoader()));
        }

        @Override
        public MediaStory[] newArray(int size) {
            return new MediaStory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
