/*
 * Collects a scheme, a host and an optional version, and build() validates them and then stores
 * the assembled string. Every call changes the one BaseUrl that is returned, so parts added after
 * build() change that object but not its URL until build() runs again.
 */
package com.tn.repository.impl.base;

import com.tn.repository.impl.exception.IllegalBaseUrlBuilderException;

public class BaseUrlBuilder {

    private BaseUrl baseUrl;

    public BaseUrlBuilder() {
        baseUrl = new BaseUrl();
    }

    public BaseUrlBuilder addScheme(String scheme) {
        baseUrl.setScheme(scheme);
        return this;
    }

    public BaseUrlBuilder addHost(String host) {
        baseUrl.setHost(host);
        return this;
    }

    public BaseUrlBuilder addVersion(String version) {
        baseUrl.setVersion(version);
        return this;
    }

    private String buildUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl.getScheme())
                .append("://")
                .append(baseUrl.getHost())
                .append('/');

        if (baseUrl.getVersion() != null) {
            builder.append(baseUrl.getVersion())
                    .append('/');
        }

        return builder.toString();
    }

    public BaseUrl build() {
        // The scheme match is case-sensitive, so HTTPS is rejected; the host is only checked for
        // null.
        if (baseUrl.getScheme() == null)
            throw new IllegalBaseUrlBuilderException("The scheme can not be null");
        else if (!baseUrl.getScheme().equals("http") && !baseUrl.getScheme().equals("https"))
            throw new IllegalBaseUrlBuilderException("Invalid scheme");

        if (baseUrl.getHost() == null)
            throw new IllegalBaseUrlBuilderException("The host can not be null");

        baseUrl.setUrl(buildUrl());
        return baseUrl;
    }
}
