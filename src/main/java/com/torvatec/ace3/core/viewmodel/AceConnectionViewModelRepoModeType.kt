/*
 * Kodein type token capturing RepoMode so it can be resolved by type.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.di.RepoMode
import org.kodein.type.TypeReference

internal class AceConnectionViewModelRepoModeType : TypeReference<RepoMode>()
