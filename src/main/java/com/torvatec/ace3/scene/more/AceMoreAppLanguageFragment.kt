/*
 * Shows the app's language choices in a list, marks and scrolls to the language stored in
 * preferences, and saves a new choice only when the user leaves the screen. onViewCreated reads
 * the saved code into language before initLayout builds the title bar and calls setListItem, so
 * each item's checked flag is computed against that saved code. Item taps only record
 * lastLanguage. back compares it with language, saves the preference and posts a fragment result
 * under reqAceMoreFragment before popping.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreAppLanguageBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreAppLanguageAdapter
import com.torvatec.ace3.scene.more.adapter.OnMoreLanguageClickListener
import com.torvatec.ace3.scene.more.entity.AceMoreLanguageItem
import com.torvatec.ace3.util.AceCommonDataUtil

class AceMoreAppLanguageFragment : AceBaseDataBindingFragment<AceFragmentMoreAppLanguageBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_app_language
    }

    /**
     * Language code read from preferences in onViewCreated; back compares the user's choice
     * against it to detect a change.
     */
    private var language: String = ""
    /**
     * Code of the most recently tapped item. It stays empty until a tap, and back treats empty as
     * no change.
     */
    private var lastLanguage: String = "";


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 현재설정값 불러오기.
        language = AceCommonDataUtil.loadLanguagePreference(requireContext()).first


        initLayout()
    }


    override fun onResume() {
        super.onResume()

        // StatusBar setting
        setStatusBar(R.color.color_f2f2f2)

        // Runs on every resume, not only on creation, so the tab bar is hidden again after
        // returning from another screen. If findChildMainFragment gives null, nothing is hidden.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

    }


    private fun initLayout() {
        dataBinding?.let { dataBinding ->
            dataBinding.clMoreTitle.tvTitleText.text = "${getString(R.string.app_language)}${getString(R.string.full_stop)}"
            dataBinding.clMoreTitle.leftButton.setTimeIntervalClickListener { back() }
            dataBinding.clMoreTitle.rightButton.isVisible = false

            dataBinding.tvSelectText.text = getString(R.string.please_select_language)
            // An empty handler on the root layout means taps on the background do nothing.
            dataBinding.clMainRootLayout.setTimeIntervalClickListener {  }
        }

        setListItem()



    }


    private fun setListItem() {

        val appLangList = AceCommonDataUtil.appLanguageList

        val appLangItems = appLangList.map {
            // An item is marked checked when its langCode equals the saved code. The list is then
            // sorted by subTitle, so display order and the scroll index follow that sort rather
            // than the order of appLanguageList.
            AceMoreLanguageItem(getString(it.localNameResID), getString(it.transNameResID), it.langCode, it.langCode == language)
        }.sortedBy { it.subTitle }


        dataBinding?.let { dataBinding ->
            dataBinding.rvLanguageList?.adapter = AceMoreAppLanguageAdapter(appLangItems).apply {
                listenerSingle = object : OnMoreLanguageClickListener {
                    override fun onItemSelect(position: Int, item: AceMoreLanguageItem) {
                        // Only recorded here; nothing is saved until back. If the user taps
                        // several languages, only the last one counts.
                        lastLanguage = item.language

                    }
                }
            }
        }

        // 스크롤 이동(선택된 언어 위치로 이동하도록...)
        val scrollPos: Int = appLangItems.indexOfFirst { it.checked }
        // indexOfFirst gives -1 when no item's code matches the saved language, for example when
        // the preference is empty.
        dataBinding?.rvLanguageList?.scrollToPosition(scrollPos)
    }

    override fun back() {
        // Example: saved "en", the user taps "ko" and then "en" again. lastLanguage equals
        // language, so nothing is saved or reported.
        if (lastLanguage.length > 0 && lastLanguage != language) {
            AceCommonDataUtil.saveLanguagePreference(requireContext(), lastLanguage)
            val bundle = bundleOf(
                "from" to "AppLanguage",
            )
            // Saved first and reported second, then super.back() pops, so the listening screen
            // sees from=AppLanguage only when the preference has actually changed.
            setFragmentResult("reqAceMoreFragment", bundle)
        }

        super.back()
    }
}
