/*
 * Audio media item carrying a content type, a stream URL and a placeholder image, built from JSON
 * by Gson or restored from a Parcel. writeToParcel and CREATOR must write and read the three
 * values in the same order: content type, then url, then placeholder.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.radio.ContentType;

/**
 * Audio media class.
 */
public class MediaAudio extends Media {

  @SerializedName("content_type")
  private ContentType contentType;

  @SerializedName("url")
  private String url;

  @SerializedName("image_placeholder")
  private String imagePlaceholder;

  // Public constructor
  public MediaAudio(ContentType contentType, String url, String imagePlaceholder) {
    this.contentType = contentType;
    this.url = url;
    this.imagePlaceholder = imagePlaceholder;
  }

  // Getters
  public ContentType getContentType() {
    return contentType;
  }

  public String getUrl() {
    return url;
  }

  public String getImagePlaceholder() {
    return imagePlaceholder;
  }


  // Parcelable implementation
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // ContentType is written as a Parcelable so that the reader can rebuild it with
    // readParcelable.
    out.writeParcelable(contentType, flags);
    out.writeString(url);
    out.writeString(imagePlaceholder);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaAudio> CREATOR = new Parcelable.Creator<MediaAudio>() {
    public MediaAudio createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads run in write order and land in the
      // matching constructor parameters. Swapping the two readString calls would silently swap url
      // and placeholder.
      return new MediaAudio(in.readParcelable(ContentType.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    public MediaAudio[] newArray(int size) {
      return new MediaAudio[size];
    }
  };
}
