/*
 * Kodein type token that captures the Android Context type for lookups.
 */
package com.torvatec.ace3.core.viewmodel

import android.content.Context
import org.kodein.type.TypeReference

internal class ContextType : TypeReference<Context>()
