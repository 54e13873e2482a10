/*
 * Creates a new NetworkUtil, taking no dependencies from the container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.platform.util.network.NetworkUtil
import org.kodein.di.bindings.NoArgBindingDI

internal val NetworkUtilProvider: (NoArgBindingDI<Any>).() -> NetworkUtil = {
    NetworkUtil()
}
