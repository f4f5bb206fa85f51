/*
 * Static helpers that read device and app facts from a Context: theme dimensions, OS level, build
 * and install flags, and the status bar height.
 */
package com.ellebex.tools

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

class AndroidUtils {
  companion object {
    /**
     * Resolves the attribute from the theme; the result is 0 when the theme does not define it,
     * and fractional pixels are truncated.
     */
    fun getToolbarHeight(context: Context, attr: Int): Int {
      val tv = context.theme.obtainStyledAttributes(intArrayOf(attr))
      val toolbarHeight = tv.getDimension(0, 0f).toInt()
      // Recycling returns the array for reuse, so it must come after the read.
      tv.recycle()

      return toolbarHeight
    }

    fun isLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    fun isMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun isDebugBuild(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isInstalledOnSdCard(context: Context): Boolean {
      val pm = context.packageManager
      try {
        val pInfo = pm.getPackageInfo(context.packageName, 0)
        return pInfo.applicationInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE ==
            ApplicationInfo.FLAG_EXTERNAL_STORAGE
      } catch (e: PackageManager.NameNotFoundException) {}
      // Reached when the package manager cannot find this app's own package.
      return false
    }

    fun getStatusBarHeight(context: Context): Int {
      var statusHeight = 0
      val resourceId: Int =
          context.resources.getIdentifier("status_bar_height", "dimen", "android")
      // getIdentifier returns 0 when the system resource is absent, which leaves the height at 0.
      if (resourceId > 0) {
        statusHeight = context.resources.getDimensionPixelSize(resourceId)
      }
      return statusHeight
    }
  }
}
