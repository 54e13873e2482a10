/*
 * Runs a two-page rating survey: the user picks a score from 0 to 10 with a seek bar or an
 * 11-column grid, then may type up to 200 characters of free text. Each press of the Next button
 * advances a step counter that switches pages and then posts the score and text to the rating
 * endpoint. Whatever the server returns, sendData then shows a store-review prompt or a thank-you
 * dialog, and every exit path leaves through exitNpsFragment. The seek bar is the single source of
 * the score: checkedPosition mirrors its progress, and the grid only writes back into it.
 */
package com.torvatec.ace3.scene.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.datalayer.sources.pref.AceServerInfoPref
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.databinding.AceFragmentNpsBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceFeedbackBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceFeedbackBottomSheetFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.main.adapter.AceNpsItem
import com.torvatec.ace3.scene.main.adapter.AceNpsRateAdapter
import com.torvatec.ace3.scene.main.adapter.OnNpsRateClickListener
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.util.AceCommonDataUtil
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * INPUT PARAM : null
 */
class AceNpsFragment : AceBaseDataBindingFragment<AceFragmentNpsBinding>() {

    override fun getLayoutRes(): Int = R.layout.ace_fragment_nps

    /**
     * One client per fragment instance, reused by connectServer for the single rating request.
     */
    private val client = OkHttpClient()
    /**
     * Counts Next presses; 1 shows the text page, 2 submits, and any later press (from the finish
     * page) exits.
     */
    private var step = 0

    /**
     * Assigned only inside openGoogleStore; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referrerClient: InstallReferrerClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the view hierarchy exists before listeners are
        // attached.
        initLayout()
    }

    private fun initLayout() {
        // If the binding is null no listener is attached, yet setListItem below still runs.
        dataBinding?.let {
            it.clNpsTitle.tvTitle.visibility = View.INVISIBLE
            it.clNpsTitle.vDivider.visibility = View.GONE
            it.clNpsTitle.tvClose.setTimeIntervalClickListener {
                back()
            }
            // Seeds the score from the seek bar's initial progress so the grid highlights the same
            // number on first draw.
            checkedPosition = it.sbRate.progress
            it.sbRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Fires for user drags and for programmatic changes alike, so a grid tap that sets
                // progress also ends up rebuilding the grid here.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    checkedPosition = progress
                    setListItem()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Repeats the assignment at drag end, so the last position is applied even if
                    // no further progress event arrives.
                    seekBar?.progress?.let { progress ->
                        checkedPosition = progress
                        setListItem()
                    }
                }
            })
            it.btnNpsNext.setTimeIntervalClickListener {
                nextStep()
            }
            // Holds the text as it was before the latest edit, captured in beforeTextChanged, so
            // an over-long edit can be rolled back.
            var text = ""
            it.etNpsInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    text = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Input is limited to 200 characters; longer text is reverted to the previous value
                    if (s.toString().length > 200) {
                        val str = String.format(getString(R.string.enter_text_max), 200)
                        toast(str)
                        dataBinding?.etNpsInputField?.let { editText ->
                            editText.setText(text)
                            // setText puts the cursor back at the start, so it is moved to the end
                            // of the restored text.
                            editText.setSelection(editText.length())
                        }
                    }
                }
            })
            // On key down, Enter hides the soft keyboard and consumes the event; other keys and
            // all key-up events return false and pass through.
            it.etNpsInputField.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            val inputManager: InputMethodManager = it.etNpsInputField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(it.etNpsInputField.windowToken, 0)
                            return@setOnKeyListener true
                        }
                        else -> {

                        }
                    }
                }
                return@setOnKeyListener false
            }
            // Eleven columns so the items for scores 0 through 10 sit in one row.
            val gm = GridLayoutManager(requireContext(), 11)
            it.rvRate.layoutManager = gm
        }
        setListItem()
    }

    /**
     * Shared by the seek bar, the grid, the request body and sendData; it holds the chosen score
     * as a list index.
     */
    private var checkedPosition = -1
    /**
     * Rebuilds the full list and a fresh adapter on every call, marking only the item at
     * checkedPosition; with progress 7, only items[7] is checked.
     */
    private fun setListItem() {
        val items = mutableListOf<AceNpsItem>(
                AceNpsItem(0, R.attr.nps_num_0.getAttrDrawable(requireContext())),
                AceNpsItem(1, R.attr.nps_num_1.getAttrDrawable(requireContext())),
                AceNpsItem(2, R.attr.nps_num_2.getAttrDrawable(requireContext())),
                AceNpsItem(3, R.attr.nps_num_3.getAttrDrawable(requireContext())),
                AceNpsItem(4, R.attr.nps_num_4.getAttrDrawable(requireContext())),
                AceNpsItem(5, R.attr.nps_num_5.getAttrDrawable(requireContext())),
                AceNpsItem(6, R.attr.nps_num_6.getAttrDrawable(requireContext())),
                AceNpsItem(7, R.attr.nps_num_7.getAttrDrawable(requireContext())),
                AceNpsItem(8, R.attr.nps_num_8.getAttrDrawable(requireContext())),
                AceNpsItem(9, R.attr.nps_num_9.getAttrDrawable(requireContext())),
                AceNpsItem(10, R.attr.nps_num_10.getAttrDrawable(requireContext())))
        items[checkedPosition].isCheck = true

        val adapter = AceNpsRateAdapter(items)
        adapter.apply {
            listener = object : OnNpsRateClickListener {
                override fun onItemClick(position: Int, item: AceNpsItem) {
                    // Tapping a grid cell sets the seek bar's progress, which triggers
                    // onProgressChanged and redraws the grid with that cell checked.
                    dataBinding?.sbRate?.progress = position
                }
            }
        }
        adapter.submitList(items)
        dataBinding?.let {
            it.rvRate.adapter = adapter
        }
    }

