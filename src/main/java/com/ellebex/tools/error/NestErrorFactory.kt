/*
 * Turns throwables, WebView resource errors and HTTP responses into NestError values with a
 * category. Throwables are sorted by exception class and are kept as the cause. WebView inputs are
 * read only on API levels that expose the needed fields; otherwise the result is UNKNOWN.
 */
package com.ellebex.tools.error

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient

import com.ellebex.tools.exception.BadResponseException
import com.ellebex.tools.exception.InvalidSizeException
import com.ellebex.tools.exception.NoInternetConnectionException

object NestErrorFactory {

  fun create(e: Throwable): NestError {
    val message = e.message
    // Any other throwable maps to UNKNOWN, and the throwable's message is kept even when it is
    // null.
    val errorType = when (e) {
      is NoInternetConnectionException -> NestErrorType.CONNECTION
      is BadResponseException -> NestErrorType.SERVER
      is InvalidSizeException -> NestErrorType.NO_CONTENT
      else -> NestErrorType.UNKNOWN
    }
    return NestError(errorType, message, e)
  }

  fun create(e: WebResourceError): NestError {
    // errorCode and description are read only on API 23 and later, and older devices get a fixed
    // UNKNOWN error with no details.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val description = e.description
      val errorType = when (e.errorCode) {
        WebViewClient.ERROR_TOO_MANY_REQUESTS,
          WebViewClient.ERROR_FILE_NOT_FOUND,
          WebViewClient.ERROR_FILE,
          WebViewClient.ERROR_BAD_URL,
          WebViewClient.ERROR_FAILED_SSL_HANDSHAKE,
          WebViewClient.ERROR_UNSUPPORTED_SCHEME,
          WebViewClient.ERROR_REDIRECT_LOOP,
          WebViewClient.ERROR_IO,
          WebViewClient.ERROR_CONNECT,
          WebViewClient.ERROR_PROXY_AUTHENTICATION,
          WebViewClient.ERROR_AUTHENTICATION,
          WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> NestErrorType.SERVER

        // Timeouts and failed host lookups count as connectivity problems, not server faults.
        WebViewClient.ERROR_TIMEOUT,
          WebViewClient.ERROR_HOST_LOOKUP -> NestErrorType.CONNECTION

        else -> NestErrorType.UNKNOWN
      }
      return NestError(errorType, description.toString())
    } else {
      return NestError(NestErrorType.UNKNOWN, "Api level minor 23 (Marshmallow). Unknown error")
    }
  }

  fun create(e: WebResourceResponse): NestError {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      val statusCode = e.statusCode
      // For example, 404 gives a SERVER client error, 503 a SERVER server error and 302 an UNKNOWN
      // error, and none of them has a cause attached.
      return if (statusCode in 400..499) {
        NestError(NestErrorType.SERVER, "Client error - statusCode = $statusCode")
      } else if (statusCode in 500..599) {
        NestError(NestErrorType.SERVER, "Server error - statusCode = $statusCode")
      } else {
        NestError(NestErrorType.UNKNOWN, "Unknown error - statusCode = $statusCode")
      }
    } else {
      return NestError(NestErrorType.UNKNOWN, "Api level minor 21 (Lollipop). Unknown error")
    }
  }
}
