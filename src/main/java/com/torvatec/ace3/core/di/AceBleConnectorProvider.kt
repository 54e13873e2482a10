package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AceBleConnectorProvider : (NoArgBindingDI<*>) -> AceBleConnector {
	/**
	 * The second argument is resolved by type at invoke time, so its binding must already exist.
	 */
	override fun invoke(i: NoArgBindingDI<*>): AceBleConnector {
		// The Android Context is resolved from the container without a tag
		return AceBleConnector(i.di, i.instance())
	}
}
