/*
 * Captures the FileManager type as a Kodein type token through its generic superclass.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.file.FileManager

import org.kodein.type.TypeReference

internal class FileManagerReference : TypeReference<FileManager>()
