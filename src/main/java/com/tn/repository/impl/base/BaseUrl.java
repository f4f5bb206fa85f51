/*
 * Holds the parts of a base URL and the assembled string; the setters are package-private, so only
 * BaseUrlBuilder in this package fills it in.
 */
package com.tn.repository.impl.base;

import android.support.annotation.Nullable;

public class BaseUrl {
    private String scheme;
    private String host;
    private String version;
    private String url;

    public String getScheme() {
        return scheme;
    }

    void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    void setHost(String host) {
        this.host = host;
    }

    @Nullable
    public String getVersion() {
        return version;
    }

    void setVersion(String version) {
        this.version = version;
    }

    void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null until BaseUrlBuilder.build() has stored the assembled URL.
     */
    @Override
    public String toString() {
        return url;
    }
}
