// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget): what a VrVideoView
// reports; each method does nothing unless overridden.
package com.google.vr.sdk.widgets.video;

public class VrVideoEventListener {

    public void onClick() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onCompletion() {
    }
}
