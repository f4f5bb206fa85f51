/*
 * Downloads an image and decodes it into a Bitmap. The request URL is first rewritten through
 * ImageUtil with the screen's shorter side and half of it, e.g. 1080 and 540 on a 1080 by 1920
 * screen. The connection is wrapped for Firebase Performance monitoring, and I/O failures
 * propagate as IOException.
 */
package com.tn.presentation.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tn.presentation.util.media.image.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {
    public static Bitmap bitmapFromUrl(String url) throws IOException {
        // Replaces the calling thread's StrictMode policy with permitAll, so the blocking network
        // read below is not reported on that thread. The policy stays in place after return.
        android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
        android.os.StrictMode.setThreadPolicy(policy);

        url = ImageUtil.getImageNotificationUrl(url, AndroidUtils.get_screenMinWidth(), AndroidUtils.get_screenMinWidth() / 2);
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        conn.connect();

        try (InputStream in = conn.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            conn.disconnect();
        }
    }
}
