// Stand-in for the PDF viewer library's view (com.github.barteksc.pdfviewer.PDFView): the served
// library renders through a native engine that can't load on this JVM. It holds only what the
// layout inflater calls; the manual viewer screen's issue adds the members that screen calls.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
