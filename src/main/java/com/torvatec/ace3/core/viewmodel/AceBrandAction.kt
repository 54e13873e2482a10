/*
 * Brand actions on the DEFAULT job: select a given brand, or read the current one.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceBrand

sealed class AceBrandAction: AceAction(AceJob.DEFAULT) {
    class SelectBrand(val selectedBrand: AceBrand) : AceBrandAction()
    object GetBrand : AceBrandAction()
}
