/*
 * Inflates the more-tab layout through DataBindingUtil under the app theme, then checks the
 * binding classes that the mapper produces. It also checks the bindings for included layouts and
 * the view references they hold. Each of the six menu rows must have its own include binding, with
 * a distinct root view.
 */
package com.torvatec.ace3.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import com.torvatec.ace3.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * DataBindingUtil finds the app's mapper, which builds the project's own binding for a layout and
 * for each layout it includes, with the views found by tag and id.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    @Test
    fun inflatesMoreTabLayoutIntoItsBindingWithIncludes() {
        // The theme wrapper supplies the app theme to inflation, so the layout's theme attributes
        // can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AceTheme)
        val binding = DataBindingUtil.inflate<AceFragmentMoreBinding>(
            LayoutInflater.from(context), R.layout.ace_fragment_more, null, false)

        assertTrue(binding is AceFragmentMoreBindingImpl)
        // The binding's root is the same object as its named root-layout field.
        assertSame(binding.root, binding.clMainRootLayout)
        assertTrue(binding.clMoreTitle is AceViewSimpleTitleBindingImpl)
        // The field holds the very view that findViewById returns for that id.
        assertSame(binding.root.findViewById<ScrollView>(R.id.sv_setting_record), binding.svSettingRecord)
        val rows = listOf(binding.clMoreVehicleBrand, binding.clMoreAppInfo, binding.clMoreAppLang,
            binding.clMoreDevicePermission, binding.clMoreCustomerSupport, binding.clMoreTermOfUsePolicy)
        assertTrue(rows.all { it is AceItemMenulistBindingImpl })
        assertSame(binding.clMoreAppInfo.root, binding.clMoreAppInfo.clMenulist)
        // The item name's parent is the row's root, so the include binding points into its own
        // inflated subtree.
        assertSame(binding.clMoreAppInfo.root, binding.clMoreAppInfo.tvItemName.parent)
        // Six distinct roots show that each row got its own inflated include rather than a shared
        // view.
        assertTrue(rows.map { it.root }.distinct().size == 6)
    }
}
