/*
 * Signals invalid data; it extends Exception directly, so AceException handlers do not catch it.
 */
package com.torvatec.ace3.core.exception

class DataInvalidException(message: String = "Data is invalid."): Exception(message)
