/*
 * Immutable width and height, with value equality and copy.
 */
package com.ellebex.tools.media

data class Size(val width: Int, val height: Int)
