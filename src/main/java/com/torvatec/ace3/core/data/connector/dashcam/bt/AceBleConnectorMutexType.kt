/*
 * Subclassing TypeReference captures Mutex as a Kodein type token at runtime.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlinx.coroutines.sync.Mutex
import org.kodein.type.TypeReference

internal class AceBleConnectorMutexType : TypeReference<Mutex>()
