/*
 * Stream quality levels; name() returns the lowercase constant names as written.
 */
package com.ellebex.youtubemediaapi.model;

public enum QualityType {
    hd720,
    medium,
    small,
    adaptative
}
