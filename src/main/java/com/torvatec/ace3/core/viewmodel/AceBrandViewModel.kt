/*
 * Handles brand actions by calling the injected AceCommonRepository and posting one state per
 * action.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.extension.exhaustive
import org.kodein.di.DI
import org.kodein.di.instance

class AceBrandViewModel(di: DI): AceViewModel<AceBrandAction, AceBrandState, AceEffect>(di) {
    private val commonRepository: AceCommonRepository by instance()
    override suspend fun processAction(action: AceBrandAction) {
        when(action) {
            is AceBrandAction.GetBrand -> {
                // GetBrand posts the stored selection as it is.
                val selectedBrand = commonRepository.getSelectedBrand()
                postState(AceBrandState.GetBrandState(selectedBrand = selectedBrand))
            }
            is AceBrandAction.SelectBrand -> {
                // The posted brand is the repository's return value, not necessarily
                // action.selectedBrand.
                val selectedBrand = commonRepository.selectBrand(action.selectedBrand)
                postState(AceBrandState.SelectBrandState(selectedBrand = selectedBrand))
            }
        }.exhaustive
    }
}
