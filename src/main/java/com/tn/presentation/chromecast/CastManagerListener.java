/*
 * Empty interface that declares no methods.
 */
package com.tn.presentation.chromecast;

public interface CastManagerListener {
}
