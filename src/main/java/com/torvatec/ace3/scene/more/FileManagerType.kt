/*
 * Supplies Kodein with a captured type token for FileManager through subclassing.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

internal class FileManagerType : TypeReference<FileManager>()
