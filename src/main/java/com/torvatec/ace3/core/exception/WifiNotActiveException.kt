/*
 * Signals that Wi-Fi has no active network connection; a plain Exception subclass, not an
 * AceException.
 */
package com.torvatec.ace3.core.exception

class WifiNotActiveException(message: String = "Wi-Fi is not connected to any active network"): Exception(message)
