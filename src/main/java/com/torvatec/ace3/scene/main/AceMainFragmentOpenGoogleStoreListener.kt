/*
 * Handles the install-referrer setup result. When setup reports code 0, it opens the stored url in
 * a viewing activity started from the fragment, then calls the fragment's referrerClient. Any
 * other response code does nothing, and so does a service disconnect.
 */
package com.torvatec.ace3.scene.main

import android.content.Intent
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerStateListener

class AceMainFragmentOpenGoogleStoreListener(
    private val url: String,
    private val fragment: AceMainFragment
) : InstallReferrerStateListener {

    /**
     * InstallReferrer 연결이 성공하면 url 을 여는 인텐트를 시작하고
     * referrerClient 를 정리하도록 처리
     * */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // 0: 연결 성공
        if (responseCode == 0) {
            // SINGLE_TOP with CLEAR_TOP reuses a matching activity already in the task instead of
            // stacking a new copy.
            val openStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = Uri.parse(url)
            }
            fragment.startActivity(openStoreIntent)
            fragment.referrerClient.a()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
