/*
 * Reports the device's shorter and longer screen side in pixels, measuring the default display on
 * first request and caching each result in the companion for the life of the process. On API 17
 * and up the real size, including system bars, is read; older versions fall back to the display's
 * width and height. Because results ignore orientation, a 1080x1920 display yields 1080 and 1920
 * whether held upright or sideways.
 */
package com.ellebex.tools.screen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

class ScreenUtils {

    companion object {

        /**
         * Zero means not yet measured, so a display that measures as zero would be measured again
         * on every call.
         */
        private var minWidth = 0
        private var maxHeight = 0

        fun getScreenMinWidth(context: Context): Int {
            if (minWidth == 0) {
                minWidth = setScreenMinWidth(context)
            }
            return minWidth
        }

        fun getScreenMaxHeight(context: Context): Int {
            if (maxHeight == 0) {
                maxHeight = setScreenMaxHeight(context)
            }
            return maxHeight
        }

        @SuppressLint("NewApi")
        private fun setScreenMinWidth(context: Context): Int {
            val size = Point()
            val (x, y) = with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    defaultDisplay.getRealSize(size)
                    Pair(size.x, size.y)
                } else {
                    Pair(defaultDisplay.width, defaultDisplay.height)
                }
            }
            minWidth = if (x >= y) y else x
            return minWidth
        }

        @SuppressLint("NewApi")
        private fun setScreenMaxHeight(context: Context): Int {
            val size = Point()
            val (y, x) = with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    defaultDisplay.getRealSize(size)
                    Pair(size.y, size.x)
                } else {
                    Pair(defaultDisplay.height, defaultDisplay.width)
                }
            }
            maxHeight = if (y > x) y else x
            return maxHeight
        }
    }
}
