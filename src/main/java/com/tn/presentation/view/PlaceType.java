/*
 * Seven plain constants with no fields or methods, compared by identity.
 */
package com.tn.presentation.view;

public enum PlaceType {
    COVER,
    ARTICLE,
    WEBARTICLE,
    FULL_SCREEN,
    INNER,
    VIDEOS, CHROME_CAST

}
