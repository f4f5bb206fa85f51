/*
 * Base URL parts and the full string, set by BaseUrlBuilder through internal setters.
 */
package com.ellebex.tools.network

/**
 * BaseUrl
 *
 * @constructor Create empty Base url
 */
class BaseUrl {

  var url: String? = null
    internal set

  var scheme: String? = null
    internal set

  var host: String? = null
    internal set

  var version: String? = null
    internal set

  /**
   * Yields "null" until build sets url.
   */
  override fun toString(): String = url.toString()
}
