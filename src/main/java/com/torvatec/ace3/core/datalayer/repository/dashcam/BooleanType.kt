/*
 * Captures Boolean as a Kodein type token, available at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object BooleanType : TypeReference<Boolean>()
