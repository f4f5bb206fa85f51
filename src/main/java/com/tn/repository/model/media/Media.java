package com.tn.repository.model.media;

import android.os.Parcelable;

/**
 * Media class.
 */
public abstract class Media implements Parcelable {
}
