/*
 * Defines the common shape of a camera setting, plus a table of named offset constants. Each
 * subclass supplies a description, a nullable current value, an integer offset and a size. The
 * base constructor can take a value and check it before any subclass code runs. Being sealed, the
 * class keeps its subclasses in this module and package, so a when over them can be exhaustive.
 * The offset constants are decimal text rather than Int, so they have to be converted before they
 * can be compared with the offset property.
 */
package com.torvatec.ace3.core.domain.entity

sealed class AceSetting(validationCheckValue: AceSettingValue<*>? = null) {
    companion object {
        /**
         * No two constants share a value. Read as numbers, they run in steps of four with no gap
         * from 52 to 228 and from 412 to 576. They then run in steps of one from 577 to 616 and
         * from 620 to 631. The rest sit at 0, 4, 8, 24, 40, 50, 356, 372, 376 and 380.
         */
        const val OFFSET_CHECKSUM = "0"

        /**
         * Declaration order here and below does not follow the numbers, so check for a free value
         * by searching the numbers, not by looking at the last constant declared.
         */
        const val OFFSET_PRODUCT_NAME = "8"
        const val OFFSET_CFG_VERSION = "4"

        const val OFFSET_MICOM_VERSION = "356"
        const val OFFSET_VERSION = "40"
        /**
         * 50 breaks the four-step pattern, since it lies between 40 and the 52 that starts the
         * first four-step run.
         */
        const val OFFSET_RESERVED = "50"
        const val OFFSET_SERIAL_NUMBER = "24"

        /**
         * The next value above 228 in the table is 356, a gap of 128 that no constant falls into.
         */
        const val OFFSET_SETTING_PATH = "228"
        const val OFFSET_USE_ONLY_FRONT_CAM = "560"

        const val OFFSET_USE_COMPATIBLE_BATTERY = "564"

        const val OFFSET_ENABLE_FORMAT_SD = "220"

        const val OFFSET_SECURITY_LED_MODE = "216"
        const val OFFSET_PARITION_TYPE = "212"
        const val OFFSET_ACCELERATION_SENSOR = "120"


        const val OFFSET_MOBILE_SAFETY_CAM_ALERT = "548"
        const val OFFSET_REAR_CAMERA_ROTATION = "556"
        const val OFFSET_REAR_LED_ON_OFF = "552"

        // Battery
        const val OFFSET_BATTERY_12V_OFF = "204"
        const val OFFSET_BATTERY_24V_OFF = "208"

        // Time setting
        const val OFFSET_GMT = "372"
        const val OFFSET_TZ_KEY = "380"
        const val OFFSET_DAY_LIGHT = "376"


        const val OFFSET_LCD_BRIGHTNESS = "420"
        const val OFFSET_LCD_OFF_TIMER = "424"
        const val OFFSET_SPEED_UNIT_FORMAT = "416"
        const val OFFSET_DATE_FORMAT = "412"

        const val OFFSET_CUR_LANGUAGE = "428"
        const val OFFSET_WINTER_LOW_VOLTAGE_SET = "432"
        const val OFFSET_WDR = "436"

        const val OFFSET_LOCAL_ID = "460"
        const val OFFSET_VOICE_DETECT = "456"

        const val OFFSET_AVN_ON_OFF = "595"
        const val OFFSET_AUDIO_ADAS_VOLUME = "544"
        const val OFFSET_DEPART_SPEED = "480"
        const val OFFSET_ADAS_DETECT = "440"
        const val OFFSET_ADAS_CAR_HIGH = "468"

        const val OFFSET_LDWS_RIGHT_DEPART_SENSITIVITY = "476"
        const val OFFSET_LDWS_LEFT_DEPART_SENSITIVITY = "472"
        const val OFFSET_LDWS_DEPART_SENSITIVITY = "452"
        const val OFFSET_LDWS_ON_OFF = "500"
        const val OFFSET_LDWS_OFFSET_BOTTOM = "448"
        const val OFFSET_LDWS_OFFSET_TOP = "444"

        const val OFFSET_REAR_PREVIEW_ROTATION = "516"
        const val OFFSET_SPEED_STAMP = "512"
        const val OFFSET_SET_RESOLUTION = "504"
        const val OFFSET_PARKING_NIGHT_VISION = "508"
        const val OFFSET_LLWS_ON_OFF = "496"
        const val OFFSET_FCMD_ON_OFF = "492"

        const val OFFSET_FCWS_ON_OFF = "484"
        const val OFFSET_FCWS_FRONTAL_SENSITIVITY = "488"


        const val OFFSET_GEARR_VIDEO_ON = "524"
        const val OFFSET_BSD_ON_OFF = "520"

        const val OFFSET_DRIVE_NIGHT_VISION = "536"
        const val OFFSET_UFCWS_ON_OFF = "532"
        const val OFFSET_UFCWS_SENSITIVITY = "528"

        const val OFFSET_GSOUND_ON_OFF = "540"

        const val OFFSET_EIS_ON_OFF = "581"

        const val OFFSET_BSD_HORIZONTAL = "579"

        const val OFFSET_BT_ON_OFF = "614"
        const val OFFSET_USB_MASS_STORAGE_ON_OFF = "613"
        const val OFFSET_OVERLAYS_MODE = "612"
        const val OFFSET_VOICE_RECOGNITION_LANGUAGE = "610"
        const val OFFSET_VOICE_RECOGNITION_ON_OFF = "609"
        const val OFFSET_KEY_EVENT_REC = "606"
        const val OFFSET_GPS_ON_OFF = "611"
        const val OFFSET_MANUAL_REC_TIME = "605"
        const val OFFSET_ENTRY_PHASE_TIME = "607"
        const val OFFSET_EXIT_PHASE_TIME = "608"
        const val OFFSET_FACE_DETECTION_ALARM = "604"
        const val OFFSET_FRONT_END_VISUAL_ALERT = "601"
        const val OFFSET_DROWSINESS_ALARM = "600"
        const val OFFSET_BCWS_SPEED = "599"
        const val OFFSET_MEMORY_SAVE = "596"
        const val OFFSET_AUDIO_SGP_VOLUME = "597"
        const val OFFSET_AUDIO_ON_OFF = "598"
        const val OFFSET_PARKING_TIME_LIMIT = "200"
        const val OFFSET_CLOUD_ON_OFF = "572"
        const val OFFSET_DRIVING_SCREEN = "629"
        const val OFFSET_DMS_SPEED = "602"
        const val OFFSET_RECORD_PREVENT_OVERWRITE = "140"
        const val OFFSET_PRIVACY_RECORD = "592"
        const val OFFSET_RECORD_SOS_OVERWRITE = "591"
        const val OFFSET_PARKING_ACCELERATION_SENSOR = "176"
        const val OFFSET_BCWS_ON_OFF = "594"
        const val OFFSET_DRIVING_GUIDE_VERSION = "224"
        const val OFFSET_ENABLE_DRIVING_GUIDE = "116"
        /**
         * No constant takes 617, 618 or 619, so the one-step run breaks here before resuming at
         * 620.
         */
        const val OFFSET_DRIVING_GUIDE_AREA_VERSION = "616"
        const val OFFSET_TLDS_ON_OFF = "593"
        const val OFFSET_PARKING_MOTION_SENSITIVITY = "196"
        const val OFFSET_PARKING_REAR_QUALITY = "172"
        const val OFFSET_P2P_LORA_ON_OFF = "589"
        const val OFFSET_AUDIO_RECORD = "100"
        const val OFFSET_AUDIO_RECORD_VOLUME = "104"
        const val OFFSET_VOICE_MENT = "108"
        const val OFFSET_VOICE_MENT_VOLUME = "112"
        const val OFFSET_RECORD_EVENT_OVERWRITE = "132"
        const val OFFSET_RECORD_MOTION_OVERWRITE = "136"
        const val OFFSET_RECORD_MANUAL_OVERWRITE = "144"
        const val OFFSET_RECORD_IMAGE_OVERWRITE = "148"
        const val OFFSET_COUNTINUOUS_MODE_SET = "623"
        const val OFFSET_SIDE_BRIGHTNESS = "582"
        const val OFFSET_FRONT_CAMETA_ROTATION = "580"
        const val OFFSET_SIDE_CAMERA_ROTATION = "583"
        const val OFFSET_LIVEVIEW_DISPLAY_DIVISION = "584"
        const val OFFSET_HDR = "585"
        const val OFFSET_PARKING_BATTERY_SAVING = "615"
        const val OFFSET_EVENT_FILE_UPLOAD = "578"
        const val OFFSET_PARKING_EVENT_FILE_UPLOAD = "587"
        const val OFFSET_PARKING_IMPACT_ALARM = "586"
        const val OFFSET_PARKING_IMPACT_MODE = "626"
        const val OFFSET_RADAR_ON_OFF = "577"
        const val OFFSET_VOICE_GENDER = "624"
        const val OFFSET_VOICE_GUIDANCE_VOLUME = "625"
        const val OFFSET_COUNTRY = "627"
        const val OFFSET_VIDEO_VOLUME = "628"
        const val OFFSET_REFUELING_ALARM = "630"

        const val OFFSET_AVOUT_MODE = "128"
        const val OFFSET_ENABLE_AVOUT = "124"
        const val OFFSET_LOW_VOL_SHUTDOWN = "464"
        const val OFFSET_GREATER_IMPACT_ALARM = "568"
        const val OFFSET_IOT_ON_OFF = "576"
        const val OFFSET_FRONT_BRIGHTNESS = "64"
        const val OFFSET_REAR_BRIGHTNESS = "88"
        const val OFFSET_REAR_CONTRAST = "92"
        const val OFFSET_REAR_SHARPNESS = "96"
        const val OFFSET_REAR_RESOLUTION = "76"
        const val OFFSET_REAR_FRAME_RATE = "80"
        const val OFFSET_REAR_QUALITY = "84"


        const val OFFSET_PARKING_SMART_HIGH_TEMP_PROTECTION_MODE = "603"
        const val OFFSET_RADER_REAR_LEVEL = "622"
        const val OFFSET_RADER_FRONT_LEVEL = "621"
        const val OFFSET_DEFOG_ON_OFF = "620"
        const val OFFSET_WIFI_FREQUENCY = "588"
        const val OFFSET_PARKING_GREATER_IMPACT_ALARM = "590"
        const val OFFSET_FRONT_RESOLUTION = "52"
        const val OFFSET_FRONT_FRAME_RATE = "56"
        const val OFFSET_FRONT_QUALITY = "60"
        const val OFFSET_FRONT_CONTRAST = "68"
        const val OFFSET_FRONT_SHARPNESS = "72"

        // Parking Video
        const val OFFSET_PARKING_REAR_FRAME_RATE = "168"
        const val OFFSET_PARKING_MODE_SET = "180"
        const val OFFSET_PARKING_MOTION_SET = "184"
        const val OFFSET_PARKING_REAR_MOTION_REGION = "192"
        const val OFFSET_PARKING_FRONT_MOTION_REGION = "188"
        const val OFFSET_PARKING_FRONT_RESOLUTION = "152"
        const val OFFSET_PARKING_FRONT_FRAME_RATE = "156"
        const val OFFSET_PARKING_FRONT_QUALITY = "160"
        const val OFFSET_PARKING_REAR_RESOLUTION = "164"


        /**
         * 631 is the largest value in the table.
         */
        const val OFFSET_LCD_BRIGHTNESS_AUTOSET = "631"
    }

    abstract val desc: String
    /**
     * curValue may be null, and its star-projected type means a read yields a value of unknown
     * type argument that callers must check before use.
     */
    abstract val curValue: AceSettingValue<*>?
    abstract val offset: Int
    /**
     * Offset and size are plain Int values given by each subclass, and nothing in this base class
     * reads either.
     */
    abstract val size: Int

    /**
     * This runs during superclass construction, before any subclass property initializer. It
     * therefore checks the constructor argument rather than curValue, which an override backed by
     * a field would not yet have set. A null argument skips the check, and if checkValidation
     * throws, the object is never created.
     */
    init {
        validationCheckValue?.checkValidation()
    }
}
