/*
 * Gallery media holding a list of MediaImage objects, which is parcelled as one typed list.
 */
package com.tn.repository.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gallery media class.
 */
public class MediaGallery extends Media {

  @SerializedName("images")
  private ArrayList<MediaImage> images;

  // Public constructor
  public MediaGallery(ArrayList<MediaImage> images) {
    this.images = images;
  }

  // Getters & Setters
  public ArrayList<MediaImage> getImages() {
    return images;
  }

  public void setImages(ArrayList<MediaImage> images) {
    this.images = images;
  }


  // Parcelable implementation
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeTypedList writes the size and then each image without class names, so the reader must
    // supply MediaImage.CREATOR. A null list is written as size -1.
    out.writeTypedList(images);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaGallery> CREATOR = new Parcelable.Creator<MediaGallery>() {
    public MediaGallery createFromParcel(Parcel in) {
      // readTypedList fills an existing list, so a fresh empty list is created first. A list
      // written as null reads back as empty, not null.
      ArrayList<MediaImage> imageList = new ArrayList<>();
      in.readTypedList(imageList, MediaImage.CREATOR);
      return new MediaGallery(imageList);
    }

    public MediaGallery[] newArray(int size) {
      return new MediaGallery[size];
    }
  };
}
