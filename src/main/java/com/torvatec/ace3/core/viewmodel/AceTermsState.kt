/*
 * Terms results, each carrying the agreement flag the repository returned.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceTermsState : AceState {
    data class SetTermsState(val agree: Boolean) : AceTermsState()
    data class GetTermsState(val agree: Boolean) : AceTermsState()
}
