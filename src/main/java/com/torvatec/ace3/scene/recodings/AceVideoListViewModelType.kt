/*
 * Gives Kodein a runtime type token for AceVideoListViewModel.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import org.kodein.type.TypeReference

/**
 * Subclassing keeps the type argument readable despite generic erasure.
 */
internal class AceVideoListViewModelType : TypeReference<AceVideoListViewModel>()
