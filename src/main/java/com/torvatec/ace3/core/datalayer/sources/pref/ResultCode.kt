/*
 * Groups integer result codes as compile-time constants, inlined wherever they are referenced.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

object ResultCode {
    const val SUCCESS = 0
    const val AUTH_FAIL = 900
    const val ERR_INPUT = 902
    const val RET_EMPTY = 903
    const val ERR_UNEXPECT = 999

    const val SVR_TESTING = 1000
}
