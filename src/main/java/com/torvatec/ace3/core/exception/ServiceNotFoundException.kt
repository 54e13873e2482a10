/*
 * Signals that a service was not found; a plain Exception subclass with a default message.
 */
package com.torvatec.ace3.core.exception

class ServiceNotFoundException(message: String = "Service is not found"): Exception(message)
