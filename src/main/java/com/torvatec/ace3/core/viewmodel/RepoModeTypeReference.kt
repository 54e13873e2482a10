/*
 * Kodein TypeReference that keeps the RepoMode type available at runtime for dependency lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.di.RepoMode
import org.kodein.type.TypeReference

internal class RepoModeTypeReference : TypeReference<RepoMode>()
