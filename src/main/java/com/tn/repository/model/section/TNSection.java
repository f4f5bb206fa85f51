/*
 * Common contract for the section enums; implementers are writable to a Parcel.
 */
package com.tn.repository.model.section;

import android.os.Parcelable;

public interface TNSection extends Parcelable {

    String getEndpoint();
    String getTitle();
    String getTracking();

}
