/*
 * STAND-IN, not the library: a libVLC media (see LibVLC.java): the stream's address and the options
 * set on it, with no decoding.
 */
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Media {
    private final Uri uri;
    final List<String> options = new ArrayList<>();
    boolean hwDecoder;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoder = enabled;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void release() {
    }
}
