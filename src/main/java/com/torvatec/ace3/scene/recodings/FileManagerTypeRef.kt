/*
 * Kodein type token capturing FileManager for type-exact binding lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

internal class FileManagerTypeRef: TypeReference<FileManager>()
