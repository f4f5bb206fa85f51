/*
 * Common Parcelable base type for media payloads; declares no members itself.
 */
package com.tn.repository.model.media.data;

import android.os.Parcelable;

public abstract class MediaData implements Parcelable {
}
