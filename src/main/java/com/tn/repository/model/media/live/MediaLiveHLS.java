package com.tn.repository.model.media.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.tn.repository.model.media.MediaLive;

/**
 * A live served as an HLS stream at url.
 */
public class MediaLiveHLS extends MediaLive {

  public MediaLiveHLS(String id, String url) {
    super(id, url);
  }

  /**
   * Its own CREATOR, so an unparcelled HLS live is still an HLS live.
   */
  public static final Parcelable.Creator<MediaLiveHLS> CREATOR = new Parcelable.Creator<MediaLiveHLS>() {
    public MediaLiveHLS createFromParcel(Parcel in) {
      return new MediaLiveHLS(in.readString(),
          in.readString());
    }

    public MediaLiveHLS[] newArray(int size) {
      return new MediaLiveHLS[size];
    }
  };
}
