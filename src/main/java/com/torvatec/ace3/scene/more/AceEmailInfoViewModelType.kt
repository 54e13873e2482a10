/*
 * Supplies Kodein with a captured type token for AceEmailInfoViewModel through subclassing.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceEmailInfoViewModel
import org.kodein.type.TypeReference

internal class AceEmailInfoViewModelType : TypeReference<AceEmailInfoViewModel>()
