package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

/**
 * Kodein type token that keeps the full FileManager type for lookup.
 */
internal class FileManagerType : TypeReference<FileManager>()
