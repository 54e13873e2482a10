/*
 * Kodein TypeReference subclass that captures the FileManager type for typed lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

internal class FileManagerRef : TypeReference<FileManager>()
