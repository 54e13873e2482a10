/*
 * Signals a failed setup.cfg download; it extends Exception directly, not AceException.
 */
package com.torvatec.ace3.core.exception

class SetupDownloadException(message: String = "It's failed to download a setup.cfg"): Exception(message)
