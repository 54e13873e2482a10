/*
 * Signals an invalid operation; as an AceException, handlers for the base type catch it.
 */
package com.torvatec.ace3.core.exception

class AceInvalidOperation(message: String = "Invalid Operation"): AceException(message)
