package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.dto.ConnectionInfo
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.model.AceJob

/**
 * 연결과 관련한 작업을 타나타는 ACE Client Action
 * @param job 해댱 액션이 실핼될 스레드 타입
 */
sealed class AceConnectionAction(job: AceJob = AceJob.DEFAULT) : AceAction(job) {

    /**
     * 연결된 BLE Profile에 대한 데이터를 전달해 주기 위한 Action
     * @property info BLE를 통해 얻은 ConnectionInfo
     */
    data class BleConnectionAction(val info: ConnectionInfo) : AceConnectionAction()

    /**
     * 연결한 AP모드 해재 Action
     */
    object SetSwitchApModeAction : AceConnectionAction()

    /**
     * Selects a dash cam; idx defaults to -1 when omitted and may also be null, so handlers must
     * accept both besides a real index. dashCam has no default and must always be passed, even as
     * null. As a data class, two selections with equal fields compare equal.
     */
    data class SelectDashCamAction(val idx: Int? = -1, val dashCam: AcePairedDashCam?) :
        AceConnectionAction()

    /**
     * Runs on the default AceJob, unlike ConnectWifiAction's custom job. Every dispatch is the
     * same singleton, so it carries no per-request data.
     */
    object DisconnectAction : AceConnectionAction()

    /**
     * Wifi 연결 릴리즈 요청
     */
    object DisconnectWifiAction : AceConnectionAction()

    /**
     * 저장되어 있던 DashCam을 선택 하기 위한 Action
     */
    object ConnectSelectedDashCamAction : AceConnectionAction()

    /**
     * Wifi 연결 생성 요청
     */
    object ConnectWifiAction : AceConnectionAction(AceJob.CUSTOM("ConnectWifiAction"))

    /**
     * 현재 연결 관련한 최신 연결 단계를 구독하는 Action
     */
    object SubscribeConnectionPhaseAction : AceConnectionAction()

    /**
     * 연결 과정 구독 및 이벤트를 받던 Action 해재
     */
    object UnsubscribeConnectionPhaseAction : AceConnectionAction()

    /**
     * 현재 연결된 Profile에 대한 정보를 추출 한다. [ConnectionInfo] data object
     */
    object GetConnectionPhaseAction : AceConnectionAction()

    /**
     * 연결 과정 중단 요청
     */
    object CancelConnectionAction : AceConnectionAction()

    /**
     * 특정 Position에 대한 색인 업데이트를 요청하는 Action
     * @property idx viewpager에서 현재 위치한 페이지 번호
     */
    data class SelectViewPagerIdxAction(val idx: Int? = -1) : AceConnectionAction()

    /**
     * 지원하지 않는 Model의 상주 정보를 삭제하기 위한 Action
     * @property addressList 삭제 요청할 MAC address List
     */
    data class DeleteUnknownModelsAction(val addressList: List<String>) : AceConnectionAction()

    /**
     * Dash Cam List 요청 Action
     */
    object GetDashCamListAction : AceConnectionAction()

    /**
     * 현재 등록되어 있는 Bonded 리스트를 이용하여 DashCam을 연결한다.
     */
    data class ConnectBondedDashCamAction(
        val dashCam: AcePairedDashCam,
        val registerScenario: Boolean
    ) : AceConnectionAction()

}
