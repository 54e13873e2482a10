package com.torvatec.ace3.core.extension

/**
 * exhaustive 확인을 위해 사용한다.
 */
val <T> T.exhaustive: T
    get() = this
