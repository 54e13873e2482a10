package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSpaceInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.SpaceInfo
import com.torvatec.ace3.core.extension.toSpaceInfo
import org.kodein.di.instance

suspend fun AceDashCamRepositoryAceImpl.getSpaceInfoCoroutine(
    useCache: Boolean,
    connType: AceConnType
): SpaceInfo? {
    // A failure returns null but keeps any earlier cached value for later cached calls.
    if (useCache && spaceInfo != null) return spaceInfo
    val spaceInfoCommand by di.instance<GetSpaceInfoCommand>()
    return when (val result = spaceInfoCommand.execute(connType)) {
        is CommonResult.Success -> {
            spaceInfo = result.value.toSpaceInfo()
            spaceInfo
        }

        is CommonResult.Failure -> null
    }
}
