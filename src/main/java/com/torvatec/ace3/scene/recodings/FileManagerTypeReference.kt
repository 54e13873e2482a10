/*
 * Subclasses Kodein's TypeReference to capture FileManager as a type token.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.type.TypeReference

internal class FileManagerTypeReference : TypeReference<FileManager>()