    private fun nextStep() {
        // With the button on the finish page set to OK, a third press reaches the else branch and
        // exits.
        step++
        when (step) {
            1 -> {
                dataBinding?.clNpsFirst?.visibility = View.GONE
                dataBinding?.clNpsSecond?.visibility = View.VISIBLE
                dataBinding?.btnNpsNext?.text = getString(R.string.submit)
            }
            2 -> {
                showLoadingDialog()
                // The loading dialog stays up until connectServer's callback hides it.
                connectServer()
            }
            else -> {
                exitNpsFragment()
            }
        }
    }

    fun sendData() {
        lifecycleScope.launch {
            // Scores 7 to 10 get the store-review prompt when server info is present; scores 0 to
            // 6, or a missing serverInfo, get the plain thank-you dialog.
            if (checkedPosition >= 7) {
                if (AceCommonDataUtil.serverInfo != null) {
                    storeReviewDlg()
                } else {
                    feedbackResultDlg()
                }

            } else {
                feedbackResultDlg()
            }
        }
    }

    /**
     * The positive choice opens a store from serverInfo and then switches to the finish page; the
     * negative choice leaves at once.
     */
    private fun storeReviewDlg() {
        val dialogItem = AceDialogFragmentItem.TextDialog(
                getString(R.string.thanks_for_feedback),
                getString(R.string.please_review_app),
                getString(R.string.cancel),
                getString(R.string.leave_a_review)

        )
        val fragment = AceMaterialDialogFragment.newInstance(dialogItem)
        fragment.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                val serverInfo = AceCommonDataUtil.serverInfo
                serverInfo?.let {
                    if (!"cnProd".contains("cn")) {
                        // Uses the first entry of lastAppUrl for this branch.
                        openGoogleStore(serverInfo.lastAppUrl[0].url)
                    } else {
                        showCnStoreDlg(serverInfo)
                    }
                }

                // Swaps the second page for the finish panel and relabels the button, so the next
                // press goes through nextStep's exit branch.
                dataBinding?.clNpsFinish?.visibility = View.VISIBLE
                dataBinding?.clNpsSecond?.visibility = View.GONE
                dataBinding?.btnNpsNext?.text = fragment.getString(R.string.ok)
                // Hides the title-bar close control, so it no longer offers the stop-confirmation
                // dialog.
                dataBinding?.clNpsTitle?.tvClose?.visibility = View.GONE
                dataBinding?.tvNpsTitle?.text = fragment.getString(R.string.thanks_for_feedback)
                dataBinding?.tvLastText?.text = fragment.getString(R.string.provide_better_service)
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                exitNpsFragment()
            }
        }
        fragment.show(childFragmentManager, null)
    }

    private fun feedbackResultDlg() {
        val dialogItem = AceDialogFragmentItem.TextDialog(
                getString(R.string.thanks_for_feedback),
                getString(R.string.provide_better_service),
                getString(R.string.ok)
        )
        val fragment = AceMaterialDialogFragment.newInstance(dialogItem)
        // Only the negative callback is overridden here, and it exits the survey.
        fragment.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogNegativeClick(dialog: DialogFragment) {
                exitNpsFragment()
            }

        }
        fragment.show(childFragmentManager, null)
    }


    /**
     * Sends the score and text as form fields; a score of 9 with text "ok" posts star=9 and
     * freeText1=ok.
     */
    private fun connectServer() {
        val rating: String = checkedPosition.toString()
        // If the binding is gone, the nullable text's toString yields the string "null", which is
        // what gets sent.
        val freeText: String = dataBinding?.etNpsInputField?.text.toString()
        val formBody: FormBody = FormBody.Builder()
            .add("star", rating)
            .add("freeText1", freeText)
            .build()
        // Version name and code, the OS type and the release string go in headers next to the form
        // body.
        val appVerName = AceAppInfoUtil.getAppVerName(requireContext())
        val appVerCode = AceAppInfoUtil.getAppVerCode(requireContext())
        val androidVersion = "Android " + Build.VERSION.RELEASE
        val request: Request = Request.Builder()
            .addHeader("Content-Type", "application/json;charset=UTF-8")
            .addHeader("ostype", "Android")
            .addHeader("osversion", androidVersion)
            .addHeader("appver", appVerName)
            .addHeader("appVercode", appVerCode)
            .post(formBody)
            .url(serverUrl("https://nps-api.example/ace-cas/v1/rating"))
            .build()
        // The callback runs on an OkHttp worker thread, so each branch moves the UI work into
        // lifecycleScope.
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                response.close()
                // Both branches do the same thing, so a 200, any other status or a failure in
                // onFailure all hide the loader and continue with sendData.
                if (response.body != null
                        && response.code == 200) {
                    lifecycleScope.launch {
                        hideLoadingDialog()
                        sendData()
                    }
                } else {
                    lifecycleScope.launch {
                        hideLoadingDialog()
                        sendData()
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                lifecycleScope.launch {
                    hideLoadingDialog()
                    sendData()
                }
            }
        })
    }

    /**
     * Asks for confirmation first; only the negative button exits, and any other outcome keeps the
     * user on the survey.
     */
    override fun back() {
        lifecycleScope.launch {
            val dialogItem = AceDialogFragmentItem.TextDialog(
                    getString(R.string.are_you_sure_stop),
                    getString(R.string.your_ratings_help_us),
                    getString(R.string.i_will_stop),
                    getString(R.string.i_will_coutunue)

            )
            val backDialog = AceMaterialDialogFragment.newInstance(dialogItem)
            backDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    exitNpsFragment()
                }
            }
            backDialog.show(childFragmentManager, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the main screen's tab layout while the survey is shown, when the enclosing main
        // fragment can be found.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
    }

    /**
     * Needs at least three lastAppUrl entries, since indices 0, 1 and 2 are read without a size
     * check.
     */
    private fun showCnStoreDlg(info: AceServerInfoPref) {
        val stores: ArrayList<String> = ArrayList()

        stores.add(info.lastAppUrl[0].name)
        stores.add(info.lastAppUrl[1].name)
        stores.add(info.lastAppUrl[2].name)
        val fragment2 = AceFeedbackBottomSheetDialogFragment.newInstance(
                getString(R.string.thanks_for_feedback) + "\n" + getString(R.string.please_select_app_store),
                stores)
        fragment2.apply {
            bottomSheetFragmentListener = object : AceFeedbackBottomSheetFragmentListener {
                override fun onBottomSheetClick(position: Int) {
                    // Positions 0 to 2 open the URL of the matching entry; any other position does
                    // nothing.
                    when (position) {
                        0, 1, 2 -> {
                            openCNStore(info.lastAppUrl[position].url)
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        // Defers showing the sheet until the fragment is resumed, so it is not shown while the
        // fragment is in the background.
        lifecycleScope.launchWhenResumed {
            fragment2.show(childFragmentManager, null)
        }
    }

    /**
     * Tries a direct view intent first; if no activity can handle it, the same URL is retried
     * through a system chooser.
     */
    private fun openCNStore(url: String) {
        var intent = Intent(Intent.ACTION_VIEW,  Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent =  Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
            startActivity(intent)
        }
    }

    private fun openGoogleStore(url: String) {
        // The store page opens only after the install-referrer connection reports OK;
        // FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and a disconnect do nothing.
        referrerClient = InstallReferrerClient.newBuilder(requireContext()).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        // The connection is closed only on the OK path.
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }

        })

    }

    fun exitNpsFragment() {
        // Waits 100 ms on the main looper before navigating, then pops back to aceMainFragment,
        // keeping it on the stack.
        val delayedHandler = Handler(Looper.getMainLooper())
        delayedHandler.postDelayed({
            findNavController().popBackStack(R.id.aceMainFragment, false)
            // Publishes a result under reqAceMainFragment with from=AceNpsFragment for whichever
            // listener is registered on that key.
            setFragmentResult("reqAceMainFragment", bundleOf("from" to "AceNpsFragment"))
        }, 100)
    }
}
