/*
 * Signals failure to get the model name; a plain Exception subclass, not an AceException.
 */
package com.torvatec.ace3.core.exception

class ModelNullException(message: String = "It's failed to get the model name"): Exception(message)
