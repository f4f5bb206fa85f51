/*
 * Callback that reports a tapped 360 video's URL and whether it is stereo.
 */
package com.tn.presentation.videos360;

public interface OnVideo360ClickListener {
    void onVideo360Clicked(String videoUrl, boolean isStereoFormat);
}
