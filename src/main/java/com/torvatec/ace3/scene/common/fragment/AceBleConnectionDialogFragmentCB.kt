/*
 * Abstract callback whose one method receives an AceConnectionResultState; subclasses supply the
 * handling.
 */
package com.torvatec.ace3.scene.common.fragment

import com.torvatec.ace3.core.viewmodel.AceConnectionResultState

abstract class AceBleConnectionDialogFragmentCB {
    abstract fun onResult(result: AceConnectionResultState)
}
