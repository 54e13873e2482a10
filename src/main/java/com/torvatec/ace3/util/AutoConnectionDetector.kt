/*
 * Reports whether Android Auto is connected by querying the car app connection content provider
 * for its CarConnectionState column and reading the first row. A missing cursor, an empty result
 * or a missing column all count as not connected.
 */
package com.torvatec.ace3.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.torvatec.ace3.core.platform.logger.Logger

@StabilityInferred(parameters = 0)
object AutoConnectionDetector {
	
	/**
	 * Only TYPE_NOT_CONNECTED's ordinal is compared, as 0, so it must stay the first constant.
	 */
	private enum class ConnectionType {
		TYPE_NOT_CONNECTED, TYPE_NATIVE, TYPE_PROJECTION
	}
	
	private const val TAG = "AutoConnectionDetector"
	private const val CAR_CONNECTION_AUTHORITY = "androidx.car.app.connection"
	private const val CAR_CONNECTION_STATE = "CarConnectionState"
	private val projectionHostUri = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
		.authority(CAR_CONNECTION_AUTHORITY).build()
	
	fun isEnableAndroidAuto(context: Context): Boolean {
		// Returning from inside use still closes the cursor.
		context.contentResolver
			.query(projectionHostUri, arrayOf(CAR_CONNECTION_STATE), null, null, null)
			?.use { cursor ->
				if (!cursor.moveToFirst()) {
					Logger.d(TAG) { "isEnableAndroidAuto - cursor.moveToFirst() is false" }
					return false
				}
				val carConnectionTypeColumn = cursor.getColumnIndex(CAR_CONNECTION_STATE)
				if (carConnectionTypeColumn < 0) {
					Logger.d(TAG) { "isEnableAndroidAuto - carConnectionTypeColumn < 0" }
					return false
				}
				val connectionType = cursor.getInt(carConnectionTypeColumn)
				// Any other value counts as connected, such as 1 for TYPE_NATIVE or 2 for
				// TYPE_PROJECTION.
				return if (connectionType == ConnectionType.TYPE_NOT_CONNECTED.ordinal) {
					Logger.d(TAG) { "isEnableAndroidAuto - Android Auto disconnected" }
					false
				} else {
					Logger.d(TAG) { "isEnableAndroidAuto - Android Auto connected" }
					true
				}
			}
		// Reached only when the query returned no cursor
		Logger.d(TAG) { "isEnableAndroidAuto - cursor is null" }
		return false
	}
}
