/*
 * Captures the Android Context type as a Kodein type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.content.Context

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object ContextType : TypeReference<Context>()
