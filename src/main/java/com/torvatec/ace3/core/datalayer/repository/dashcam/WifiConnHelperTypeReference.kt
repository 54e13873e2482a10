/*
 * Kodein type token for AceWifiConnHelper, which resolves from this package without an import.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import org.kodein.type.TypeReference

internal class WifiConnHelperTypeReference : TypeReference<AceWifiConnHelper>()
