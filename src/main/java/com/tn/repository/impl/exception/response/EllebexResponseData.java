/*
 * Parcelable payload nested in an EllebexResponse. Gson fills it from the reply's data object, and
 * it is written to a Parcel field by field.
 */
package com.tn.repository.impl.exception.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of an EllebexResponse, holding a title, an image and the options offered.
 */
public class EllebexResponseData implements Parcelable {
    public String title;
    public String image;
    public ResponseOption[] options;

    /**
     * The read order of title, image, then options must match writeToParcel below.
     */
    protected EllebexResponseData(Parcel in) {
        title = in.readString();
        image = in.readString();
        // createTypedArray rebuilds each element through ResponseOption.CREATOR, mirroring
        // writeTypedArray. A null array written there reads back as null.
        options = in.createTypedArray(ResponseOption.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(image);
        dest.writeTypedArray(options, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EllebexResponseData> CREATOR = new Creator<EllebexResponseData>() {
        @Override
        public EllebexResponseData createFromParcel(Parcel in) {
            return new EllebexResponseData(in);
        }

        @Override
        public EllebexResponseData[] newArray(int size) {
            return new EllebexResponseData[size];
        }
    };
}
