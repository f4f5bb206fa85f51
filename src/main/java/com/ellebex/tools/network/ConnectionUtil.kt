/*
 * Classifies the active network as Wi-Fi or a mobile generation by delegating to another
 * ConnectionUtil and mapping its result by enum name.
 */
package com.ellebex.tools.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * True only for a mobile network that is connected or connecting.
 */
private fun NetworkInfo.isMobile(): Boolean {
  return (type == ConnectivityManager.TYPE_MOBILE && isConnectedOrConnecting)
}

fun NetworkInfo.isWifi(): Boolean {
  return (type == ConnectivityManager.TYPE_WIFI && isConnectedOrConnecting)
}

object ConnectionUtil {

  enum class ConnectionType { UNKNOWN, WIFI, _2G, _3G, _4G }

  /**
   * The rules are those of com.tn.presentation.util.ConnectionUtil; its types map here by name.
   */
  @JvmStatic
  fun connectionType(context: Context): ConnectionType {
    return ConnectionType.valueOf(
        com.tn.presentation.util.ConnectionUtil.getConnectionType(context).name)
  }
}
