/*
 * Unchecked exception, a subtype of IllegalStateException, carrying only a message.
 */
package com.ellebex.tools.exception

class IllegalBaseUrlBuilderException(message: String) : IllegalStateException(message)
