/*
 * Shrinks the requested thumbnail dimensions to match the current network type, then hands them to
 * the default CDN strategy, so slower links fetch smaller images.
 */
package com.ellebex.thumbnailkit.strategy

import android.content.Context

import com.ellebex.thumbnailkit.image.CDNThumbnail
import com.ellebex.tools.media.Size
import com.ellebex.tools.network.ConnectionUtil

class CDNStrategyConnection(
    private val appContext: Context) : CDNStrategyDefault() {

  override fun getCDNThumbnail(width: Int, height: Int): CDNThumbnail? {
    val size = getConnectionSize(width, height)
    return super.getCDNThumbnail(size.width, size.height)
  }

  /**
   * Integer division truncates: a 300x200 request becomes 200x133 on 4G, 150x100 on 3G and 100x66
   * on any other type.
   */
  private fun getConnectionSize(requestedWidth: Int, requestedHeight: Int): Size {
    var thumbWidth: Int
    var thumbHeight: Int
    try {
      val type = ConnectionUtil.connectionType(appContext)
      when (type) {
        ConnectionUtil.ConnectionType.WIFI -> {
          thumbWidth = requestedWidth
          thumbHeight = requestedHeight
        }
        ConnectionUtil.ConnectionType._4G -> {
          thumbWidth = 2 * requestedWidth / 3
          thumbHeight = 2 * requestedHeight / 3
        }
        ConnectionUtil.ConnectionType._3G -> {
          thumbWidth = requestedWidth / 2
          thumbHeight = requestedHeight / 2
        }
        else -> {
          thumbWidth = requestedWidth / 3
          thumbHeight = requestedHeight / 3
        }
      }
    } catch (e: Exception) {
      thumbWidth = requestedWidth / 3
      thumbHeight = requestedHeight / 3
    }
    return Size(thumbWidth, thumbHeight)
  }
}
