/*
 * Video media with a URL, a placeholder image and a title, mutable through setters and parcelled
 * as three strings in the order url, placeholder, title.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Video media class.
 */
public class MediaVideo extends Media {

  @SerializedName("url")
  private String url;

  @SerializedName("image_placeholder")
  private String imagePlaceholder;

  @SerializedName("title")
  private String title;

  // Public constructor
  public MediaVideo(String url, String imagePlaceholder, String title) {
    this.url = url;
    this.imagePlaceholder = imagePlaceholder;
    this.title = title;
  }


  // Getters & Setters
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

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
    // CREATOR reads these three strings back in the same sequence and passes them positionally to
    // the constructor. This write order and the constructor's parameter order must therefore stay
    // aligned.
    out.writeString(url);
    out.writeString(imagePlaceholder);
    out.writeString(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaVideo> CREATOR = new Parcelable.Creator<MediaVideo>() {
    public MediaVideo createFromParcel(Parcel in) {
      // Left-to-right evaluation makes the first read the url, the second the placeholder and the
      // third the title. A string written as null reads back as null.
      return new MediaVideo(in.readString(),
          in.readString(),
          in.readString());
    }

    public MediaVideo[] newArray(int size) {
      return new MediaVideo[size];
    }
  };
}
