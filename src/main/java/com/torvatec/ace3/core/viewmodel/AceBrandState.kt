/*
 * States posted by AceBrandViewModel, each holding the brand the repository returned for a select
 * or a read.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceBrand

sealed class AceBrandState: AceState {
    data class SelectBrandState(val selectedBrand: AceBrand) : AceBrandState()
    data class GetBrandState(val selectedBrand: AceBrand): AceBrandState()
}
