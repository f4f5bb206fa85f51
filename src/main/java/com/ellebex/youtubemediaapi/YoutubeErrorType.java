/*
 * Fixed set of error kinds for YouTube media requests.
 */
package com.ellebex.youtubemediaapi;

public enum  YoutubeErrorType {
    UNKNOWN,
    WITHOUTDATA,
    WITHQUERYITEMS,
    SERVER_ERROR
}
