package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Live media class: id names the live (live_data/{id}.json), url is its stream.
 */
public class MediaLive extends Media {

  @SerializedName("id")
  private String id;

  @SerializedName("url")
  private String url;

  // Public constructors
  public MediaLive(String id) {
    this.id = id;
  }

  public MediaLive(String id, String url) {
    this.id = id;
    this.url = url;
  }

  // Getters
  public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }


  // Parcelable implementation
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Read back in the same order by the CREATORs: id, then url.
    out.writeString(id);
    out.writeString(url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaLive> CREATOR = new Parcelable.Creator<MediaLive>() {
    public MediaLive createFromParcel(Parcel in) {
      return new MediaLive(in.readString(),
          in.readString());
    }

    public MediaLive[] newArray(int size) {
      return new MediaLive[size];
    }
  };
}
