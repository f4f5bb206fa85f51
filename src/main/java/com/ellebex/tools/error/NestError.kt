/*
 * Mutable error record holding a category, an optional message and an optional cause.
 */
package com.ellebex.tools.error

class NestError(
    var type: NestErrorType,
    var message: String?,
    var cause: Throwable? = null)
