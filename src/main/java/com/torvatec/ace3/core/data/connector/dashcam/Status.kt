/*
 * Holds the param strings sent with SET_STATUS and GET_STATUS. CommandSender matches a command's
 * whole param against lists of these values to choose Wi-Fi or BLE, so each entry's exact text,
 * trailing semicolon included, decides its routing.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class Status(val value: String) {
    RTSP_ON("rtsp;on"),
    RTSP_OFF("rtsp;off"),
    CONFIG_INIT("cfg_init"),
    /**
     * Several values end in a semicolon, so any text after it makes the param differ from this
     * value in CommandSender's exact comparison.
     */
    CONFIG_SET("cfg_set;"),
    VOICE_REC_ON("voice_rec;on"),
    VOICE_REC_OFF("voice_rec;off"),
    CHANNEL_FRONT("preview_front"),
    CHANNEL_REAR("preview_rear"),
    GPS_RESET("gps_reset"),

    FORMAT("format"),
    SYSTEM_RESET("system_reset"),
    FRONT_ONLY("front_only"),
    COPY_DUALSAVE("ds_copy"),
    DELETE_DUALSAVE("ds_del"),
    WIFI_PREFIX("wifi_set;"),
    DELETE_FILE_PREFIX("delfile_index;"),
    BURN_FW("fwup"),
    SET_TIME("set_time;"),

    ADAS_RESET("adas_reset"),
    MANUAL_CAP("manual_cap"),
    MANUAL_REC("manual_rec"),

    HOTSPOT_ADD("hotspot_add"),
    HOTSPOT_DEL("hotspot_del"),
    HOTSPOT_INFO("hotspot_info"),
    HOTSPOT_RENAME("hotspot_rename"),
    HOTSPOT_ALL_DEL("hotspot_all_del"),
    AP_INFO("ap_info"),
    HOTSPOT_INDEX("hotspot_index"),
    WIFI_MODE_AP("wifi_mode;ap"),
    WIFI_MODE_STA("wifi_mode;sta"),
    WIFI_MODE_OFF("wifi_mode;off"),

    DEVICE("device"),
    SPACE("space"),
    SYSTEM("system"),
    GPS("gps"),
    WIFI_INFO("wifi_info"),
    MODEM_INFO("modem_info"),
    MODEM_INFO_SERVICE("modem_info.service"),
    MODEM_INFO_RSRP("modem_info.RSRP"),
    MODEM_INFO_USIM("modem_info.USIM"),

    LIVEVIEW("liveview"),
    FILELIST_PREFIX("filelist;"),

    PHONE_ID_GET("phone_id_info"),
    PHOEN_ID_SET("phone_id_set"),

    PARKING_EVENT("parking_event"),
    LOG_REQUEST("log_request"),
    SET_BT_NAME("set_bt_name"),

    CAR_LOCATION("car_location"),
    REFRESH_CAR_LOCATION("refresh_car_location"),

    MV_SAFETYBOX_INDEX("mv_safetybox_index"),

    GET_ETC("etc"),

    CONFIG_SET_VALUE("set_cfg_value;"),
    /**
     * Both configuration reset variants keep cfg_init before the semicolon but count as different
     * params, and CommandSender's dual-status list names each one separately.
     */
    CONFIG_INIT_KEPP_PARTITION("cfg_init;wo_part"),
    CONFIG_INIT_ALL("cfg_init;w_part");
}
