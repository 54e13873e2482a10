/*
 * Declares the mutable app-wide settings an implementation must hold: email report fields, device
 * identity strings, the selected brand and tab menu, permission and display flags, event, mode and
 * media filter toggles, consent flags and the list of paired devices. Each value is a read-write
 * property, so callers read and assign it directly, with no setter methods and no required call
 * order.
 */
package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.datalayer.sources.pref.AceDevicePref
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AceTabMenu

interface AceCommonStore {

    //Email
    var emailTitle : String
    var emailID : String
    var emailCarModel : String
    var emailDashCamModel : String
    var emailCheckLog : String
    var emailInputContents : String
    var emailBTName : String
    var emailCountryCode : String
    var emailSSIDName : String
    var sendEmailStatus : Int

    var bluetoothName : String
    var serialNumber: String
    var micomVersion: String
    var firmwareVersion: String

    var selectedBrand: AceBrand
    var selectedTabMenu: AceTabMenu

    var isAlreadyPermission: Boolean
    var isShowingLDWSLine : Boolean
    var isShowingPermissionScene :Boolean
    var lastParkingEventTimestamp : Long
    var isConfirmedADAS: Boolean

    var appLanguage: String
    var appRunningCount : Int
    /**
     * pull to refresh 시 설정(SetupCfg)에 대한 캐쉬를 지울 것인지 결정하는 상태값.
     */
    var shouldReloadSetupCfg : Boolean

    var filterEventsManual : Boolean
    var filterEventsRadar: Boolean
    var filterEventsGSensor : Boolean
    var filterEventsConstant : Boolean
    var filterModeDriving : Boolean
    var filterModeParked : Boolean
    var filterMediaPhoto : Boolean
    var filterMediaVideo : Boolean

    var termsOfServieAgree : Boolean
    var privacyPolicy : Boolean
    var isWifiOptionAlert : Boolean
    var syncDateTime : Boolean
    /**
     * The only nullable setting here, so callers must handle null before using it as a unit value.
     */
    var lastDistanceUnit : Int?

    //현재 페어링 되어있는 디바이스 리스트를 관리한다.
    var lastDeviceInfo: List<AceDevicePref>
    var npsOpen: Boolean
}
