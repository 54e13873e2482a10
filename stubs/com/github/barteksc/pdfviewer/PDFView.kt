// Stand-in for the PDF viewer library's view (com.github.barteksc.pdfviewer.PDFView): the served
// library renders through a native engine that can't load on this JVM. It holds only what the
// layout inflater and the manual viewer screen call: fromFile(...) and the configurator chain,
// whose load() takes the file as the shown document without drawing it.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /** The file the last load() took, for a reader to check what is shown. */
    var document: File? = null
        private set

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        fun defaultPage(page: Int) = this
        fun enableSwipe(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableAnnotationRendering(enable: Boolean) = this
        fun load() {
            document = file
        }
    }
}
