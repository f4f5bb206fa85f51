/*
 * Unchecked exception that NestErrorFactory classifies as a CONNECTION error.
 */
package com.ellebex.tools.exception

class NoInternetConnectionException(msg: String) : RuntimeException(msg)
