package com.ellebex.tools.network

import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Networks that are still connecting count as well.
 */
private fun NetworkInfo.isMobile(): Boolean {
  return (type == ConnectivityManager.TYPE_MOBILE && isConnectedOrConnecting)
}

fun NetworkInfo.isWifi(): Boolean {
  return (type == ConnectivityManager.TYPE_WIFI && isConnectedOrConnecting)
}
