package com.tn.repository.model.media.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.tn.repository.model.media.MediaLive;

/**
 * A live served by YouTube; id is the YouTube video id.
 */
public class MediaLiveYoutube extends MediaLive {

  public MediaLiveYoutube(String id, String url) {
    super(id, url);
  }

  /**
   * Its own CREATOR, so an unparcelled YouTube live is still a YouTube live.
   */
  public static final Parcelable.Creator<MediaLiveYoutube> CREATOR = new Parcelable.Creator<MediaLiveYoutube>() {
    public MediaLiveYoutube createFromParcel(Parcel in) {
      return new MediaLiveYoutube(in.readString(),
          in.readString());
    }

    public MediaLiveYoutube[] newArray(int size) {
      return new MediaLiveYoutube[size];
    }
  };
}
