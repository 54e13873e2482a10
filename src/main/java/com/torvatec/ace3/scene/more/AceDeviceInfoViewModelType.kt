/*
 * Supplies Kodein with a captured type token for AceDeviceInfoViewModel through subclassing.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import org.kodein.type.TypeReference

internal class AceDeviceInfoViewModelType : TypeReference<AceDeviceInfoViewModel>()
