package com.torvatec.ace3.scene.more

import android.view.View

/**
 * Click handler set up in initLayout; it intentionally does nothing.
 */
internal val onAceMoreEmailInquiryInitLayoutClick7 = fun (view: View) {
}
