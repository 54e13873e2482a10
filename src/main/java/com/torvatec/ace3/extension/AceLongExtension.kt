package com.torvatec.ace3.extension

/** fileSize 1kb 체크*/
fun Long.isKB(): Boolean {
    return ((this / 1024) >= 1)
}

/** fileSize 1mb 체크*/
fun Long.isMB(): Boolean {
    return ((this / 1048576) >= 1)
}
