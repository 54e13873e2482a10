/*
 * Defines brand actions, all bound to AceJob.DEFAULT: getting the brand, or selecting one given as
 * an AceBrand.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.model.AceJob

sealed class AceBrandAction : AceAction(AceJob.DEFAULT) {
    object GetBrand : AceBrandAction()

    data class SelectBrand(
        val selectedBrand: AceBrand
    ) : AceBrandAction()
}
