/*
 * Maps names to string resource ids for the collected-personal-information pages; some names share
 * one id.
 */
package resources

import com.torvatec.ace3.R

/**
 * The string ids the collected-personal-information pages (com.vallenix.collect.personal) show.
 */
object CommonStringIds {
    val personalTitle = R.string.personal_title
    val personalIntro = R.string.personal_intro
    val personalHeadLine = R.string.personal_head_line
    val ipItem = R.string.personal_ip_item
    val ssidItem = R.string.personal_ssid_item
    /**
     * ipPageTitle holds the same id as ipItem, and ssidPageTitle the same as ssidItem, so a page
     * title and its list row show the same text.
     */
    val ipPageTitle = R.string.personal_ip_item
    val ssidPageTitle = R.string.personal_ssid_item
    val contentHeadLine = R.string.personal_content_head_line
    val purposeHeadLine = R.string.personal_purpose_head_line
    val ipPurposeContent = R.string.personal_ip_purpose_content
    val ssidPurposeContent = R.string.personal_ssid_purpose_content
    val usageHeadLine = R.string.personal_usage_head_line
    val usageContent = R.string.personal_usage_content
}
