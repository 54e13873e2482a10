/*
 * Signals that sending or receiving a command failed; it extends Exception directly, not
 * AceException.
 */
package com.torvatec.ace3.core.exception

class CommandException(message: String = "It's failed to send/receive a command"): Exception(message)
