/*
 * The four tab modes: none, all, favorite and downloaded.
 */
package com.torvatec.ace3.scene.recodings

enum class TABMODE {
    TAB_NONE,
    TAB_ALL,
    TAB_FAVORITE,
    TAB_DOWNLOADED,
}
