/*
 * Classifies a URL string into a LinkBlock. builder parses the string and, for a host matching
 * hostPattern, tries the exact live paths first, then the article pattern, then a cover section
 * named by the last path segment, returning the first that applies. Any other host yields an
 * EXTERNAL block.
 */
package com.tn.presentation.link;

import android.support.annotation.NonNull;

import com.tn.repository.model.section.CoverSection;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkManager {

    /**
     * Group 1 is the run of digits after an underscore that follows slash-led path text, so
     * "/politica/nota-de-prueba_12345" yields "12345".
     */
    private static final String PATH_ARTICLE_REGEX = "\\/[\\/a-zA-Z0-9-]+\\_([0-9]+)\\b";

    private static final Pattern pathArticlePattern = Pattern.compile(PATH_ARTICLE_REGEX);

    /**
     * Anchored to the whole host, so only the domain itself or its subdomains match.
     */
    private static final String HOST_REGEX = "^([\\w.-]+(\\.))?news\\.example$";

    private static final Pattern hostPattern = Pattern.compile(HOST_REGEX);

    private static final String LIVE = "/vivo";
    private static final String LIVE_24HS = "/envivo/24hs";

    private static final String SLASH = "/";

    private static final int FIRST_GROUP = 1;

    public static @NonNull LinkBlock builder(@NonNull final String urlString) throws MalformedURLException {
        URL url = new URL(urlString);

        if (url.getHost() != null && hostPattern.matcher(url.getHost()).find()) {
            final String path = url.getPath();

            // Este es el LIVE
            if (path.contains(SLASH) && (path.equals(LIVE) || path.equals(LIVE_24HS))) {
                // Only the exact paths get here, so "/vivo/" with a trailing slash falls through
                // to the cover check.
                return new DefaultLinkBlock(LinkType.LIVE);
            }

            // Es un Articulo
            final Matcher matcher = pathArticlePattern.matcher(path);

            if (matcher.find()) {
                final String articleId = matcher.group(FIRST_GROUP);
                return new ArticleLinkBlock(articleId);
            }

            // Si es la portada ///
            CoverSection section = CoverSection.TODO_NOTICIAS;
            String sectionName = path.substring(path.lastIndexOf(SLASH) + 1);
            try {
                section = CoverSection.fromDescription(sectionName);
            } catch (final Exception e) {
                // No hubo una seccion default ya que entonces va a la portada
            }
            return new CoverLinkBlock(section);
        } else {
            //external url
            return new DefaultLinkBlock(LinkType.EXTERNAL);
        }
    }
}
