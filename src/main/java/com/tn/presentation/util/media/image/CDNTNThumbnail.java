/*
 * Acts as a CDN handler for the thumbnail kit. validate accepts URLs whose host contains the site
 * domain, and thumbnail rewrites the image style segment of such a URL to a requested size.
 * getThumbnailPath turns the requested dimensions into a "styles/WxH/public" segment, and
 * replaceThumbnail splices that segment into the URL using the compiled pattern.
 * ImageUtil.initImageConfiguration registers an instance with the kit.
 */
package com.tn.presentation.util.media.image;

import android.net.Uri;

import com.ellebex.thumbnailkit.CDNThumbnailInterface;
import com.ellebex.thumbnailkit.image.CDNThumbnail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CDNTNThumbnail implements CDNThumbnailInterface {

    private final Pattern sPattern;

    public CDNTNThumbnail() {
        // Groups: 1 is the scheme with its slashes, 2 is the subdomain, 3 is an optional "-stg", 4
        // is "styles/", 5 is the current style, and 6 is the file path after "/public/".
        sPattern = Pattern.compile("([a-z]+:\\/+)([a-z]+)(\\-stg)?.news.example\\/sites\\/default\\/files\\/(styles\\/)(.+)\\/public\\/(.+)");
    }

    @Override
    public boolean validate(String url) {
        boolean isValid = false;
        try {
            // A URL without a host makes getHost return null, and the exception that follows
            // leaves isValid false.
            String host = Uri.parse(url).getHost().toLowerCase();

            // This is a substring check, so any host that contains the domain passes, including
            // every subdomain.
            isValid = host.contains("news.example");
        }  catch (Exception e) {
            // Silent catch
        }
        return isValid;
    }

    @Override
    public String thumbnail(String url, CDNThumbnail cdnThumbnail) {
        // getThumbnailPath never returns null, so a null cdnThumbnail reaches replaceThumbnail as
        // "" and removes the style segment.
        return replaceThumbnail(url, getThumbnailPath(cdnThumbnail));
    }

    private String replaceThumbnail(String url, String thumbnail) {
        try {
            Matcher matcher = sPattern.matcher(url);
            // URLs that don't match, or that throw, are returned unchanged. For example,
            // .../files/styles/100x100/public/a.jpg with a 640x360 thumbnail becomes
            // .../files/styles/640x360/public/a.jpg, and with no thumbnail .../files/a.jpg.
            if (matcher.find()) {
                boolean hasThumbnail = thumbnail != null;
                url = matcher.group(1)
                        + matcher.group(2)
                        + (matcher.group(3) != null ? matcher.group(3): "")
                        + ".news.example/sites/default/files/"
                        + ((hasThumbnail)? thumbnail: (matcher.group(4) + matcher.group(5) + "/public"))
                        + (thumbnail.isEmpty() ? "" : "/") + matcher.group(6);
            }
        } catch (Exception e) {
            // Silent catch
        }

        return url;
    }

    /**
     * Example: 640x360 gives "styles/640x360/public", and null gives "".
     */
    private String getThumbnailPath(CDNThumbnail cdnThumbnail) {
        String thumbnail = "";

        if (cdnThumbnail != null) {
            thumbnail = "styles/" + cdnThumbnail.width + "x" + cdnThumbnail.height + "/public";
        }

        return thumbnail;
    }
}
