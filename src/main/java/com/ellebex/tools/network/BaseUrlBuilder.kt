/*
 * Checks the scheme, host and optional version in build, then joins them into one url string.
 */
package com.ellebex.tools.network

class BaseUrlBuilder {

    /**
     * build returns this same instance, so later add calls change the returned object's fields but
     * not its url.
     */
    private val baseUrl = BaseUrl()

    fun addScheme(scheme: String): BaseUrlBuilder {
        baseUrl.scheme = scheme
        return this
    }

    fun addHost(host: String): BaseUrlBuilder {
        baseUrl.host = host
        return this
    }

    fun addVersion(version: String): BaseUrlBuilder {
        baseUrl.version = version
        return this
    }

    private fun buildUrl(): String {
        val sb = StringBuilder()
        sb.append(baseUrl.scheme)
        sb.append("://")
        sb.append(baseUrl.host)
        sb.append('/')
        // Without a version, the result ends right after the slash that follows the host.
        baseUrl.version?.apply {
            sb.append(this)
            sb.append('/')
        }
        return sb.toString()
    }

    fun build(): BaseUrl {
        if (baseUrl.scheme == null) {
            error("The scheme can not be null")
        }

        // The comparison is case-sensitive, so "HTTPS" fails, and error throws
        // IllegalStateException.
        if (!(baseUrl.scheme.equals("http") || baseUrl.scheme.equals("https"))) {
            error("Invalid scheme")
        }

        if (baseUrl.host == null) {
            error("The host can not be null")
        }

        baseUrl.url = buildUrl()
        return baseUrl
    }


}
