/*
 * Tag for each media kind, mapping a wire string to the Media subclass that holds its data.
 * fromString resolves text to a constant, toString gives the string back, and the Parcelable
 * methods send a constant as its ordinal.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.tn.repository.model.media.video360.MediaVideo360;

/**
 * Media type.
 */
public enum MediaType implements Parcelable {
  IMAGE("image", MediaImage.class),
  VIDEO("video", MediaVideo.class),
  GALLERY("gallery", MediaGallery.class),
  LIVE("live", MediaLive.class),
  AUDIO("audio", MediaAudio.class),
  GIF("gif", MediaGif.class),
  VIDEOGALLERY("video_gallery", MediaVideoGallery.class),
  VR_VIDEO("vr_video", MediaVideo360.class);

  /**
   * The wire string can differ from the constant name; for example, VIDEOGALLERY uses
   * video_gallery.
   */
  private final String type;

  private Class<? extends Media> mediaClass;

  // Private constructor
  MediaType(String type, Class<? extends Media> mediaClass) {
    this.type = type;
    this.mediaClass = mediaClass;
  }

  /**
   * @return The MediaType instance with the given type
   */
  public static MediaType fromString(String type) {
    // Matching ignores case, so Video_Gallery returns VIDEOGALLERY. A null or unmatched string
    // falls through to the exception.
    if (type != null) {
      for (MediaType value : MediaType.values()) {
        if (type.equalsIgnoreCase(value.type)) return value;
      }
    }
    throw new IllegalArgumentException("Can't convert to MediaType, no string " + type + " found");
  }

  @Override
  public String toString() {
    return type;
  }

  public Class<? extends Media> getMediaClass() {
    return mediaClass;
  }


  // Parcelable implementation.
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Only the ordinal is written, so the sender and receiver need the same constant order.
    // Reordering the constants changes which constant a given int decodes to.
    parcel.writeInt(ordinal());
  }

  public static final Creator<MediaType> CREATOR = new Creator<MediaType>() {
    @Override
    public MediaType createFromParcel(Parcel in) {
      // An int outside 0 to 7 throws ArrayIndexOutOfBoundsException.
      return MediaType.values()[in.readInt()];
    }

    @Override
    public MediaType[] newArray(int size) {
      return new MediaType[size];
    }
  };
}
