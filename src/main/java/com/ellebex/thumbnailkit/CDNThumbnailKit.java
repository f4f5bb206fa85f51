/*
 * Process-wide registry that picks the thumbnail CDN handler for an image URL. Handlers are tried
 * in the order they were registered. The same handler may be added twice. When none validates the
 * URL, the CDNThumbnailDefault kept in defaultCDN is returned.
 */
package com.ellebex.thumbnailkit;

import java.util.ArrayList;
import java.util.List;

public class CDNThumbnailKit {

    private static CDNThumbnailKit instance;

    private final List<CDNThumbnailInterface> cdns = new ArrayList<>();
    private final CDNThumbnailInterface defaultCDN = new CDNThumbnailDefault();

    public static synchronized CDNThumbnailKit getInstance() {
        if (instance == null) {
            instance = new CDNThumbnailKit();
        }
        return instance;
    }

    public synchronized void register(CDNThumbnailInterface cdn) {
        // Appended, so a handler registered earlier wins over later ones.
        cdns.add(cdn);
    }

    /**
     * The first registered CDN that validates the URL, else the default one, which keeps it as is.
     */
    public synchronized CDNThumbnailInterface getCDN(String url) {
        for (CDNThumbnailInterface cdn : cdns) {
            if (cdn.validate(url)) {
                return cdn;
            }
        }
        return defaultCDN;
    }
}
