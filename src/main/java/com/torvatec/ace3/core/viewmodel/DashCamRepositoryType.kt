/*
 * Kodein type token that captures AceDashCamRepository as a full type for dependency lookups.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import org.kodein.type.TypeReference

internal class DashCamRepositoryType : TypeReference<AceDashCamRepository>()
