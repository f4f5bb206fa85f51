/*
 * Categories a NestError can carry, chosen by NestErrorFactory.
 */
package com.ellebex.tools.error

enum class NestErrorType {
  CONNECTION, SERVER, NO_CONTENT, UNKNOWN
}
