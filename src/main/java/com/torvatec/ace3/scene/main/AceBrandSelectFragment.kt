/*
 * Lets the user pick one of two brands, restyles the screen to match, and leaves the screen once
 * the brand view model confirms the choice. Each onResume asks the run-count view model whether
 * the NPS screen is open. Its GetNpsOpenState stores needNps and then asks the brand view model
 * for the stored brand, whose GetBrandState redraws the highlight, buttons and fonts. Taps on the
 * brand areas change only selctedBrand and the views; a confirm tap dispatches SelectBrand. The
 * resulting SelectBrandState themes the activity and, 100 ms later, navigates to the NPS screen or
 * pops back to the main fragment.
 */
package com.torvatec.ace3.scene.main

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceRunCountAction
import com.torvatec.ace3.core.viewmodel.AceRunCountState
import com.torvatec.ace3.core.viewmodel.AceRunCountViewModel
import com.torvatec.ace3.databinding.AceFragmentBrandSelectBinding
import com.torvatec.ace3.extension.getLocaleLanguageFont
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.util.AceCommonDataUtil
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * 品牌选择画面
 */
class AceBrandSelectFragment : AceBaseDataBindingFragment<AceFragmentBrandSelectBinding>() {

    /**
     * Both view models are resolved from the Kodein container through instance() rather than
     * created here; this fragment dispatches actions to them and collects their state flows.
     */
    private val brandViewModel: AceBrandViewModel by instance()
    private val runCountViewModel: AceRunCountViewModel by instance()

