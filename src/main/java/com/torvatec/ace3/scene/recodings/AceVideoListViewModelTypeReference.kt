/*
 * Subclasses Kodein's TypeReference to capture AceVideoListViewModel as a generic type token.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import org.kodein.type.TypeReference

internal class AceVideoListViewModelTypeReference : TypeReference<AceVideoListViewModel>()
