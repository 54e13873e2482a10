/*
 * Waits for the fragment's install referrer client to finish setup. On an OK response it opens the
 * given URL in a view activity, then ends that client's connection. Other response codes and a
 * service disconnect do nothing.
 */
package com.torvatec.ace3.scene.main

import android.content.Intent
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class OpenGoogleStoreListener(

    private val url: String,

    private val fragment: AceMainFragment

) : InstallReferrerStateListener {

    @Override
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The flags start the view in a new task and reuse an existing top instance
                // instead of stacking a duplicate.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
                fragment.referrerClient.endConnection()
            }
            else -> {
            }
        }
    }

    @Override
    override fun onInstallReferrerServiceDisconnected() {
    }

}
