/*
 * Kodein type token capturing RepoMode for resolution by its type.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.di.RepoMode
import org.kodein.type.TypeReference

internal class AceDeviceInfoRepoModeType : TypeReference<RepoMode>()
