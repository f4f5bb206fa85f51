/*
 * Gson model of a structured server error reply, with a numeric code, a message and a payload read
 * from the data key. EllebexResponseException fills it by parsing error text, and it can also
 * travel through an Android Parcel.
 */
package com.tn.repository.impl.exception.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EllebexResponse implements Parcelable {
    int code;
    public String message;
    @SerializedName("data")
    public EllebexResponseData responseData;

    /**
     * Reads in the same order writeToParcel writes: code, message, then the payload. Changing one
     * order without the other corrupts the read.
     */
    protected EllebexResponse(Parcel in) {
        code = in.readInt();
        message = in.readString();
        responseData = in.readParcelable(EllebexResponseData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeParcelable(responseData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EllebexResponse> CREATOR = new Creator<EllebexResponse>() {
        @Override
        public EllebexResponse createFromParcel(Parcel in) {
            return new EllebexResponse(in);
        }

        @Override
        public EllebexResponse[] newArray(int size) {
            return new EllebexResponse[size];
        }
    };
}
