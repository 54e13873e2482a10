/*
 * Declares a Kodein TypeReference capturing the Android Context type as a token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.content.Context
import org.kodein.type.TypeReference

private class ContextTypeRef : TypeReference<Context>()
