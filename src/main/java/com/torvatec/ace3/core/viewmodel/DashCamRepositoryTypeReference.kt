/*
 * Kodein TypeReference that keeps the AceDashCamRepository type available at runtime for
 * dependency lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import org.kodein.type.TypeReference

internal class DashCamRepositoryTypeReference : TypeReference<AceDashCamRepository>()
