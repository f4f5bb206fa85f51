/*
 * OkHttp interceptor that sets the configured User-Agent on each request before it proceeds.
 */
package com.ellebex.tools.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request()
    // header replaces any existing User-Agent value rather than adding a second one.
    val requestWithUserAgent: Request = request.newBuilder()
        .header("User-Agent", userAgent)
        .build()
    return chain.proceed(requestWithUserAgent)
  }
}
