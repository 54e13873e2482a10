/*
 * Lets the user pick one of two brands, confirm the choice and apply it to the app. onCreate
 * starts collecting AceBrandViewModel state, and onResume dispatches GetBrand so GetBrandState can
 * restore the stored choice. Tapping a brand area only records selctedBrand and restyles the views
 * locally. A confirm button dispatches SelectBrand, and the resulting SelectBrandState sets the
 * activity theme and bottom tab theme, posts a fragment result and navigates back. The language
 * field, loaded in initLayout, decides which font and theme family every render step uses.
 */
package com.torvatec.ace3.scene.more

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.databinding.AceFragmentMoreBrandSelectBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.getLocaleLanguageFont
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.main.LocaleFont
import com.torvatec.ace3.util.AceCommonDataUtil
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceMoreBrandSelectFragment : AceBaseDataBindingFragment<AceFragmentMoreBrandSelectBinding>() {
    /**
     * Single view model for both directions: actions go in through dispatch, and states come out
     * through observeState.
     */
    private val brandViewModel by instance<AceBrandViewModel>()
    /**
     * Filled in initLayout during onViewCreated; getFontTypeface and renderSelectBrandState read
     * it to pick fonts and themes.
     */
    private var language = String()
    /**
     * Pending choice, null until GetBrandState or a tap sets it; the confirm buttons dispatch only
     * when it is non-null.
     */
    var selctedBrand: AceBrand? = null

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_brand_select
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts here, before onResume dispatches GetBrand, so the first state emitted
        // in response is not missed.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Dispatched on every resume, so any unconfirmed tap is overwritten by the stored brand
        // when the screen comes back.
        processAction(AceBrandAction.GetBrand)
    }

    override fun onPause() {
        super.onPause()
    }

    fun processAction(action: AceBrandAction) {
        // launchWhenCreated runs the suspending dispatch only while the lifecycle is at least
        // CREATED.
        lifecycleScope.launchWhenCreated {
            brandViewModel.dispatch(action)
        }
    }

    private fun renderState() {
        lifecycleScope.launchWhenCreated {
            // Each emitted state is routed by its subtype, so one collector serves both loading
            // and confirming.
            brandViewModel.observeState().collect {
                when (it) {
                    is AceBrandState.GetBrandState -> renderGetBrandState(it)
                    is AceBrandState.SelectBrandState -> renderSelectBrandState(it)
                }.exhaustive
            }
        }
    }

    /**
     * Restores the screen from the stored brand; every branch sets the same views, so no styling
     * is left over from an earlier state.
     */
    fun renderGetBrandState(state: AceBrandState.GetBrandState) {
        when (state.selectedBrand) {
            AceBrand.NONE -> {
                this.selctedBrand = state.selectedBrand
                dataBinding?.apply {
                    // With NONE both confirm buttons are disabled, so SelectBrand(NONE) cannot be
                    // dispatched until a brand area is tapped.
                    tvSelectConfirm.isEnabled = false
                    tvSelectConfirmMini.isEnabled = false

                    clSelectBrandBmwArea.isSelected = false
                    clSelectBrandMiniArea.isSelected = false
                    tvSelectConfirm.visibility = View.VISIBLE
                    tvSelectConfirmMini.visibility = View.GONE

                    // NONE is styled with the same fonts as the BMW branch.
                    clMoreTitle.tvTitleText.setTypeface(getFontTypeface(AceBrand.BMW, true), Typeface.BOLD)
                    tvSelectBrand.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                    tvSelectConfirm.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                    tvSelectConfirmMini.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                }
            }
            AceBrand.BMW -> {
                this.selctedBrand = state.selectedBrand
                dataBinding?.apply {
                    tvSelectConfirm.isEnabled = true
                    tvSelectConfirmMini.isEnabled = true

                    clSelectBrandBmwArea.isSelected = true
                    clSelectBrandMiniArea.isSelected = false
                    tvSelectConfirm.visibility = View.VISIBLE
                    tvSelectConfirmMini.visibility = View.GONE


                    clMoreTitle.tvTitleText.setTypeface(getFontTypeface(AceBrand.BMW, true), Typeface.BOLD)
                    tvSelectBrand.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                    tvSelectConfirm.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                    tvSelectConfirmMini.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                }
            }
            AceBrand.MINI -> {
                this.selctedBrand = state.selectedBrand
                dataBinding?.apply {
                    tvSelectConfirm.isEnabled = true
                    tvSelectConfirmMini.isEnabled = true

                    clSelectBrandBmwArea.isSelected = false
                    clSelectBrandMiniArea.isSelected = true
                    tvSelectConfirm.visibility = View.GONE
                    tvSelectConfirmMini.visibility = View.VISIBLE

                    clMoreTitle.tvTitleText.setTypeface(getFontTypeface(AceBrand.MINI, true), Typeface.BOLD)
                    // Unlike the BMW branch, tvSelectBrand also gets the sub-family face here.
                    tvSelectBrand.setTypeface(getFontTypeface(AceBrand.MINI, true), Typeface.BOLD)
                    tvSelectConfirm.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
                    tvSelectConfirmMini.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)

                }
            }
        }.exhaustive
    }

    fun renderSelectBrandState(state: AceBrandState.SelectBrandState) {
        // The steps below all use the activity, so nothing is applied once it is finishing.
        if (requireActivity().isFinishing) {
            return
        }
        when (state.selectedBrand) {
            // NONE sets no theme but still falls through to the tab theme, the result and back().
            AceBrand.NONE -> {
            }
            AceBrand.BMW -> {
                // Theme variant follows the locale font group; for example, a Thai group with BMW
                // gives R.style.BMW_ThaiTheme, and any other group gives the plain theme.
                val localeFont = language.getLocaleLanguageFont()
                requireActivity().setTheme(
                    when (localeFont) {
                        LocaleFont.CJK -> R.style.BMW_CJKTheme
                        LocaleFont.THAI -> R.style.BMW_ThaiTheme
                        LocaleFont.GENEIM -> R.style.BMW_GenEiTheme
                        else -> R.style.BMW_Theme
                    }
                )
            }
            AceBrand.MINI -> {
                val localeFont = language.getLocaleLanguageFont()
                requireActivity().setTheme(
                    when (localeFont) {
                        LocaleFont.CJK -> R.style.MINI_CJKTheme
                        LocaleFont.THAI -> R.style.MINI_ThaiTheme
                        LocaleFont.GENEIM -> R.style.MINI_GenEiTheme
                        else -> R.style.MINI_Theme
                    }
                )
            }
        }.exhaustive

        // The tab bar gets the brand and its default, non-sub typeface.
        requireActivity().findChildMainFragment()?.setBottomTabTheme(
            state.selectedBrand,
            getFontTypeface(state.selectedBrand)
        )

        // Posted before back() so it is set as this fragment leaves; the key and the "from" value
        // are what a listener on that request key has to match.
        setFragmentResult(
            "reqAceMoreFragment",
            bundleOf("from" to "BrandSelect")
        )
        back()
    }

    private fun initLayout() {
        // Only the first element of the preference pair is used; it must be loaded before any font
        // is requested.
        language = AceCommonDataUtil.loadLanguagePreference(requireContext()).first
        dataBinding?.apply {
            clMoreTitle.tvTitleText.text = getString(R.string.brand_selection).plus(getString(R.string.full_stop))
            clMoreTitle.leftButton.setTimeIntervalClickListener {
                back()
            }
            clMoreTitle.rightButton.visibility = View.GONE
            // Only the main confirm button is disabled here; GetBrandState later sets both
            // buttons.
            tvSelectConfirm.isEnabled = false
            clSelectBrandBmwArea.setTimeIntervalClickListener {
                // A tap changes local state and views only; nothing reaches the view model until a
                // confirm button is pressed.
                lifecycleScope.launch {
                    selctedBrand = AceBrand.BMW
                    dataBinding?.apply {
                        tvSelectConfirm.isEnabled = true
                        tvSelectConfirmMini.isEnabled = true

                        clSelectBrandBmwArea.isSelected = true
                        clSelectBrandMiniArea.isSelected = false
                        tvSelectConfirm.visibility = View.VISIBLE
                        tvSelectConfirmMini.visibility = View.GONE

                        clMoreTitle.tvTitleText.setTypeface(getFontTypeface(AceBrand.BMW, true), Typeface.BOLD)
                        tvSelectBrand.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                        tvSelectConfirm.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                        tvSelectConfirmMini.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                    }
                }
            }
            clSelectBrandMiniArea.setTimeIntervalClickListener {
                lifecycleScope.launch {
                    selctedBrand = AceBrand.MINI
                    dataBinding?.apply {
                        tvSelectConfirm.isEnabled = true
                        tvSelectConfirmMini.isEnabled = true

                        clSelectBrandBmwArea.isSelected = false
                        clSelectBrandMiniArea.isSelected = true
                        tvSelectConfirm.visibility = View.GONE
                        tvSelectConfirmMini.visibility = View.VISIBLE

                        clMoreTitle.tvTitleText.setTypeface(getFontTypeface(AceBrand.MINI, true), Typeface.BOLD)
                        tvSelectBrand.setTypeface(getFontTypeface(AceBrand.MINI, true), Typeface.BOLD)
                        tvSelectConfirm.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
                        tvSelectConfirmMini.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
                    }
                }
            }
            tvSelectConfirm.setTimeIntervalClickListener {
                lifecycleScope.launch {
                    selctedBrand?.let {
                        // The resulting SelectBrandState comes back through the collector started
                        // in renderState.
                        processAction(AceBrandAction.SelectBrand(it))
                    }
                }
            }
            tvSelectConfirmMini.setTimeIntervalClickListener {
                lifecycleScope.launch {
                    // Same dispatch from the MINI confirm button, which is the one visible while
                    // MINI is picked.
                    selctedBrand?.let {
                        processAction(AceBrandAction.SelectBrand(it))
                    }
                }
            }
            // Consumes clicks on the root layout without doing anything
            clMainRootLayout.setTimeIntervalClickListener { }
        }
    }

    /**
     * The locale font group takes priority over the brand: for example, a CJK group returns
     * notosanssc even for MINI with subFontFamily true. The result is nullable because
     * ResourcesCompat.getFont can return null.
     */
    fun getFontTypeface(brand: AceBrand, subFontFamily: Boolean = false): Typeface? =
        ResourcesCompat.getFont(
            requireContext(),
            when (language.getLocaleLanguageFont()) {
                LocaleFont.CJK -> R.font.notosanssc
                LocaleFont.THAI -> R.font.notosansthai
                LocaleFont.GENEIM -> R.font.geneimgothic
                else -> {
                    // Only MINI has a choice between its two faces; BMW and NONE both fall through
                    // to bmwtypenexttt.
                    when (brand) {
                        AceBrand.MINI -> {
                            if (subFontFamily) R.font.miniserif else R.font.minisansserif
                        }
                        else -> R.font.bmwtypenexttt
                    }
                }
            }
        )

}
