package com.torvatec.ace3.util

import android.content.Context
import java.io.InputStream

object AceAssetsUtil {
    /**
     * An empty asset and one that fails to open both return "", so callers cannot tell them apart.
     */
    fun readAssetsTextFile(context: Context, fileName: String): String {
        // Only a failure to open the asset yields an empty result; read errors propagate
        val inputStream: InputStream = try {
            context.assets.open(fileName)
        } catch (e: Exception) {
            return ""
        }
        val length = inputStream.available()
        val buffer = ByteArray(length)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer, Charsets.UTF_8)
    }
}
