package com.torvatec.ace3.extension

/** fileSize 1kb 체크*/
fun Long.isKB(): Boolean {
    // Integer division: true only from 2048 bytes up, so 1024 to 2047 gives false. isMB likewise
    // needs 2097152.
    return ((this / 1024) > 1)
}

/** fileSize 1mb 체크*/
fun Long.isMB(): Boolean {
    return ((this / 1048576) > 1)
}
