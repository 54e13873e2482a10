/*
 * Wraps a fixed-layout settings block held in a ByteArray and exposes each setting as a property
 * that reads or writes that array in place at a fixed offset. The properties go through four pairs
 * of primitives: getInt/setInt for 4-byte little-endian words, getByte/setByte and
 * getUByte/setUByte for single bytes, and getString/setString for fixed-width zero-terminated
 * UTF-8 fields. A write therefore changes `bytes` at once, and equals, hashCode and toString see
 * the change. The instance keeps the array it was given rather than a copy; `copy` and
 * `updateString` are the members that copy. Construction rejects an empty array but only logs a
 * size other than EXPECTED_SIZE.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceInvalidOperation
import com.torvatec.ace3.core.extension.toHexString
import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Holds the caller's array by reference, because a constructor `var` property keeps the argument
 * it was given. Any setter here therefore also changes the caller's array, and changes the caller
 * makes to that array show up in the getters.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class SetupCfg(var bytes: ByteArray) {
    /**
     * Set once in init from the array as it was at construction. Later setters and updateString
     * leave it unchanged, while toString renders the current contents each time it is called.
     */
    val hexString: String

    init {
        // A size mismatch is only logged and construction goes on. For example, a 631-byte array
        // logs "SetupCfg(632) = 631", and the first accessor that reaches offset 0x277 then throws
        // an index exception from the array access.
        if (EXPECTED_SIZE != bytes.size) {
            Logger.e("SetupCfg", "SetupCfg($EXPECTED_SIZE) = ${this.bytes.size}")
        }

        // The else branch throws, so `hexString` is definitely assigned whenever construction
        // completes; an empty array never produces an instance.
        if (this.bytes.isNotEmpty()) {
            this.hexString = bytes.toHexString()
        } else {
            throw AceInvalidOperation(
                    "The size of the ByteArray in SetupCfg must not be ${this.bytes.size}.)"
            )
        }
    }

    private val TAG = "SetupCfg"

    /**
     * Each access builds a new instance over `bytes.copyOf()`, so edits to the result never reach
     * this object. Two reads give two distinct objects that are equal under equals.
     */
    val copy: SetupCfg
        get() = SetupCfg(bytes.copyOf())

    /**
     * Compares array contents, not identity, so two instances built from separate arrays with the
     * same bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            null -> false
            is SetupCfg -> bytes.contentEquals(other.bytes)
            else -> false
        }
    }

    /**
     * Matches equals by hashing the contents, so the value follows the current bytes and changes
     * after any setter call or updateString.
     */
    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }

    /**
     * Reads a little-endian integer from four bytes of data.
     *
     * @param offset java.lang.Integer value
     */
    fun getInt(offset: Int): Int {
        // Builds the result by OR-ing each byte into its own 8-bit lane; the lanes never overlap,
        // so OR acts as addition. The bytes 78 56 34 12 at offset..offset+3 give 0x12345678. The
        // caller must keep offset + 3 within the array, otherwise the indexing throws.
        var ret = 0
        for (i in 0..3) {
            // Byte.toInt() sign-extends, so 0xFF arrives as -1; adding 256 maps it back to 255.
            // Without this step the extended sign bits would OR over the higher lanes.
            var b = bytes[offset + i].toInt()
            if (b < 0) b = b + 256
            // `shl` is an infix function and binds more loosely than `*`, so this is b shl (i *
            // 8): shifts of 0, 8, 16 and 24. With FF FF FF FF the top lane sets bit 31 and the
            // result is -1, so negative values round-trip.
            ret = ret or (b shl i * 8)
        }
        logging("getInt($offset) = $ret")
        return ret
    }

    /**
     * Integer values are converted to four bytes of data, little-endian.
     *
     * @param offset java.lang.Integer value.
     * @param value  java.lang.Integer value.
     */
    fun setInt(offset: Int, value: Int) {
        // Writes the lowest byte first, so setInt(o, 0x12345678) stores 78 56 34 12, the order
        // getInt reads back. Only four bytes are written, so the sign bits that `shr` carries in
        // for negative values are never stored: -1 stores FF FF FF FF.
        var remaining = value
        var ret = "setInt($offset, $value) = "
        for (i in 0..3) {
            bytes[offset + i] = (remaining and 0xff).toByte()
            // For a Byte argument, %02X formats the value as unsigned, so a stored -1 appears as
            // "FF".
            ret += String.format("%02X", bytes[offset + i])
            remaining = remaining shr 8
        }
        logging(ret)
    }

    /**
     * Returns the raw signed byte, -128..127; a stored 0xC8 reads as -56.
     */
    fun getByte(offset: Int): Byte {
        val ret: Byte = bytes[offset]
        logging("getByte($offset) = $ret")
        return ret
    }

    /**
     * Same byte as getByte but read as unsigned: 0xC8 reads as 200 instead of -56. The log text
     * uses the same "getByte" label as getByte.
     */
    fun getUByte(offset: Int): UByte {
        val ret: UByte = bytes[offset].toUByte()
        logging("getByte($offset) = $ret")
        return ret
    }

    fun setByte(offset: Int, b: Byte) {
        var ret = "setByte($offset, ${b}) = "
        bytes[offset] = b
        ret += String.format("%02X", bytes[offset])
        logging(ret)
    }

    /**
     * Stores the low 8 bits of the unsigned value, so 200u is stored as 0xC8 and getUByte reads it
     * back as 200.
     */
    fun setUByte(offset: Int, b: UByte) {
        var ret = "setByte($offset, ${b}) = "
        bytes[offset] = b.toByte()
        ret += String.format("%02X", bytes[offset])
        logging(ret)
    }

    /**
     * Decodes exactly `length` bytes from `offset` as UTF-8, including any bytes after a
     * terminator, and then trims whitespace from both ends. The caller must keep offset + length
     * within the array.
     */
    fun getString(offset: Int, length: Int): String {
        return String(bytes, offset, length, Charsets.UTF_8).trim()
    }

    // Copies at most length - 1 bytes and terminates the string with 0
    fun setString(offset: Int, length: Int, value: String) {
        val arrayBytes = value.toByteArray(Charsets.UTF_8)
        // Text shorter than the field is copied whole; otherwise it is cut to length - 1 bytes so
        // the terminator still fits. With a length of 16, "ABC" writes 41 42 43 00 and leaves the
        // remaining 12 bytes of the field as they were, while an 18-byte string is cut to 15 bytes
        // with 00 at offset + 15. The cut counts bytes, not characters, so it can land inside a
        // multi-byte UTF-8 sequence.
        val max = if (arrayBytes.size < length) arrayBytes.size else length - 1
        for (i in 0 until max) {
            this.bytes[offset + i] = arrayBytes[i]
        }
        // Writes the terminator at offset + max, which is always inside the field: at most offset
        // + length - 1. An empty value writes only this single zero byte.
        this.bytes[offset + max] = 0.toByte()
    }

    /**
     * The parameter shadows the property, so `this.bytes` is needed to reach the field. A copy is
     * stored, so later changes to the argument do not leak in. The size is not checked here,
     * unlike in init.
     */
    fun updateString(bytes: ByteArray) {
        this.bytes = bytes.copyOf()
    }

    override fun toString(): String {
        return bytes.toHexString()
    }

    private fun logging(msg: String) {}

    /**
     * The word at CHECKSUM (0x00), read and written with getInt/setInt like every other integer
     * field. The `0` receiver of `let` is not used; the offset comes from the constant.
     */
    var checksum: Int
        get() = 0.let {
            getInt(CHECKSUM)
        }
        set(value) {
            value.let {
                setInt(CHECKSUM, it)
            }
        }

    /**
     * The 4-byte word at 0x04, which directly follows the checksum word.
     */
    var cfgVersion: Int
        get() = CFG_VERSION.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(CFG_VERSION, it)
            }
        }

    /**
     * A 16-byte field at 0x08..0x17. Through setString it holds at most 15 bytes of UTF-8 text
     * plus the terminator.
     */
    var productName: String
        get() = PRODUCT_NAME.let {
            getString(it, 16)
        }
        set(value) {
            value.let {
                setString(PRODUCT_NAME, 16, it)
            }
        }

    /**
     * A 16-byte field at 0x18..0x27, which starts right where productName ends (0x08 + 16).
     */
    var serialNumber: String
        get() = SERIAL_NUMBER.let {
            getString(it, 16)
        }
        set(value) {
            value.let {
                setString(SERIAL_NUMBER, 16, it)
            }
        }

    /**
     * A 10-byte field at 0x28..0x31; it holds up to 9 bytes of text plus the terminator.
     */
    var version: String
        get() = VERSION.let {
            getString(it, 10)
        }
        set(value) {
            value.let {
                setString(VERSION, 10, it)
            }
        }

    /**
     * A 2-byte field at 0x32..0x33. A write stores at most one byte of text followed by zero, and
     * it ends exactly where frontResolution at 0x34 begins.
     */
    var reserved: String
        get() = RESERVED.let {
            getString(it, 2)
        }
        set(value) {
            value.let {
                setString(RESERVED, 2, it)
            }
        }

    /**
     * The first of the 4-byte integer settings. From 0x34 up to drivingGuideVersion at 0xE0, each
     * field starts 4 bytes after the one before it.
     */
    var frontResolution: Int
        get() = FRONT_RESOLUTION.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(FRONT_RESOLUTION, it)
            }
        }

    var frontFrameRate: Int
        get() = FRONT_FRAME_RATE.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(FRONT_FRAME_RATE, it)
            }
        }

    var frontQuality: Int
        get() = FRONT_QUALITY.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(FRONT_QUALITY, it)
            }
        }

    /**
     * The decimal offsets 64, 68 and 72 used here and in the next two properties equal 0x40, 0x44
     * and 0x48, so the 4-byte spacing after FRONT_QUALITY (0x3C) continues without a gap.
     */
    var frontBrightness: Int
        get() = 64.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(64, it)
            }
        }

    var frontConstrast: Int
        get() = 68.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(68, it)
            }
        }

    var frontShapness: Int
        get() = 72.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(72, it)
            }
        }

    /**
     * 0x4C follows frontShapness at 72 (0x48); from here on the offsets are written in hex.
     */
    var rearResolution: Int
        get() = 0x4C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x4C, it)
            }
        }

    var rearFramerate: Int
        get() = 0x50.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x50, it)
            }
        }

    var rearQuality: Int
        get() = 0x54.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x54, it)
            }
        }

    var rearBrightness: Int
        get() = 0x58.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x58, it)
            }
        }

    var rearContrast: Int
        get() = 0x5C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x5C, it)
            }
        }

    var rearSharpness: Int
        get() = 0x60.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x60, it)
            }
        }

    var audioRecord: Int
        get() = 0x64.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x64, it)
            }
        }

    var audioRecordVolume: Int
        get() = 0x68.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x68, it)
            }
        }

    var voiceMent: Int
        get() = 0x6C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x6C, it)
            }
        }

    var audioMentVolume: Int
        get() = 0x70.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x70, it)
            }
        }

    var enableDrivingGuide: Int
        get() = 0x74.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x74, it)
            }
        }

    var accelerationSensor: Int
        get() = 0x78.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x78, it)
            }
        }

    var enableAvout: Int
        get() = 0x7C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x7C, it)
            }
        }

    var avOutMode: Int
        get() = 0x80.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x80, it)
            }
        }

    /**
     * The overwrite settings from here to 0x94 sit in five consecutive words, 0x84..0x97.
     */
    var recordCeventOverwrite: Int
        get() = 0x84.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x84, it)
            }
        }

    var recordMotionOverwrite: Int
        get() = 0x88.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x88, it)
            }
        }

    var recordPreventOverwrite: Int
        get() = 0x8C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x8C, it)
            }
        }

    var recordManualOverwrite: Int
        get() = 0x90.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x90, it)
            }
        }

    var recordImageOverwrite: Int
        get() = 0x94.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x94, it)
            }
        }

    /**
     * The parking block runs in consecutive words from 0x98 to partitionType's neighbor region;
     * each setter writes 4 bytes, so values wider than a byte still fit.
     */
    var parkingFrontResolution: Int
        get() = 0x98.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x98, it)
            }
        }

    var parkingFrontFrameRate: Int
        get() = 0x9C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x9C, it)
            }
        }

    var parkingFrontQuality: Int
        get() = 0xA0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xA0, it)
            }
        }

    var parkingRearResolution: Int
        get() = 0xA4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xA4, it)
            }
        }

    var parkingRearFrameRate: Int
        get() = 0xA8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xA8, it)
            }
        }

    var parkingRearQuality: Int
        get() = 0xAC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xAC, it)
            }
        }

    var parkingAccelerationSensor: Int
        get() = 0xB0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xB0, it)
            }
        }

    var parkingModeSet: Int
        get() = 0xB4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xB4, it)
            }
        }

    var parkingMotionSet: Int
        get() = 0xB8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xB8, it)
            }
        }

    var parkingFrontMotionRegion: Int
        get() = 0xBC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xBC, it)
            }
        }

    var parkingRearMotionRegion: Int
        get() = 0xC0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xC0, it)
            }
        }

    var parkingMotionSensitivity: Int
        get() = 0xC4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xC4, it)
            }
        }

    var parkingTimeLimit: Int
        get() = 0xC8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xC8, it)
            }
        }

    /**
     * Signed 32-bit value; a negative argument is stored in two's complement and reads back
     * unchanged through getInt.
     */
    var battery12vRoff: Int
        get() = 0xCC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xCC, it)
            }
        }

    var battery24vRoff: Int
        get() = 0xD0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xD0, it)
            }
        }

    var partitionType: Int
        get() = 0xD4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xD4, it)
            }
        }

    var securityLedMode: Int
        get() = 0xD8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xD8, it)
            }
        }

    var enableFormatSd: Int
        get() = 0xDC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xDC, it)
            }
        }

    var drivingGuideVersion: Int
        get() = 0xE0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0xE0, it)
            }
        }

    /**
     * A 128-byte field at 0xE4..0x163. It holds at most 127 bytes of text, and the next field
     * starts at 0xE4 + 0x80 = 0x164.
     */
    var settingPath: String
        get() = 0xE4.let {
            getString(it, 128)
        }
        set(value) {
            value.let {
                setString(0xE4, 128, it)
            }
        }

    /**
     * A 16-byte field at 0x164..0x173, followed by gmtOffset at 0x174.
     */
    var micomVersion: String
        get() = 0x164.let {
            getString(it, 16)
        }
        set(value) {
            value.let {
                setString(0x164, 16, it)
            }
        }

    /**
     * Signed word: setting -1 stores FF FF FF FF, and getInt returns -1.
     */
    var gmtOffset: Int
        get() = 0x174.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x174, it)
            }
        }

    var daylightOffset: Int
        get() = 0x178.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x178, it)
            }
        }

    /**
     * A 32-byte field at 0x17C..0x19B; at most 31 bytes of text, and dateFormat at 0x19C follows
     * directly.
     */
    var tzKey: String
        get() = 0x17C.let {
            getString(it, 32)
        }
        set(value) {
            value.let {
                setString(0x17C, 32, it)
            }
        }

    var dateFormat: Int
        get() = 0x19C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x19C, it)
            }
        }

    var speedUnitFormat: Int
        get() = 0x1A0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1A0, it)
            }
        }

    var lcdBrightness: Int
        get() = 0x1A4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1A4, it)
            }
        }

    var lcdOffTimer: Int
        get() = 0x1A8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1A8, it)
            }
        }

    var curLanguage: Int
        get() = 0x1AC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1AC, it)
            }
        }

    var winterLowVoltageSet: Int
        get() = 0x1B0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1B0, it)
            }
        }

    var wdr: Int
        get() = 0x1B4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1B4, it)
            }
        }

    /**
     * The ADAS, LDWS and FCWS words continue the 4-byte spacing from 0x1B8 through 0x1F4.
     */
    var adasDetect: Int
        get() = 0x1B8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1B8, it)
            }
        }

    var ldwsOffsetTop: Int
        get() = 0x1BC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1BC, it)
            }
        }

    var ldwsOffsetBottom: Int
        get() = 0x1C0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1C0, it)
            }
        }

    var ldwsDepartSensitivity: Int
        get() = 0x1C4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1C4, it)
            }
        }

    var voiceDetect: Int
        get() = 0x1C8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1C8, it)
            }
        }

    var localId: Int
        get() = 0x1CC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1CC, it)
            }
        }

    var lowVolShutdown: Int
        get() = 0x1D0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1D0, it)
            }
        }

    var adasCarHigh: Int
        get() = 0x1D4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1D4, it)
            }
        }

    var ldwsLeftDepartSensitivity: Int
        get() = 0x1D8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1D8, it)
            }
        }

    var ldwsRighDepartSensitivity: Int
        get() = 0x1DC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1DC, it)
            }
        }

    var ldwsDepartSpeed: Int
        get() = 0x1E0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1E0, it)
            }
        }

    var fcwsOnOff: Int
        get() = 0x1E4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1E4, it)
            }
        }

    var fcwsFrontalSensitivity: Int
        get() = 0x1E8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1E8, it)
            }
        }

    var fcmdOnOff: Int
        get() = 0x1EC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1EC, it)
            }
        }

    var llwsOnOff: Int
        get() = 0x1F0.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1F0, it)
            }
        }

    var ldwsOnOff: Int
        get() = 0x1F4.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1F4, it)
            }
        }

    var setResolution: Int
        get() = 0x1F8.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1F8, it)
            }
        }

    var parkingNightVision: Int
        get() = 0x1FC.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x1FC, it)
            }
        }

    var speedStamp: Int
        get() = 0x200.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x200, it)
            }
        }

    var rearPreviewRotation: Int
        get() = 0x204.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x204, it)
            }
        }

    var bsdOnoff: Int
        get() = 0x208.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x208, it)
            }
        }

    var gearRVideoOn: Int
        get() = 0x20C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x20C, it)
            }
        }

    var ufcwsSensitivity: Int
        get() = 0x210.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x210, it)
            }
        }

    var ufcwsOnoff: Int
        get() = 0x214.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x214, it)
            }
        }

    var driveNightVision: Int
        get() = 0x218.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x218, it)
            }
        }

    var gsoundOnoff: Int
        get() = 0x21C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x21C, it)
            }
        }

    var audioAdasVolume: Int
        get() = 0x220.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x220, it)
            }
        }

    var mobileSafetyCamAlert: Int
        get() = 0x224.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x224, it)
            }
        }

    var rearLedOnoff: Int
        get() = 0x228.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x228, it)
            }
        }

    var rearCameraRotation: Int
        get() = 0x22C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x22C, it)
            }
        }

    var useOnlyFrontCam: Int
        get() = 0x230.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x230, it)
            }
        }

    var useCompatibleBattety: Int
        get() = 0x234.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x234, it)
            }
        }

    var greaterImpactAlarm: Int
        get() = 0x238.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x238, it)
            }
        }

    /**
     * The last 4-byte word in the run that started at 0x19C. It covers 0x23C..0x23F, so
     * single-byte fields can begin at 0x240.
     */
    var cloudOnoff: Int
        get() = 0x23C.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x23C, it)
            }
        }

    /**
     * From 0x240 on, the settings are single bytes at consecutive offsets, typed as signed Byte. A
     * value above 127 has to be passed as its signed form: 200.toByte() is -56, and it reads back
     * as -56.
     */
    var iotOnoff: Byte
        get() = 0x240.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x240, it)
            }
        }

    var radarOnoff: Byte
        get() = 0x241.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x241, it)
            }
        }

    var eventFileUpload: Byte
        get() = 0x242.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x242, it)
            }
        }

    var bsdHorizontal: Byte
        get() = 0x243.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x243, it)
            }
        }

    var frontCameraRotation: Byte
        get() = 0x244.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x244, it)
            }
        }

    var eisOnoff: Byte
        get() = 0x245.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x245, it)
            }
        }

    var sideBrightness: Byte
        get() = 0x246.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x246, it)
            }
        }

    var sideCameraRotation: Byte
        get() = 0x247.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x247, it)
            }
        }

    var liveviewDisplayDivision: Byte
        get() = 0x248.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x248, it)
            }
        }

    var hdr: Byte
        get() = 0x249.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x249, it)
            }
        }

    var parkingImpactAlarm: Byte
        get() = 0x24A.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x24A, it)
            }
        }

    var parkingEventFileUpload: Byte
        get() = 0x24B.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x24B, it)
            }
        }

    var wifiFrequency: Byte
        get() = 0x24C.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x24C, it)
            }
        }

    var p2pLoraOnoff: Byte
        get() = 0x24D.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x24D, it)
            }
        }

    var parkingGreaterImpactAlarm: Byte
        get() = 0x24E.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x24E, it)
            }
        }

    /**
     * A single byte at 0x24F, so it shares no bytes with privacyRecord at 0x250 or with the word
     * fields before 0x240.
     */
    var recordSosOverwrite: Byte
        get() = 0x24F.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x24F, it)
            }
        }

    var privacyRecord: Byte
        get() = 0x250.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x250, it)
            }
        }

    var tldsOnoff: Byte
        get() = 0x251.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x251, it)
            }
        }

    var bcwsOnoff: Byte
        get() = 0x252.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x252, it)
            }
        }

    var avnOnoff: Byte
        get() = 0x253.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x253, it)
            }
        }

    var memorySave: Byte
        get() = 0x254.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x254, it)
            }
        }

    var audioSgpVolume: Byte
        get() = 0x255.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x255, it)
            }
        }

    var audioOnoff: Byte
        get() = 0x256.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x256, it)
            }
        }

    var bcwsSpeed: Byte
        get() = 0x257.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x257, it)
            }
        }

    var drowsinessAlarm: Byte
        get() = 0x258.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x258, it)
            }
        }

    var frontEndVisualAlert: Byte
        get() = 0x259.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x259, it)
            }
        }

    var dmsSpeed: Byte
        get() = 0x25A.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x25A, it)
            }
        }

    var parkingSmartHighTemperatureProtectionMode: Byte
        get() = 0x25B.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x25B, it)
            }
        }

    var faceDetectionAlarm: Byte
        get() = 0x25C.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x25C, it)
            }
        }

    var manualRecTime: Byte
        get() = 0x25D.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x25D, it)
            }
        }

    var keyEventRec: Byte
        get() = 0x25E.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x25E, it)
            }
        }

    var entryPhaseTime: Byte
        get() = 0x25F.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x25F, it)
            }
        }

    var exitPhaseTime: Byte
        get() = 0x260.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x260, it)
            }
        }

    var voiceRecognitionOnoff: Byte
        get() = 0x261.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x261, it)
            }
        }

    var voiceRecognitionLanguage: Byte
        get() = 0x262.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x262, it)
            }
        }

    var gpsOnoff: Byte
        get() = 0x263.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x263, it)
            }
        }

    var overlaysMode: Byte
        get() = 0x264.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x264, it)
            }
        }

    var usbMassStorageOnoff: Byte
        get() = 0x265.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x265, it)
            }
        }

    var btOnoff: Byte
        get() = 0x266.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x266, it)
            }
        }

    var parkingSave: Byte
        get() = 0x267.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x267, it)
            }
        }

    /**
     * A 4-byte word placed among the byte fields at 0x268..0x26B. Setting it rewrites all four
     * bytes, and the next byte field starts at 0x26C.
     */
    var drivingVersion: Int
        get() = 0x268.let {
            getInt(it)
        }
        set(value) {
            value.let {
                setInt(0x268, it)
            }
        }

    var defogOnOff: Byte
        get() = 0x26C.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x26C, it)
            }
        }

    var raderFront: Byte
        get() = 0x26D.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x26D, it)
            }
        }

    var raderRear: Byte
        get() = 0x26E.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x26E, it)
            }
        }

    var countinuousModeSet: Byte
        get() = 0x26F.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x26F, it)
            }
        }

    var voiceGender: Byte
        get() = 0x270.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x270, it)
            }
        }

    var voiceGuidanceVolume: Byte
        get() = 0x271.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x271, it)
            }
        }

    var parkingImpactMode: Byte
        get() = 0x272.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x272, it)
            }
        }

    /**
     * The only field accessed through the unsigned pair, so values 128..255 read as themselves: a
     * stored 0xC8 gives 200 rather than -56.
     */
    var country: UByte
        get() = 0x273.let {
            getUByte(it)
        }
        set(value) {
            value.let {
                setUByte(0x273, it)
            }
        }

    var videoVolume: Byte
        get() = 0x274.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x274, it)
            }
        }

    /**
     * The offset 0x275 equals DRIVING_SCREEN. The accessor uses the literal rather than the
     * constant, so editing the constant does not move this property.
     */
    var drivingScreen: Byte
        get() = 0x275.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x275, it)
            }
        }

    var refuelingAlarm: Byte
        get() = 0x276.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x276, it)
            }
        }

    /**
     * The last field. Offset 0x277 is 631, the final index of a 632-byte array, so a shorter array
     * throws here when accessed.
     */
    var lcdBrightnessAutoSet: Byte
        get() = 0x277.let {
            getByte(it)
        }
        set(value) {
            value.let {
                setByte(0x277, it)
            }
        }

    companion object {
        /**
         * 632 is 0x278, one past the highest offset any property touches (0x277); init logs when
         * the array size differs from it.
         */
        const val EXPECTED_SIZE = 632

        /**
         * Used by frontResolution, frontFrameRate and frontQuality; the three are 4 bytes apart
         * and precede the literal 64 (0x40) used by frontBrightness.
         */
        const val FRONT_RESOLUTION = 0x34
        const val FRONT_FRAME_RATE = 0x38
        const val FRONT_QUALITY = 0x3C

        /**
         * The header offsets chain without gaps: 0x08 + 16 = 0x18, 0x18 + 16 = 0x28, 0x28 + 10 =
         * 0x32, and 0x32 + 2 = 0x34, which is FRONT_RESOLUTION. CFG_VERSION and CHECKSUM each
         * cover a 4-byte word below 0x08.
         */
        const val PRODUCT_NAME = 0x08
        const val SERIAL_NUMBER = 0x18
        const val VERSION = 0x28
        const val RESERVED = 0x32
        const val CFG_VERSION = 0x04
        const val CHECKSUM = 0x00

        /**
         * These match the literals 0x275, 0x276 and 0x277 used by drivingScreen, refuelingAlarm
         * and lcdBrightnessAutoSet. They are separate from those accessors, so any change must be
         * made in both places.
         */
        const val DRIVING_SCREEN = 0x275
        const val REFUELING_ALARM = 0x276
        const val LCD_BRIGHT_AUTO = 0x277
    }
}
