package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

/**
 * The subclass keeps FileManager's type at runtime for Kodein lookups.
 */
class FileManagerType : TypeReference<FileManager>()
