package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

/**
 * A type reference of the file manager.
 * This allows the information about generic types to persist until run time.
 */
internal class FileManagerTypeReference : TypeReference<FileManager>()
