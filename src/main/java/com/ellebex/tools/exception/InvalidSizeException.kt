/*
 * IllegalStateException subtype that NestErrorFactory classifies as a NO_CONTENT error.
 */
package com.ellebex.tools.exception

class InvalidSizeException(s: String) : IllegalStateException(s)
