/*
 * Unchecked exception that NestErrorFactory classifies as a SERVER error.
 */
package com.ellebex.tools.exception

class BadResponseException(detailMessage: String?) : RuntimeException(detailMessage)
