/*
 * Captures AceFwUpRepository as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpRepository
import org.kodein.type.TypeReference

internal class AceFwUpRepositoryToken : TypeReference<AceFwUpRepository>()
