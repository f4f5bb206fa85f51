/*
 * Video gallery whose playlist is a list of MediaWrapper entries. Each entry is tagged with its
 * own MediaType, so the playlist can hold any media kind.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Video gallery media class.
 */
public class MediaVideoGallery extends Media {

  /**
   * Gson fills this from the JSON key playlist. The constructor takes an ArrayList, while the
   * setter accepts any List.
   */
  @SerializedName("playlist")
  private List<MediaWrapper> videoPlaylist;

  // Public constructor
  public MediaVideoGallery(ArrayList<MediaWrapper> videoPlaylist) {
    this.videoPlaylist = videoPlaylist;
  }


  // Getters & Setters
  public List<MediaWrapper> getVideoPlaylist() {
    return videoPlaylist;
  }

  public void setVideoPlaylist(List<MediaWrapper> playlist) {
    this.videoPlaylist = playlist;
  }


  // Parcelable implementation
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each entry writes itself through MediaWrapper, which writes its tag and then its payload
    // with a class name.
    out.writeTypedList(videoPlaylist);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaVideoGallery> CREATOR = new Parcelable.Creator<MediaVideoGallery>() {
    public MediaVideoGallery createFromParcel(Parcel in) {
      // readTypedList appends into the supplied list and calls MediaWrapper.CREATOR once per
      // entry.
      ArrayList<MediaWrapper> videoPlaylist = new ArrayList<>();
      in.readTypedList(videoPlaylist, MediaWrapper.CREATOR);
      return new MediaVideoGallery(videoPlaylist);
    }

    public MediaVideoGallery[] newArray(int size) {
      return new MediaVideoGallery[size];
    }
  };
}
