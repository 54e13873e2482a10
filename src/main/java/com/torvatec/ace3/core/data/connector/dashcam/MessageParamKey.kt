/*
 * Names the JSON keys read from and written to camera messages. CommandSender reads PARAM for the
 * status string and RETURN_VALUE for the result code, where a negative or absent rval means
 * failure.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class MessageParamKey(val value: String) {
    MESSAGE_ID("msg_id"),
    TOKEN("token"),
    RETURN_VALUE("rval"),
    PARAM("param"),
    TYPE("type"),
    FILE_COUNT("filecnt"),
    FETCH_SIZE("fetch_size"),
    OFFSET("offset"),
    SIZE("size"),
    MD5("md5"),
    LIST_COUNT("list_cnt"),
    FILE_PATH("file_path"),
    PATH("path"),
    MD5SUM("md5sum"),
    /**
     * The key text contains a space, so it must match the message exactly as written.
     */
    BYTES_SENT("bytes sent"),
    LIVE_VIEW_URL("liveview_url"),
    MICOM_VER("micom_ver"),
    CHANNEL_NUM("channel_num"),
    PREVIEW_CHANNEL("preview_ch"),
    PREVIEW_FRONT("preview_front"),
    RTSP_PLAY_MODE("rtsp_play_mode"),
    FREE("free"),
    TOTAL("total"),
    EXT_GPS("extgps"),
    CONN("conn"),
    SENS("sens"),
    TIME("time"),
    SPEED("speed"),
    ALTITUDE("altitude"),
    HDOP("hdop"),
    SDCARD("sdcard"),
    INSERTED("inserted"),
    RTSP("rtsp"),
    ON("on"),
    POWER("power"),
    REC_STATUS("rec_status"),
    REC_TYPE("rec_type"),
    SERIAL_NUMBER("sn"),
    LANG("lang"),
    MAC("mac"),
    MIC("mic"),
    GPS("gps"),
    VOLTAGE("voltage"),
    DATE_TIME("date_time"),
    SUPPORT_THUMBS("support_thumb"),

    SSID("ssid"),
    PASSWORD("password"),
    /**
     * Shares the key string mac with MAC, so both constants read the same field of a message.
     */
    BSSID("mac"),
    MOTION("motion"),
    GSENSOR("gsensor"),
    TIMESTAMP("ts"),
    NOTI("noti"),
    INFO_PATH("info_path"),
    ACTIVE("active"),
    ESAM("esam"),
    RF("rf"),
    MEM("mem"),
    TAMPERBTN("tamperbtn"),
    DEV_VALID("dev_valid"),
    LAT("lat"),
    LON("lon"),
    P_UTC("p_utc"),
    CH_CNT("ch_cnt"),
    F_PATH("f_path"),
    R_PATH("r_path"),

    ;

}
