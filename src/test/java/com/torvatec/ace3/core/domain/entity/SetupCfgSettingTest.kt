/*
 * Round-trips the setup config image: settings are decoded from the default bytes, then one
 * changed setting at a time is written into a fresh copy, and the copy is reloaded and compared
 * byte by byte against the default. A second test checks that the country and local-id tables
 * agree on the default region byte, and that an unknown code or an overlong string raises
 * AceException. The load helper must list settings in the same order as the changes list, so that
 * index i names the same setting in both.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.domain.entity.AceSettingValue.OnOffByte
import com.torvatec.ace3.core.domain.entity.AceSettingValue.StringValue
import com.torvatec.ace3.core.domain.entity.AceSettingValue.VCountry
import com.torvatec.ace3.core.domain.entity.AceSettingValue.VLcdOffTimer
import com.torvatec.ace3.core.domain.entity.AceSettingValue.VLocalId
import com.torvatec.ace3.core.domain.entity.AceSettingValue.VRecKeyEvent
import com.torvatec.ace3.core.domain.entity.AceSettingValue.VTimeZone
import com.torvatec.ace3.core.exception.AceException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SetupCfgSettingTest {
    /**
     * Every use takes a copy, so writes leave this array intact as the baseline for the byte diff.
     */
    private val default = AceCfgStore.ACECfgNew

    // Decoded the way the settings repository loads them.
    private fun load(cfg: SetupCfg): List<AceSetting> = listOf(
        KeyEventRec(VRecKeyEvent.convValue(cfg.keyEventRec)),
        LcdOffTimer(VLcdOffTimer.convValue(cfg.lcdOffTimer)),
        DefogOnOff(OnOffByte.convValue(cfg.defogOnOff)),
        GmtOffset(VTimeZone.convValue(cfg.gmtOffset / 60f)),
        ProductName(StringValue(cfg.productName, ProductName.maxLength)),
    )

    /** Setup bytes to settings and back: one changed setting lands at its offset only and loads back. */
    @Test
    fun changedSettingLandsAtItsOffsetAndLoadsBack() {
        val loaded = load(SetupCfg(default.copyOf()))
        val changes = listOf(
            KeyEventRec(VRecKeyEvent.VPhoto),
            LcdOffTimer(VLcdOffTimer.VDisabled),
            DefogOnOff(OnOffByte.ON),
            GmtOffset(VTimeZone.VUTCP545),
        )
        changes.forEachIndexed { i, setting ->
            val cfg = SetupCfg(default.copyOf())
            // writeValue puts the value's bytes into cfg at the setting's own offset and size; the
            // constructor above set curValue, so the !! holds.
            setting.curValue!!.writeValue(cfg, setting.offset, setting.size)
            // The expected list is the default load with only slot i replaced, so any spill into a
            // neighbouring setting shows up as a mismatch.
            assertEquals(loaded.toMutableList().also { it[i] = setting }, load(cfg))
            // These are the byte indices that differ from the default. The assertion needs at
            // least one of them, and all of them within offset until offset+size, so each change
            // must also differ from its default value.
            val diff = cfg.bytes.indices.filter { cfg.bytes[it] != default[it] }
            assertTrue("$setting changed $diff", diff.isNotEmpty() && diff.all { it - setting.offset in 0 until setting.size })
        }
    }

    /** The default image's region byte names the same country in both tables; unknown codes and overlong strings are refused. */
    @Test
    fun regionCodesDecodeAlikeAndBadValuesThrow() {
        val cfg = SetupCfg(default.copyOf())
        val country = VCountry.convValue(cfg.country)
        val localId = VLocalId.convValue(cfg.localId)
        assertEquals(VCountry.VKorea, country)
        assertEquals(VLocalId.VKorea, localId)
        // A VLocalId code narrowed to a byte decodes to the matching VCountry, so the two tables
        // share the Japan code too.
        assertEquals(VCountry.VJapan, VCountry.convValue(VLocalId.VJapan.value.toUByte()))
        assertThrows(AceException::class.java) { VCountry.convValue(0xFFu) }
        // A 17-character name fails checkValidation against ProductName.maxLength.
        assertThrows(AceException::class.java) { StringValue("x".repeat(17), ProductName.maxLength).checkValidation() }
    }
}
