/*
 * Kodein type token capturing AceVideoPlayerFragmentViewModel so bindings resolve by its exact
 * type.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoPlayerFragmentViewModel
import org.kodein.type.TypeReference

internal class AceVideoPlayerFragmentViewModelTypeRef : TypeReference<AceVideoPlayerFragmentViewModel>()
