/*
 * Parcelable model of one option inside an error payload, holding a type, a title, a closeable
 * flag, ignore text and an action. It is written and read in one fixed order.
 */
package com.tn.repository.impl.exception.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseOption implements Parcelable {
    public String type;
    public String title;
    public boolean closeable;
    public String ignore;
    public ResponseOptionAction action;

    protected ResponseOption(Parcel in) {
        type = in.readString();
        title = in.readString();
        // closeable is stored as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        closeable = in.readByte() != 0;
        ignore = in.readString();
        // The nested action is read with its own class loader so the Parcel can locate its
        // CREATOR, mirroring writeParcelable below.
        action = in.readParcelable(ResponseOptionAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeByte((byte) (closeable ? 1 : 0));
        dest.writeString(ignore);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseOption> CREATOR = new Creator<ResponseOption>() {
        @Override
        public ResponseOption createFromParcel(Parcel in) {
            return new ResponseOption(in);
        }

        @Override
        public ResponseOption[] newArray(int size) {
            return new ResponseOption[size];
        }
    };
}
