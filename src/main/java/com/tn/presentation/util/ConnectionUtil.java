/*
 * Classifies the current connection as Wi-Fi or a mobile generation through Android's
 * ConnectivityManager and TelephonyManager. Wi-Fi is tested first, and the mobile network is
 * checked only when Wi-Fi is neither connected nor connecting. A connected mobile network has its
 * radio type sorted into 2G, 3G or 4G, and every other case ends in UNKNOWN. The no-argument
 * overload uses the application context from App.
 */
package com.tn.presentation.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tn.presentation.app.App;

public class ConnectionUtil {
    /**
     * UNKNOWN is also returned when nothing is connected, so a caller cannot tell being offline
     * from an unlisted network type.
     */
    public enum CONNECTION_TYPE { UNKNOWN, WIFI, _2G, _3G, _4G }

    public static CONNECTION_TYPE getConnectionType () {
        return getConnectionType(App.getAppContext());
    }

    /**
     * Wi-Fi connected or connecting gives WIFI even if mobile data is up too. Otherwise a
     * connected mobile network maps by getNetworkType, e.g. NETWORK_TYPE_HSPAP gives _3G and
     * NETWORK_TYPE_LTE gives _4G.
     */
    public static CONNECTION_TYPE getConnectionType (Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);

        // A null ConnectivityManager skips every check and falls through to UNKNOWN.
        if (connectivity != null) {
            NetworkInfo wifiInfo = connectivity.getNetworkInfo (ConnectivityManager.TYPE_WIFI);
            // isConnectedOrConnecting counts a network still being set up as available.
            if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                return CONNECTION_TYPE.WIFI;
            }
            else {
                NetworkInfo networkInfo = connectivity.getNetworkInfo (ConnectivityManager.TYPE_MOBILE);

                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    TelephonyManager telephonyManager =  (TelephonyManager) context.getSystemService (Context.TELEPHONY_SERVICE);
                    // The radio type comes from TelephonyManager, not from the mobile NetworkInfo
                    // just read.
                    switch (telephonyManager.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:        // ~ 100 kbps
                        case TelephonyManager.NETWORK_TYPE_EDGE:        // ~ 200 kbps
                        case TelephonyManager.NETWORK_TYPE_CDMA:        // ~ 14-64 kbps
                        case TelephonyManager.NETWORK_TYPE_1xRTT:       // ~ 200 kbps
                        case TelephonyManager.NETWORK_TYPE_IDEN:        // ~ 25 kbps
                            return CONNECTION_TYPE._2G;
                        case TelephonyManager.NETWORK_TYPE_UMTS:        // ~ 400-7000 kbps
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:      // ~ 400-1700 kbps
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:      // ~ 600-1400 kbps
                        case TelephonyManager.NETWORK_TYPE_HSDPA:       // ~ 2-14 Mbps
                        case TelephonyManager.NETWORK_TYPE_HSUPA:       // ~ 1-23 Mbps
                        case TelephonyManager.NETWORK_TYPE_HSPA:        // ~ 700-1700 kbps
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:      // ~ 5 Mbps
                        case TelephonyManager.NETWORK_TYPE_EHRPD:       // ~ 1-2 Mbps
                        case TelephonyManager.NETWORK_TYPE_HSPAP:       // ~ 10-20 Mbps
                            return CONNECTION_TYPE._3G;
                        case TelephonyManager.NETWORK_TYPE_LTE:         // ~ 10+ Mbps
                            return CONNECTION_TYPE._4G;
                        // Any type not listed above, such as NETWORK_TYPE_UNKNOWN, breaks out and
                        // returns UNKNOWN.
                        default:
                            break;
                    }
                }
            }
        }
        return CONNECTION_TYPE.UNKNOWN;
    }
}
