package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import org.kodein.type.TypeReference

//Repository
internal class AceConnectionViewModelDashCamRepositoryType : TypeReference<AceDashCamRepository>()
