/*
 * Builds a ConnectionInfo for the given WifiInfo from two string arrays, three strings and two
 * integers read from the app resources; nothing is cached, so each call reads the resources again.
 */
package com.torvatec.ace3.util

import android.content.Context
import com.torvatec.ace3.ConnectionStringArrayIds
import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.ResourceValues
import com.torvatec.ace3.core.domain.dto.ConnectionInfo
import com.torvatec.ace3.core.platform.util.wifi.WifiInfo

fun createConnectionInfo(context: Context, wifiInfo: WifiInfo): ConnectionInfo {
	val connectionStringTypeAList =
		context.resources.getStringArray(ConnectionStringArrayIds.arrayIdA).toList()
	val connectionStringTypeBList =
		context.resources.getStringArray(ConnectionStringArrayIds.arrayIdB).toList()

	val infoString1 = context.resources.getString(AppResourceIdsPrimary.infoString1)
	val infoString2 = context.resources.getString(AppResourceIdsPrimary.infoString2)
	val infoString3 = context.resources.getString(AppResourceIdsPrimary.infoString3)
	
	// The password limit comes from ResourceValues.stringIdB and the SSID limit from stringIdA,
	// and all values are passed positionally, so their order must match the ConnectionInfo
	// constructor's parameters.
	val bleMaxPwdLen = context.resources.getInteger(ResourceValues.stringIdB)
	val bleMaxSsidLen = context.resources.getInteger(ResourceValues.stringIdA)

	return ConnectionInfo(connectionStringTypeAList, connectionStringTypeBList, infoString1, infoString2, infoString3, bleMaxPwdLen, bleMaxSsidLen, wifiInfo)
}
