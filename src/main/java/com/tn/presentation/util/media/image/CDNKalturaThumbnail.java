/*
 * Tells whether a URL is a Kaltura thumbnail and rewrites it to ask for a given width and height.
 * thumbnail expects a non-null url: it strips any width/height segments from the path, drops one
 * trailing slash and appends the new size ahead of the query string.
 */
package com.tn.presentation.util.media.image;

import com.ellebex.thumbnailkit.CDNThumbnailInterface;
import com.ellebex.thumbnailkit.image.CDNThumbnail;

import java.util.regex.Pattern;

/**
 * Kaltura thumbnail URLs, .../p/{partner}/.../thumbnail/entry_id/{id}[/width/{w}][/height/{h}]...:
 * the size goes into the width and height segments.
 */
public class CDNKalturaThumbnail implements CDNThumbnailInterface {

    private final Pattern sPattern;
    private final Pattern sSizePattern;

    public CDNKalturaThumbnail() {
        // Needs a scheme, a host, a numeric /p/ segment and a non-empty entry_id later in the
        // path; matches() requires the whole string to fit.
        sPattern = Pattern.compile("[a-z]+:\\/+[^\\/]+\\/p\\/[0-9]+\\/.*thumbnail\\/entry_id\\/[^\\/?]+.*");
        sSizePattern = Pattern.compile("\\/(width|height)\\/[0-9]+");
    }

    @Override
    public boolean validate(String url) {
        // A null url gives false instead of reaching the matcher.
        return url != null && sPattern.matcher(url).matches();
    }

    /**
     * A null size keeps the URL as is; 640x360 gives .../entry_id/{id}/.../width/640/height/360.
     */
    @Override
    public String thumbnail(String url, CDNThumbnail cdnThumbnail) {
        if (cdnThumbnail == null) {
            return url;
        }
        // The query is split off so the size lands before it; e.g. ".../entry_id/x/width/100?a=1"
        // at 640x360 strips to ".../entry_id/x" and returns
        // ".../entry_id/x/width/640/height/360?a=1".
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        String rest = query < 0 ? "" : url.substring(query);
        path = sSizePattern.matcher(path).replaceAll("");
        // Avoids a double slash when the path ended in "/" after stripping.
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path + "/width/" + cdnThumbnail.width + "/height/" + cdnThumbnail.height + rest;
    }
}
