/*
 * Kodein type token for Android's Context, used for typed dependency retrieval.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.content.Context
import org.kodein.type.TypeReference

internal class ContextTypeReference : TypeReference<Context>()
