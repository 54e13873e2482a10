/*
 * Runs the launch screen. It reports a run, fetches server settings, then walks a chain of
 * view-model states: NPS flag, then saved brand, then terms agreement. It ends by opening brand
 * selection, the NPS screen, or returning to the main screen. onCreate starts the state collectors
 * first, and each rendered state triggers the next action. As a result needNps, selectedBrand and
 * language are filled in before runNextStep or startMainFragment reads them. Terms are only shown
 * (initLayout) when the stored agreement is false, and tapping agree re-enters the same chain
 * through SetTermsState.
 */
package com.torvatec.ace3.scene.main

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.datalayer.sources.pref.AceServerInfoPref
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceRunCountAction
import com.torvatec.ace3.core.viewmodel.AceRunCountState
import com.torvatec.ace3.core.viewmodel.AceRunCountViewModel
import com.torvatec.ace3.core.viewmodel.AceTermsAction
import com.torvatec.ace3.core.viewmodel.AceTermsOfServiceViewModel
import com.torvatec.ace3.core.viewmodel.AceTermsState
import com.torvatec.ace3.databinding.AceFragmentLaunchBinding
import com.torvatec.ace3.extension.getLocaleLanguageFont
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.util.AceCommonDataUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.kodein.di.instance

class AceLaunchFragment : AceBaseDataBindingFragment<AceFragmentLaunchBinding>() {
    private val brandViewModel by instance<AceBrandViewModel>()
    private val termsViewModel by instance<AceTermsOfServiceViewModel>()
    private val runCountViewModel by instance<AceRunCountViewModel>()

    /**
     * Set from GetNpsOpenState; startMainFragment reads it to choose between the NPS screen and
     * popping back to the main screen.
     */
    private var needNps = false
    /**
     * Stays NONE until GetBrandState arrives; runNextStep sends NONE to brand selection.
     */
    private var selectedBrand = AceBrand.NONE
    /**
     * Raw language preference as stored, without the zh mapping done in initServerInfo; fonts and
     * themes are picked from it.
     */
    private var language: String = ""

    private var client: OkHttpClient = OkHttpClient()
    /**
     * Cap on characters read from the server-gate response body.
     */
    private val RECEIVED_MAX_LENGTH = 1000

    // ###############################################
    // # Override Fragment Method(life cycle)
    // ###############################################
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_launch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors are started before any action is dispatched, so the resulting states have a
        // consumer.
        renderState()
        processAction(AceRunCountAction.IncreaseRunCountAction)

