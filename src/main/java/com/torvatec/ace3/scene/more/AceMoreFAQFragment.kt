/*
 * Shows a FAQ screen whose content is a JSON array of per-language entries, each holding "lang",
 * "categories" and "values". On resume, downloadFile runs on the IO dispatcher and loads that
 * array from one of three sources: a stored file whose name matches the current server version, a
 * fresh download from the server URL, or the bundled faq.json asset when anything goes wrong. Each
 * source appends its objects to nFaq and then hands off to setFAQ on lifecycleScope, which builds
 * the category spinner. Each spinner selection filters the questions into the list and updates the
 * count label. setFAQ must assign valueList before the spinner listener reads it, and
 * setContentsList must store questionCount before refreshUI reads it.
 */
package com.torvatec.ace3.scene.more

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.databinding.AceFragmentMoreFaqBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreFaqAdapter
import com.torvatec.ace3.scene.more.adapter.OnMoreFaqItemClickListener
import com.torvatec.ace3.scene.more.entity.Categories
import com.torvatec.ace3.scene.more.entity.Value
import com.torvatec.ace3.util.AceCommonDataUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.io.Writer
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.instance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AceMoreFAQFragment : AceBaseDataBindingFragment<AceFragmentMoreFaqBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_faq
    }

    /**
     * Item count of the adapter most recently built by setContentsList; refreshUI reads it for the
     * label.
     */
    private var questionCount: Int = 0
    /**
     * Holds the "values" array of the matched language entry. setFAQ assigns it before
     * setCategoryList attaches the spinner listener, so the listener never reads it uninitialised.
     */
    private lateinit var valueList: JSONArray

    /**
     * When true, isConnectedNetwork switches from the transport check to the SIM and mobile-data
     * check.
     */
    private var wifiState: Boolean = false
    /**
     * Both readers append one object per language entry here without clearing the list, so setFAQ
     * uses the earliest matching entry in the list.
     */
    val nFaq = mutableListOf<JSONObject>()
    private var cId: String = "c1"
    /**
     * Text for the count label; first set to the first category's name, then to the spinner's
     * current choice.
     */
    private var categoryName = ""

    private val fileManager: FileManager by instance()

    /**
     * One client is kept for the fragment and reused by every call to downloadFile.
     */
    private val client = OkHttpClient()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        val parentFrameGroup = requireActivity().findChildMainFragment()
        parentFrameGroup?.setVisibleTabLayout(false)

        // The network call and file writes block, so they run on the IO dispatcher; the follow-up
        // work that touches views is launched again on lifecycleScope.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                downloadFile()
            }
        }
    }

    /**
     * Maps the two Chinese preference codes to the "lang" values the data uses (for example
     * "zh-Hans" becomes "zh-rcn"); other codes are compared unchanged. If no entry matches, the
     * spinner and list are left as they were.
     */
    fun setFAQ() {
        lifecycleScope.launch {
            var selectedLanguage = AceCommonDataUtil.loadLanguagePreference(requireContext()).first

            if (selectedLanguage == "zh-Hans") selectedLanguage = "zh-rcn"
            else if (selectedLanguage == "zh-Hant") selectedLanguage = "zh-rtw"

            for (i in 0 until nFaq.size) {
                // getString throws JSONException if an entry has no "lang" key.
                if (selectedLanguage != nFaq[i].getString("lang")) continue

                val itemCategoriesList: JSONArray = nFaq[i].getJSONArray("categories")
                valueList = nFaq[i].getJSONArray("values")
                setCategoryList(itemCategoriesList)

                break
            }
        }
    }

    private fun initLayout() {
        dataBinding?.let { binding ->
            binding.clMoreTitle.apply {
                // The title is the FAQ string followed by the full-stop string.
                tvTitleText.text = getString(R.string.faq) + getString(R.string.full_stop)
                leftButton.setTimeIntervalClickListener {
                    back()
                }
                rightButton.visibility = View.GONE
            }
        }
    }

    /**
     * Fallback source that reads the bundled asset. It calls setFAQ even when reading fails, so
     * entries already in nFaq can still be shown.
     */
    private fun getFaqFile() {
        try {
            val inputStream = resources.assets.open("faq.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            val items = JSONArray(json)

            for (i in 0 until items.length()) {
                val faq = items.getJSONObject(i)
                nFaq.add(faq)
            }
        } catch (e: Exception) {
            // An unreadable bundled file leaves the list as it is
        }
        setFAQ()
    }

    /**
     * Builds one Categories per JSON object, in array order. The first category starts checked and
     * supplies the initial label name.
     */
    private fun setCategoryList(itemList: JSONArray) {
        val categoryCount = itemList.length()
        val categoryList = mutableListOf<Categories>()
        val categoryValue = mutableListOf<JSONObject>()

        for (i in 0 until categoryCount) {
            val categoryItem: JSONObject = itemList.getJSONObject(i)
            categoryValue.add(categoryItem)

            val cId = categoryValue[i].getString("cId") as String
            val cName = categoryValue[i].getString("cName") as String

            categoryList.add(Categories(cId, cName))
        }
        categoryList[0].isCheck = true
        categoryName = categoryList[0].cName
        setAdapter(categoryList)
    }

    private fun setAdapter(categoryList: List<Categories>) {
        // These two lists share indexes with the spinner positions, so a selected position maps
        // straight to its name and its id.
        val category: MutableList<String> = ArrayList()
        val categoryId = ArrayList<String>()
        for (categories in categoryList) {
            category.add(categories.cName)
            categoryId.add(categories.cid)
        }

        val categoryAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.ace_item_spinner, category)
        dataBinding?.spinnerCategory?.let {
            // Once the adapter is set, the spinner reports its initial selection to the listener,
            // and that call fills the list with the first category's questions.
            it.adapter = categoryAdapter
            it.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    // setContentsList runs first because it updates questionCount, which refreshUI
                    // then reads.
                    setContentsList(valueList, categoryId[position])
                    categoryName = category[position]
                    refreshUI()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Scans every value and keeps those tagged with cid. For cid "c1", a cIds of "c1,c12" matches
     * at its start, while "c12" alone does not, because "c1" is followed there by the digit 2.
     */
    private fun setContentsList(itemList: JSONArray, cid: String) {
        val questionCount = itemList.length()
        val questionList = mutableListOf<Value>()
        val questionValue = mutableListOf<JSONObject>()

        for (i in 0 until questionCount) {
            val questionItem = itemList.getJSONObject(i)
            questionValue.add(questionItem)

            val cIds = questionValue[i].getString("cIds")
            // A question is shown when its cIds string contains this category id not followed by
            // another digit.
            if (!Regex(Regex.escape(cid) + "(?![0-9])").containsMatchIn(cIds)) continue

            val question = questionValue[i].getString("question") as String
            val answer = questionValue[i].getString("answer") as String

            questionList.add(Value(question, answer))
        }

        dataBinding?.rvFaqList?.let {
            val adapter = AceMoreFaqAdapter(questionList, requireContext())
            // The count comes from the new adapter. If the binding is null, the previous count is
            // kept.
            this.questionCount = adapter.itemCount
            adapter.listener =
                object : OnMoreFaqItemClickListener {
                    override fun onItemClick(position: Int, item: Value) {

                    }
                }
            it.adapter = adapter
        }
    }

    private fun refreshUI() {
        dataBinding?.tvCountQuestion?.let {
            // Produces text such as "<category name> - 3 <questions string>".
            it.text = categoryName + " - " + questionCount + " " + getString(R.string.questions)
        }
    }

    /**
     * Called on the IO dispatcher. A missing FAQ URL sends control straight to the bundled asset.
     * Otherwise the stored file's name is the server's lastFaqVer plus ".json".
     */
    fun downloadFile() {
        try {
            val faqUrl = AceCommonDataUtil.serverInfo?.faqUrl
            if (faqUrl == null) {
                getFaqFile()
                return
            }

            val fileName = "${AceCommonDataUtil.serverInfo?.lastFaqVer}" + ".json"

            val downloadFile = File(fileManager.getFaqDir() + "/" + fileName)

            // Reuse the stored file when its name carries the current version
            if (downloadFile.exists()) {
                val currentFileVer = AceCommonDataUtil.serverInfo?.lastFaqVer
                // Compares the first 8 characters of the stored name with the version. A version
                // "ABCDEFGH" and a file "ABCDEFGH.json" match, so the stored file is read and
                // nothing is downloaded.
                val downLoadedFileVer = downloadFile.name.substring(0, 8)

                if (currentFileVer == downLoadedFileVer) {
                    readFromFile(downloadFile)
                    return
                }
            }

            val request = Request
                .Builder()
                .url(faqUrl)
                .build()

            // execute blocks until the response arrives. A non-success code closes the response
            // and throws, which the outer catch turns into the bundled-asset fallback.
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected response " + response.code)
            }
            val body = response.body
            // Opening the sink creates or truncates the file at the versioned path before any
            // bytes arrive.
            val sink = downloadFile.sink().buffer()
            val source = body?.source()

            try {
                // use closes both source and sink, including when writeAll throws.
                source.use {
                    sink.use { if (source != null) it.writeAll(source) }
                }
            } catch (e: IOException) {
                // A partial write is removed so a later run does not find a truncated file under
                // the current version's name and reuse it.
                downloadFile.delete()
                throw e
            }

            readFromFile(downloadFile)

        } catch (e: Exception) {

            getFaqFile()
        }
    }

    /**
     * Reads the file as UTF-8 in 1024-character chunks into a StringWriter, then parses it. Text
     * that is not a valid JSON array falls back to the bundled asset instead of calling setFAQ.
     */
    private fun readFromFile(downloadFile: File) {
        lifecycleScope.launch {
            val inputStream = FileInputStream(downloadFile)
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            try {
                var reader: Reader? = null
                try {
                    reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                var n = 0
                if (reader != null) {
                    try {
                        // read returns -1 at end of stream; n holds the number of characters
                        // written from the buffer on each pass.
                        while (reader.read(buffer).also { n = it } != -1) {
                            writer.write(buffer, 0, n)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // If reading stopped early, whatever text was collected is what gets parsed.
            val json = writer.toString()
            try {
                val items = JSONArray(json)

                for (i in 0 until items.length()) {
                    val faq = items.getJSONObject(i)
                    nFaq.add(faq)
                }
            } catch (e: JSONException) {
                getFaqFile()
                return@launch
            }

            setFAQ()
        }
    }

    /**
     * Uses the transport check by default, or the SIM and mobile-data check when wifiState is
     * true.
     */
    private fun isConnectedNetwork(): Boolean {
        var networkCheck: Boolean = isNetworkConnected(requireContext())
        if (wifiState) {
            networkCheck = usimCheck(requireContext())
        }
        return networkCheck
    }

    private fun isNetworkConnected(context: Context): Boolean {
        val networkCheck: Boolean
        val cm: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities returns null when there is no active network, which gives false
        // here.
        val network = cm.getNetworkCapabilities(cm.activeNetwork)
        networkCheck =
            network != null && (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || network.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ))
        return networkCheck
    }

    /**
     * Returns true only when the SIM is ready and mobile data reports enabled. Any failure in the
     * reflective lookup or call gives false.
     */
    private fun usimCheck(context: Context): Boolean {
        val usimCheck: Boolean
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val conManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        usimCheck = if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            // Mobile data state is only reachable through the hidden ConnectivityManager method
            try {
                val clazz: Class<*> = Class.forName(conManager.javaClass.name)
                val method = clazz.getDeclaredMethod("getMobileDataEnabled")
                val aBoolean = method.invoke(conManager) as Boolean
                aBoolean
            } catch (e: java.lang.Exception) {
                false
            }
        } else {
            false
        }

        return usimCheck
    }
}
