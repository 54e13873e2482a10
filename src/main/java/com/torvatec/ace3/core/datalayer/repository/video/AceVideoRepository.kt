package com.torvatec.ace3.core.datalayer.repository.video

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import java.io.File

/**
 * All calls suspend, so they must run from a coroutine.
 */
interface AceVideoRepository {

    /**
     * DashCam 및 App의 모든 Video 파일에 대해 로컬에 저장하고, Video Tab에 보여지는 모든 필드 업데이트.
     */
    suspend fun getDashCamVideoList(connType: AceConnType, reqType: AceVideoReqType): Pair<List<AceVideoFile>, Int>

    /**
     * DashCam 비디오 리스트 Count 갯수 요청
     */
    suspend fun getDashCamVideoCnt(connType: AceConnType, reqType: AceVideoReqType, onlyFront: Boolean): Int

    /**
     * This returns the same Pair shape as getDashCamVideoList, so both lists can go through one
     * caller path.
     */
    suspend fun getLocalVideoList(): Pair<List<AceVideoFile>, Int>

    /**
     * The result depends on both connection type and switch mode, and null means no thumbnail was
     * produced.
     */
    suspend fun getThumbnail(video: AceVideoFile, connType: AceConnType, switchMode: AceSwitchMode): AceVideoFile?

    /***
     * dash cam으로부터 video 파일 데이터 삭제 수행.
     */
    suspend fun deleteDashCamFiles(videoFiles: List<AceVideoFile>): Boolean

    /***
     * 로컬에 다운로드 받은 클라우드와 앱의 비디오 파일 리스트 삭제 수행.
     * favorite와 is_cloud가 같이 false이면 다운로드 받은 파일이 아니므로 삭제하지 않고 fav, cloud_id만 지움.
     */
    suspend fun deleteLocalFiles(videoFiles: List<AceVideoFile>): Boolean

    /**
     * The result is nullable, so callers must handle a missing snapshot image.
     */
    suspend fun getSnapShotJpg(videoFile: AceVideoFile): File?

    suspend fun moveToFavorite(videoFiles: List<AceVideoFile>): List<AceMoveFavoriteResult>

    /**
     * moveToFavorite reports a result list, while this returns a single Boolean.
     */
    suspend fun watchVideo(videoFile: AceVideoFile): Boolean

    suspend fun clearCache(): Boolean
}