        // enqueue inside initServerInfo returns at once, so GetNpsOpenAction is dispatched without
        // waiting for the server response.
        lifecycleScope.launch {
            // init server info
            withContext(Dispatchers.IO) {
                initServerInfo()
            }

            // get nps open state
            processAction(AceRunCountAction.GetNpsOpenAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    // ###############################################
    // # Private Method
    // ###############################################
    fun initServerInfo() {
        // Builds the service-gate endpoint and posts an empty JSON body; the device and app
        // details travel only as headers.
        val url = serverUrl(String.format("%s/v1/service-gate", "https://service.example/api/"))

        val RequestBody : RequestBody = "".toRequestBody("application/json".toMediaType())

        val appName: String = AceAppInfoUtil.getAppVerName(requireContext())
        val appVercode: String = AceAppInfoUtil.getAppVerCode(requireContext())
        val deviceName = android.os.Build.MODEL
        val osName = "Android " + Build.VERSION.RELEASE;
        // This local shadows the language field and only affects the lang header. For example
        // "zh-Hans" is sent as "zh-rcn" and "zh-Hant" as "zh-rtw"; any other value passes through
        // unchanged.
        var language = AceCommonDataUtil.loadLanguagePreference(requireContext()).first
        if (language == "zh-Hans") {
            language = "zh-rcn"
        } else if (language == "zh-Hant") {
            language = "zh-rtw"
        }
        val appId = context?.packageName.toString();

        val request = Request.Builder()
            .addHeader("Content-Type", "application/json;charset=UTF-8")
            .addHeader("osType", "Android")
            .addHeader("osVer", osName)
            .addHeader("appVer", appName)
            .addHeader("appVercode", appVercode)
            .addHeader("appId", appId)
            .addHeader("device", deviceName)
            .addHeader("lang", language)
            .post(RequestBody)
            .url(url)
            .build()

        // The callback runs on an OkHttp thread. A failed call, a non-200 code or a null body all
        // leave AceCommonDataUtil.serverInfo as it was.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                val responseBody = response.body
                if (responseBody != null && response.code == 200) {
                    val stringBuilder = StringBuilder()
                    val bufferReader = BufferedReader(InputStreamReader(responseBody.byteStream(), "utf-8"))
                    // Characters are counted one by one. With a 1500-character body, the first
                    // 1000 are kept, the 1001st is read and dropped, and the loop breaks.
                    var current = 0
                    // read at most RECEIVED_MAX_LENGTH characters
                    var count = 0
                    while (bufferReader.read().also { current = it } != -1) {
                        if(count < RECEIVED_MAX_LENGTH){
                            val char = current.toChar()
                            stringBuilder.append(char)
                            count++
                        }else {
                            break
                        }
                    }
                    bufferReader.close()

                    val json = stringBuilder.toString()
                    val gson = Gson()
                    var sererInfoPref: AceServerInfoPref? = null
                    try {
                        // Malformed JSON is caught and logged, and an empty body makes Gson return
                        // null. Either way serverInfo is left untouched.
                        sererInfoPref = gson.fromJson(json, AceServerInfoPref::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }

                    if (sererInfoPref != null) {
                        AceCommonDataUtil.serverInfo = sererInfoPref
                    }
                }
                }
            }
        })
    }

    /**
     * Called only when terms are not yet agreed, which happens after GetBrandState, so
     * selectedBrand and language are already set here.
     */
    private fun initLayout() {
        val binding = dataBinding
        binding?.run {
            // The title asks for the sub font family, so for MINI in a non-CJK/Thai/GenEi language
            // it gets miniserif while the other texts get minisansserif.
            tvTitleText.setTypeface(getFontTypeface(selectedBrand, true), Typeface.BOLD)
            tvContents.setTypeface(getFontTypeface(selectedBrand))
            tvAgreeBmw.setTypeface(getFontTypeface(AceBrand.BMW), Typeface.BOLD)
            tvAgreeMini.setTypeface(getFontTypeface(AceBrand.MINI), Typeface.BOLD)
            tvShowBmw.setTypeface(getFontTypeface(AceBrand.BMW))
            tvShowMini.setTypeface(getFontTypeface(AceBrand.MINI))

            // Only one brand's button group is shown; NONE falls into the BMW branch.
            if (selectedBrand == AceBrand.MINI) {
                clBottomButtonsBmw.visibility = View.GONE
                clBottomButtonsMini.visibility = View.VISIBLE
            } else {
                clBottomButtonsBmw.visibility = View.VISIBLE
                clBottomButtonsMini.visibility = View.GONE
            }

            tvTitleText.setText(getString(R.string.terms_of_use) + getString(R.string.full_stop))

            if("cnProd".contains("cn")) {
                tvContents.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tvContents.setLineSpacing(0f, 1.2f)
            }

            tvContents.text = getString(R.string.info_body_terms_of_use)

            // Each agree button stores the state of its own brand's checkbox. The resulting
            // SetTermsState calls runNextStep whatever value was saved.
            tvAgreeBmw.setTimeIntervalClickListener {
                processAction(AceTermsAction.SetTermsAction(tvShowBmw.isChecked))
            }

            tvAgreeMini.setTimeIntervalClickListener {
                processAction(AceTermsAction.SetTermsAction(tvShowMini.isChecked))
            }

            clLauncherRoot.setTimeIntervalClickListener {
                // do nothing
            }
            clLauncherRoot.visibility = View.VISIBLE
        }
    }

    /**
     * Each processAction overload launches its dispatch in a coroutine that waits until the
     * fragment is at least CREATED.
     */
    private fun processAction(action: AceRunCountAction) {
        lifecycleScope.launchWhenCreated {
            runCountViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceBrandAction) {
        lifecycleScope.launchWhenCreated {
            brandViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceTermsAction) {
        lifecycleScope.launchWhenCreated {
            termsViewModel.dispatch(action)
        }
    }

    /**
     * Three collectors, one per view model, run while the fragment is at least CREATED. Each
     * forwards only the state subclasses tested below and ignores the rest.
     */
    private fun renderState() {
        lifecycleScope.launchWhenCreated {
            brandViewModel.observeState().collect {
                if (it is AceBrandState.GetBrandState) {
                    renderGetBrandState(it)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            termsViewModel.observeState().collect {
                if (it is AceTermsState.GetTermsState) {
                    renderGetTermsState(it)
                } else if (it is AceTermsState.SetTermsState) {
                    renderSetTermsState(it)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            runCountViewModel.observeState().collect {
                if (it is AceRunCountState.GetNpsOpenState) {
                    renderGetNpsOpenState(it)
                }
            }
        }

    }

    /**
     * Second link of the chain: records the NPS flag, then asks for the saved brand.
     */
    fun renderGetNpsOpenState(state: AceRunCountState.GetNpsOpenState) {
        needNps = state.isOpen
        processAction(AceBrandAction.GetBrand)
    }

    /**
     * An agreed state skips the terms UI entirely; otherwise the terms layout is built and the
     * chain waits for a tap.
     */
    fun renderGetTermsState(state: AceTermsState.GetTermsState) {
        if (state.agree) {
            runNextStep()
        } else {
            initLayout()
        }
    }

    fun renderSetTermsState(state: AceTermsState.SetTermsState) {
        runNextStep()
    }

    /**
     * The result of when is passed through exhaustive so every AceBrand value must be handled
     * here.
     */
    private fun runNextStep() {
        when (selectedBrand) {
            AceBrand.NONE -> startBrandSelectFragment()
            AceBrand.BMW, AceBrand.MINI -> startMainFragment()
        }.exhaustive
    }

    /**
     * Third link: brand and language are stored before requesting terms, because initLayout and
     * startMainFragment both depend on them.
     */
    fun renderGetBrandState(state: AceBrandState.GetBrandState) {
        selectedBrand = state.selectedBrand
        language = AceCommonDataUtil.loadLanguagePreference(requireContext()).first
        processAction(AceTermsAction.GetTermsAction)
    }

    private fun startBrandSelectFragment() {
        lifecycleScope.launch {
            // Posting to the main looper defers navigation until after the current collector
            // callback has returned.
            Handler(Looper.getMainLooper()).post {
                findNavController().navigate(R.id.action_launchFragment_to_brandSelectFragment)
            }
        }
    }

    private fun startMainFragment() {
        // Nothing is themed or navigated once the hosting activity is finishing.
        val activity = requireActivity()
        if (activity.isFinishing) {
            return
        }

        // The theme is set on the activity before navigating, so screens created afterwards use
        // the brand and script-specific style. For example BMW with a Thai font choice gets
        // BMW_ThaiTheme, and an unmatched language gets the plain brand theme.
        when (selectedBrand) {
            AceBrand.BMW -> {
                when (language.getLocaleLanguageFont()) {
                    LocaleFont.CJK -> {
                        activity.setTheme(R.style.BMW_CJKTheme)
                    }
                    LocaleFont.THAI -> {
                        activity.setTheme(R.style.BMW_ThaiTheme)
                    }
                    LocaleFont.GENEIM -> {
                        activity.setTheme(R.style.BMW_GenEiTheme)
                    }
                    else -> {
                        activity.setTheme(R.style.BMW_Theme)
                    }
                }
            }

            AceBrand.MINI -> {
                when (language.getLocaleLanguageFont()) {
                    LocaleFont.CJK -> {
                        activity.setTheme(R.style.MINI_CJKTheme)
                    }
                    LocaleFont.THAI -> {
                        activity.setTheme(R.style.MINI_ThaiTheme)
                    }
                    LocaleFont.GENEIM -> {
                        activity.setTheme(R.style.MINI_GenEiTheme)
                    }
                    else -> {
                        activity.setTheme(R.style.MINI_Theme)
                    }
                }
            }
            // Not reached through runNextStep, which routes NONE to brand selection instead.
            AceBrand.NONE -> {
                // do nothing
            }
        }.exhaustive

        Handler(Looper.getMainLooper()).post {
            // With NPS enabled the NPS screen is opened. Otherwise this screen is popped and the
            // "reqAceMainFragment" result tells the listener the return came from the launch
            // screen.
            if (needNps) {
                // Start Nps
                findNavController().navigate(R.id.action_launchFragment_to_npsFragment)
            } else {
                // Start MainFragment
                findNavController().popBackStack()
                setFragmentResult("reqAceMainFragment", bundleOf("from" to "AceLaunchFragment"))
            }
        }
    }

    /**
     * The language's script wins over the brand: CJK, Thai and GenEi fonts ignore brand and
     * subFontFamiliy. Only other languages choose MINI or BMW fonts.
     */
    private fun getFontTypeface(brand: AceBrand, subFontFamiliy: Boolean = false) : Typeface? {
        return when (language.getLocaleLanguageFont()){
            LocaleFont.CJK -> ResourcesCompat.getFont(requireContext(), R.font.notosanssc)
            LocaleFont.THAI -> ResourcesCompat.getFont(requireContext(), R.font.notosansthai)
            LocaleFont.GENEIM -> ResourcesCompat.getFont(requireContext(), R.font.geneimgothic)
            else -> if (brand == AceBrand.MINI) {
                ResourcesCompat.getFont(requireContext(), if (subFontFamiliy) R.font.miniserif else R.font.minisansserif)
            } else {
                ResourcesCompat.getFont(requireContext(), R.font.bmwtypenexttt)
            }
        }
    }

    // ###############################################
    // # Protected Method
    // ###############################################
    override fun onBackPressed()  {
        // Back on the launch screen closes the whole app rather than popping navigation.
        finishApplication()
    }

    // ###############################################
    // # Private Utility Method
    // ###############################################
    private fun finishApplication(){
        // Does nothing if the host is not an AceMainActivity or the fragment is detached.
        val activity = activity as? AceMainActivity
        activity?.finishApplication()
    }
}