    /**
     * Stays false until the first GetNpsOpenState arrives, so a selection confirmed before then
     * takes the pop-back path rather than the NPS path.
     */
    private var needNps = false
    /**
     * Holds the brand currently highlighted, set either by GetBrandState or by a tap on a brand
     * area; the confirm listeners dispatch it only when it is not null.
     */
    var selctedBrand: AceBrand? = null
    /**
     * Language code taken from the first element of the stored language preference in initLayout;
     * getLocaleLanguageFont maps it to a font class that decides both the fonts and the activity
     * theme.
     */
    private var language: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderState()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen re-runs the NPS check and GetBrand and
        // resets the highlight to the brand the view model holds, discarding any unconfirmed tap.
        processAction(AceRunCountAction.GetNpsOpenAction)
    }

    /**
     * 监听ViewModel的状态并进行渲染
     */
    private fun renderState() {
        // Collection is tied to the view lifecycle, so both collectors are cancelled when the view
        // is destroyed and restarted when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            brandViewModel.observeState().collect {
                when (it) {
                    is AceBrandState.GetBrandState -> renderGetBrandState(it.selectedBrand)

                    is AceBrandState.SelectBrandState -> renderSelectBrandState(it.selectedBrand)
                }.exhaustive
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            runCountViewModel.observeState().collect {
                    // Other run-count states are ignored by this screen.
                    if (it is AceRunCountState.GetNpsOpenState) {
                        renderGetNpsOpenState(it)
                }
            }
        }
    }

    /**
     * GetNpsOpenState 状态监听
     *
     */
    fun renderGetNpsOpenState(state: AceRunCountState.GetNpsOpenState) {
        needNps = state.isOpen
        // GetBrand is requested only after the NPS flag has been stored, so the brand UI is filled
        // in once the flag is known.
        processAction(AceBrandAction.GetBrand)
    }

    /**
     * GetBrandState 状态监听
     *
     */
    fun renderGetBrandState(state: AceBrand) {
        // Each branch sets the same nine view properties, so any view left out of a branch would
        // keep the previous brand's look. The BMW and MINI branches must stay in step with the
        // click handlers in initLayout. NONE disables both confirm buttons, clears both areas and
        // keeps BMW fonts.
        when (state) {
            //未选择品牌时，按钮不可用，字体使用bmw
            AceBrand.NONE -> {
                selctedBrand = state
                dataBinding?.tvSelectConfirm?.isEnabled = false
                dataBinding?.tvSelectConfirmMini?.isEnabled = false
                dataBinding?.clSelectBrandBmwArea?.isSelected = false
                dataBinding?.clSelectBrandMiniArea?.isSelected = false
                dataBinding?.tvSelectConfirm?.visibility = View.VISIBLE
                dataBinding?.tvSelectConfirmMini?.visibility = View.GONE
                dataBinding?.tvSelectBrand?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                dataBinding?.tvSelectConfirm?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                dataBinding?.tvSelectConfirmMini?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
            }

            AceBrand.BMW -> {
                selctedBrand = state
                dataBinding?.tvSelectConfirm?.isEnabled = true
                dataBinding?.tvSelectConfirmMini?.isEnabled = true
                dataBinding?.clSelectBrandBmwArea?.isSelected = true
                dataBinding?.clSelectBrandMiniArea?.isSelected = false
                dataBinding?.tvSelectConfirm?.visibility = View.VISIBLE
                dataBinding?.tvSelectConfirmMini?.visibility = View.GONE
                dataBinding?.tvSelectBrand?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                dataBinding?.tvSelectConfirm?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                dataBinding?.tvSelectConfirmMini?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
            }

            AceBrand.MINI -> {
                selctedBrand = state
                dataBinding?.tvSelectConfirm?.isEnabled = true
                dataBinding?.tvSelectConfirmMini?.isEnabled = true
                dataBinding?.clSelectBrandBmwArea?.isSelected = false
                dataBinding?.clSelectBrandMiniArea?.isSelected = true
                dataBinding?.tvSelectConfirm?.visibility = View.GONE
                dataBinding?.tvSelectConfirmMini?.visibility = View.VISIBLE
                // Only the heading asks for the sub font family, so with a default-font language
                // MINI shows miniserif here and minisansserif on the confirm buttons.
                dataBinding?.tvSelectBrand?.setTypeface(getFontTypeface(AceBrand.MINI, true), Typeface.BOLD)
                dataBinding?.tvSelectConfirm?.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
                dataBinding?.tvSelectConfirmMini?.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
            }
        }.exhaustive
    }

    /**
     * SelectBrandState 状态监听
     *
     */
    fun renderSelectBrandState(brand: AceBrand) {
        val activity = requireActivity()
        // When the activity is finishing, both the theme change and the delayed navigation are
        // skipped.
        if (activity.isFinishing) {
            return
        }

        when (brand) {
            // NONE changes no theme, but the delayed navigation below still runs for it.
            AceBrand.NONE-> {}

            AceBrand.BMW -> {
                // The theme depends on brand and font class. For example, BMW with a language
                // mapped to THAI gives BMW_ThaiTheme, and any unmatched class falls back to
                // BMW_Theme. Activity.setTheme affects only views inflated after the call.
                val theme = when (language.getLocaleLanguageFont()) {
                    LocaleFont.CJK -> {
                        R.style.BMW_CJKTheme
                    }
                    LocaleFont.THAI -> {
                        R.style.BMW_ThaiTheme
                    }
                    LocaleFont.GENEIM -> {
                        R.style.BMW_GenEiTheme
                    }
                    else -> {
                        R.style.BMW_Theme
                    }
                }
                activity.setTheme(theme)
            }

            AceBrand.MINI -> {
                val theme = when (language.getLocaleLanguageFont()) {
                    LocaleFont.CJK -> {
                        R.style.MINI_CJKTheme
                    }
                    LocaleFont.THAI -> {
                        R.style.MINI_ThaiTheme
                    }
                    LocaleFont.GENEIM -> {
                        R.style.MINI_GenEiTheme
                    }
                    else -> {
                        R.style.MINI_Theme
                    }
                }
                activity.setTheme(theme)
            }
        }.exhaustive

        // Posted to the main looper 100 ms after the state arrives. With needNps it follows the
        // action to the NPS screen. Otherwise it pops back to aceMainFragment, which stays on the
        // stack because inclusive is false, and sends a result under "reqAceMainFragment" with a
        // "from" entry naming this fragment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (needNps) {
                findNavController().navigate(R.id.action_brandSelectFragment_to_npsFragment)
            } else {
                findNavController().popBackStack(R.id.aceMainFragment, false)
                setFragmentResult(
                    "reqAceMainFragment",
                    bundleOf("from" to "AceBrandSelectFragment")
                )
            }
        }, 100)
    }

    /**
     * 向ViewModel分发Action
     *
     */
    private fun processAction(action: AceRunCountAction) {
        // Uses the fragment's own lifecycleScope, not the view's, so the dispatch waits until the
        // fragment is at least CREATED.
        lifecycleScope.launchWhenCreated {
            runCountViewModel.dispatch(action)
        }
    }

    /**
     * 向ViewModel分发Action
     *
     */
    private fun processAction(action: AceBrandAction) {
        // Overload chosen by the action's type; brand actions go to the brand view model.
        lifecycleScope.launchWhenCreated {
            brandViewModel.dispatch(action)
        }
    }

    /**
     * 初期化布局
     *
     */
    private fun initLayout() {
        // Must run before any font or theme lookup, since getFontTypeface and
        // renderSelectBrandState read language.
        language = AceCommonDataUtil.loadLanguagePreference(requireContext()).first
        // Only the BMW confirm button is disabled here; the MINI one keeps its layout state until
        // a GetBrandState or a tap sets it.
        dataBinding?.tvSelectConfirm?.isEnabled = false
        // A tap selects BMW locally only; nothing reaches the view model until a confirm button is
        // tapped.
        dataBinding?.clSelectBrandBmwArea?.setTimeIntervalClickListener {
            lifecycleScope.launch {
                selctedBrand = AceBrand.BMW
                dataBinding?.tvSelectConfirm?.isEnabled = true
                dataBinding?.tvSelectConfirmMini?.isEnabled = true
                dataBinding?.clSelectBrandBmwArea?.isSelected = true
                dataBinding?.clSelectBrandMiniArea?.isSelected = false
                dataBinding?.tvSelectConfirm?.visibility = View.VISIBLE
                dataBinding?.tvSelectConfirmMini?.visibility = View.GONE
                dataBinding?.tvSelectBrand?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                dataBinding?.tvSelectConfirm?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
                dataBinding?.tvSelectConfirmMini?.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
            }
        }
        // Same as the BMW handler but for MINI: it swaps which confirm button is visible and uses
        // the serif heading font.
        dataBinding?.clSelectBrandMiniArea?.setTimeIntervalClickListener {
            lifecycleScope.launch {
                selctedBrand = AceBrand.MINI
                dataBinding?.tvSelectConfirm?.isEnabled = true
                dataBinding?.tvSelectConfirmMini?.isEnabled = true
                dataBinding?.clSelectBrandBmwArea?.isSelected = false
                dataBinding?.clSelectBrandMiniArea?.isSelected = true
                dataBinding?.tvSelectConfirm?.visibility = View.GONE
                dataBinding?.tvSelectConfirmMini?.visibility = View.VISIBLE
                dataBinding?.tvSelectBrand?.setTypeface(getFontTypeface(AceBrand.MINI, true), Typeface.BOLD)
                dataBinding?.tvSelectConfirm?.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
                dataBinding?.tvSelectConfirmMini?.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
            }
        }
        dataBinding?.tvSelectConfirm?.setTimeIntervalClickListener {
            lifecycleScope.launch {
                // NONE is non-null and would be dispatched, but both confirm buttons are disabled
                // while NONE is shown.
                selctedBrand.let {
                    if (it != null) {
                        processAction(AceBrandAction.SelectBrand(it))
                    }
                }
            }
        }
        // The MINI confirm button dispatches the same SelectBrand action, so either visible button
        // confirms whichever brand is held.
        dataBinding?.tvSelectConfirmMini?.setTimeIntervalClickListener {
            lifecycleScope.launch {
                selctedBrand.let {
                    if (it != null) {
                        processAction(AceBrandAction.SelectBrand(it))
                    }
                }
            }
        }
    }

    /**
     * 获取按钮字体
     *
     */
    fun getFontTypeface(brand: AceBrand, subFontFamiliy: Boolean = false): Typeface? {
        // Locale font classes override the brand, and the brand matters only in the default case.
        // For example, CJK gives notosanssc for MINI even with subFontFamiliy true. With a
        // default-font language, MINI with subFontFamiliy gives miniserif, and BMW or NONE gives
        // bmwtypenexttt.
        val resId  = when(language.getLocaleLanguageFont()) {
            LocaleFont.CJK -> R.font.notosanssc
            LocaleFont.THAI -> R.font.notosansthai
            LocaleFont.GENEIM-> R.font.geneimgothic
            else -> {
                if (brand == AceBrand.MINI) {
                    if (subFontFamiliy) R.font.miniserif else R.font.minisansserif
                } else {
                    R.font.bmwtypenexttt
                }
            }
        }
        return ResourcesCompat.getFont(requireContext(), resId)
    }

    /**
     * 获取布局的Id
     *
     */
    override fun getLayoutRes(): Int {
        // Supplies the layout the base data-binding fragment inflates to create dataBinding.
        return R.layout.ace_fragment_brand_select
    }

    /**
     * 返回事件不做处理
     *
     */
    override fun onBackPressed() = Unit
}
