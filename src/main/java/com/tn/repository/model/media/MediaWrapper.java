/*
 * Parcelable pairing of a MediaType tag with its Media payload, built on the generic DataWrapper.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.tn.repository.model.DataWrapper;

/**
 * Media wrapper.
 */
public class MediaWrapper extends DataWrapper<MediaType, Media>
implements Parcelable {

  public MediaWrapper(MediaType type, Media data) {
    super(type, data);
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // writeParcelable records each object's class name before its contents, which lets the reader
    // pick the concrete Media subclass.
    parcel.writeParcelable(type, i);
    parcel.writeParcelable(data, i);
  }

  public static final Creator<MediaWrapper> CREATOR = new Creator<MediaWrapper>() {
    @Override
    public MediaWrapper createFromParcel(Parcel in) {
      // The type is read before the data to match the write order. Media's class loader is passed
      // so that the named subclass can be loaded.
      return new MediaWrapper(in.readParcelable(MediaType.class.getClassLoader()),
          in.readParcelable(Media.class.getClassLoader()));
    }

    @Override
    public MediaWrapper[] newArray(int size) {
      return new MediaWrapper[size];
    }
  };

}
