/*
 * Checks that DashCamModel.getModel picks the model class and brand from a name, both for a quoted
 * pro name and for a lowercase plain one.
 */
package com.torvatec.ace3.core.domain.dashcammodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DashCamModelTest {
    @Test
    fun getModelReadsProAndBrandFromTheName() {
        val pro = DashCamModel.getModel("'ACE30_MINI_PRO'")
        assertTrue(pro is AceMINIPro)
        // The single quotes around the given name are not kept in the model's name.
        assertEquals("ACE30_MINI_PRO", pro.name)
        assertEquals(DashCamBrand.MINI, pro.brand)
        val plain = DashCamModel.getModel("bmw_ace30")
        assertTrue(plain is AceBMW)
        assertEquals(DashCamBrand.BMW, plain.brand)
    }
}
