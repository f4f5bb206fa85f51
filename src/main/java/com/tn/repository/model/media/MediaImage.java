/*
 * An image media item with its url and caption, filled by Gson or by the constructor, and carried
 * between Android components as a Parcelable. writeToParcel writes url and then text, and CREATOR
 * reads the two strings back in that order into the public constructor. A field added to one side
 * must be added to the other in the same position, or the values come back swapped or shifted.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Image media class.
 */
public class MediaImage extends Media {

  @SerializedName("url")
  private String url;

  /**
   * The caption.
   */
  @SerializedName("text")
  private String text;

  // Public constructor
  public MediaImage(String url, String text) {
    this.url = url;
    this.text = text;
  }

  // Getters
  public String getUrl() {
    return url;
  }

  public String getText() {
    return text;
  }


  // Parcelable implementation
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Read back in the same order by CREATOR: url, then text.
    out.writeString(url);
    out.writeString(text);
  }

  @Override
  public int describeContents() {
    // The parcel holds only strings and no file descriptors, so no content flags are set.
    return 0;
  }

  public static final Parcelable.Creator<MediaImage> CREATOR = new Parcelable.Creator<MediaImage>() {
    public MediaImage createFromParcel(Parcel in) {
      return new MediaImage(in.readString(),
          in.readString());
    }

    public MediaImage[] newArray(int size) {
      return new MediaImage[size];
    }
  };
}
