/*
 * Kodein type token that captures the RepoMode type for dependency lookups.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.di.RepoMode
import org.kodein.type.TypeReference

internal class RepoModeType : TypeReference<RepoMode>()
