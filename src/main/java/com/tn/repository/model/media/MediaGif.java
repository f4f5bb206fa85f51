/*
 * Animated GIF media with a source URL and a placeholder image, mutable through setters and passed
 * between components as a Parcel of two strings.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gif media class.
 */
public class MediaGif extends Media {


  @SerializedName("url")
  private String url;

  @SerializedName("image_placeholder")
  private String imagePlaceholder;

  // Public constructor
  public MediaGif(String url, String imagePlaceholder) {
    this.url = url;
    this.imagePlaceholder = imagePlaceholder;
  }


  // Getters & Setters
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getImagePlaceholder() {
    return imagePlaceholder;
  }

  public void setImagePlaceholder(String imagePlaceholder) {
    this.imagePlaceholder = imagePlaceholder;
  }


  // Parcelable implementation
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order is the order CREATOR reads: url first, then placeholder. Any added field must be
    // appended in both places.
    out.writeString(url);
    out.writeString(imagePlaceholder);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaGif> CREATOR = new Parcelable.Creator<MediaGif>() {
    public MediaGif createFromParcel(Parcel in) {
      // The first readString becomes url and the second becomes imagePlaceholder, because
      // arguments are evaluated left to right.
      return new MediaGif(in.readString(),
          in.readString());
    }

    public MediaGif[] newArray(int size) {
      return new MediaGif[size];
    }
  };
}
