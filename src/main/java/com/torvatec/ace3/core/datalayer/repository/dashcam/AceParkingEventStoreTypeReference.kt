/*
 * Gives Kodein the AceParkingEventStore type, kept in this subclass's generic supertype signature.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import org.kodein.type.TypeReference

internal class AceParkingEventStoreTypeReference: TypeReference<AceParkingEventStore>()
