/*
 * Signals a missing connector; it extends Exception directly, so AceException handlers do not
 * catch it.
 */
package com.torvatec.ace3.core.exception

class ConnectorNullException(message: String = "Connector is null."): Exception(message)
