/*
 * Parcelable holder for the single url of a ResponseOption's action, written and read as one
 * string.
 */
package com.tn.repository.impl.exception.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseOptionAction implements Parcelable {
    public String url;

    protected ResponseOptionAction(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only a string and no file descriptors.
        return 0;
    }

    public static final Creator<ResponseOptionAction> CREATOR = new Creator<ResponseOptionAction>() {
        @Override
        public ResponseOptionAction createFromParcel(Parcel in) {
            return new ResponseOptionAction(in);
        }

        @Override
        public ResponseOptionAction[] newArray(int size) {
            return new ResponseOptionAction[size];
        }
    };
}
