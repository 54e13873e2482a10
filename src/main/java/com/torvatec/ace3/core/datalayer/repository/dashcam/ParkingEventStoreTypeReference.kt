/*
 * Kodein type token for AceParkingEventStore, capturing the generic argument via subclassing so
 * bindings resolve by exact type.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import org.kodein.type.TypeReference

internal class ParkingEventStoreTypeReference : TypeReference<AceParkingEventStore>()
