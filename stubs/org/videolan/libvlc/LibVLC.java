/*
 * STAND-IN, not the library: libVLC's engine object (org.videolan.libvlc, the video player the live
 * view uses), whose native engine can't load on this JVM. It keeps the options it is given and
 * decodes nothing; the members AceLiveViewFragment calls, no more.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = new ArrayList<>(options);
    }

    public void release() {
        options.clear();
    }
}
