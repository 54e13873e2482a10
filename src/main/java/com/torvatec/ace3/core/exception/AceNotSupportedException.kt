/*
 * Signals an unsupported feature; as an AceException, handlers for the base type catch it.
 */
package com.torvatec.ace3.core.exception

class AceNotSupportedException(message: String = "notSupported"): AceException(message)
