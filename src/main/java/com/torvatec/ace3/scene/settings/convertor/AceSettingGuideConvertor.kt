/*
 * Builds the localized help text shown for each dashcam settings category: a heading per category
 * and, per category, an array of guide entries. Each entry pairs a title string with a body string
 * and tags it with its SettingGuideType. Every getter reads its strings from the passed Context
 * when it is called, so the text follows whatever locale that Context resolves. The methods share
 * no state and can be called in any order. Two getters pick between a longer and a shorter list,
 * based on a flag or on which method the caller picks.
 */
package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem

object AceSettingGuideConvertor {

    /**
     * Maps a category to its heading; a null type, or any value not matched above, falls to else
     * and yields an empty string rather than throwing.
     */
    fun getTitle(type: SettingGuideType?, context: Context) = when (type) {
        SettingGuideType.CAMERA -> context.getString(R.string.camera_settings)
        SettingGuideType.RECORD -> context.getString(R.string.record_settings)
        SettingGuideType.DISPLAY -> context.getString(R.string.display_settings)
        SettingGuideType.VOLUME -> context.getString(R.string.volume_settings)
        SettingGuideType.SYSTEM -> context.getString(R.string.system_settings)
        else -> ""
    }.exhaustive

    /**
     * Returns four camera entries whose array order is their display order: manual recording, HDR,
     * night vision, channel.
     */
    fun getCameraDetailItem(context: Context) = arrayOf(
        context.getString(R.string.help_camera_manual_recording_title).let {
            // Each let passes the resolved title in as it, so the title is read before the body;
            // the first body is two resources joined by "\n\n", leaving one blank line between
            // them.
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_camera_manual_recording) + "\n\n" +
                        context.getString(R.string.help_camera_vedio),
                SettingGuideType.CAMERA
            )
        },
        context.getString(R.string.help_camera_hdr_tile).let {
            // The title resource here is help_camera_hdr_tile, without the "title" spelling the
            // sibling entries use; it must stay as named to resolve.
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_camera_hdr),
                SettingGuideType.CAMERA
            )
        },
        context.getString(R.string.help_camera_night_vision_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_camera_night_vision),
                SettingGuideType.CAMERA
            )
        },
        context.getString(R.string.help_camera_channel_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_camera_channel),
                SettingGuideType.CAMERA
            )
        }
    )

    /**
     * Returns four recording entries in fixed order: driving mode, entry phase, exit phase,
     * parking mode.
     */
    fun getRecordDetailItem(context: Context) = arrayOf(
        context.getString(R.string.help_recording_driving_mode_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_recording_driving_mode),
                SettingGuideType.RECORD
            )
        },
        context.getString(R.string.help_recording_entry_phase_title).let {
            // Entry and exit phase bodies come from resources ending in _contents, unlike the
            // other bodies in this object.
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_recording_entry_phase_contents),
                SettingGuideType.RECORD
            )
        },
        context.getString(R.string.help_recording_exit_phase_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_recording_exit_phase_contents),
                SettingGuideType.RECORD
            )
        },
        context.getString(R.string.help_recording_parking_mode_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_recording_parking),
                SettingGuideType.RECORD
            )
        }
    )

    /**
     * Returns four display entries in fixed order, all single-resource bodies: LCD auto, LCD auto
     * off, LCD in driving mode, mirrored screen.
     */
    fun getDisplayDetailItem(context: Context) = arrayOf(
        context.getString(R.string.help_display_lcd_auto_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_display_lcd_auto),
                SettingGuideType.DISPLAY
            )
        },
        context.getString(R.string.help_display_lcd_auto_off_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_display_lcd_auto_off),
                SettingGuideType.DISPLAY
            )
        },
        context.getString(R.string.help_display_lcd_driving_mode_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_display_lcd_driving_mode),
                SettingGuideType.DISPLAY
            )
        },
        context.getString(R.string.help_display_mirrored_screen_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_display_mirrored_screen),
                SettingGuideType.DISPLAY
            )
        }
    )

    /**
     * The flag only decides whether a third entry is added. With true the array holds beep, voice
     * guidance and video (size 3); with false it holds just beep and voice guidance (size 2).
     */
    fun getVolumeDetailItem(context: Context, isVideoVolume: Boolean) = if (isVideoVolume)
        /**
         * Both branches repeat the beep and voice guidance entries separately, so a change to
         * either entry must be made in both.
         */
        arrayOf(
            context.getString(R.string.help_volume_beep_title).let {
                AceDashcamSettingGuideItem(
                    it,
                    context.getString(R.string.help_volume_beep),
                    SettingGuideType.VOLUME
                )
            },
            context.getString(R.string.help_volume_voice_guidance_title).let {
                AceDashcamSettingGuideItem(
                    it,
                    context.getString(R.string.help_volume_voice_guidance),
                    SettingGuideType.VOLUME
                )
            },
            context.getString(R.string.help_volume_video_title).let {
                AceDashcamSettingGuideItem(
                    it,
                    context.getString(R.string.help_volume_video),
                    SettingGuideType.VOLUME
                )
            }
        )
    else
        arrayOf(
            context.getString(R.string.help_volume_beep_title).let {
                AceDashcamSettingGuideItem(
                    it,
                    context.getString(R.string.help_volume_beep),
                    SettingGuideType.VOLUME
                )
            },
            context.getString(R.string.help_volume_voice_guidance_title).let {
                AceDashcamSettingGuideItem(
                    it,
                    context.getString(R.string.help_volume_voice_guidance),
                    SettingGuideType.VOLUME
                )
            }
        )

    /**
     * Returns four system entries: date/time, voice recognition, GPS, Wi-Fi.
     */
    fun getSystemDetailItem(context: Context) = arrayOf(
        context.getString(R.string.help_system_date_time_title).let {
            // The date/time body joins three resources with "\n\n" between each pair, giving
            // automatic setting, time zone and daylight saving as three paragraphs.
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_date_time_automatic) + "\n\n" +
                        context.getString(R.string.help_system_date_time_timezone) + "\n\n" +
                        context.getString(R.string.help_system_date_time_daylight),
                SettingGuideType.SYSTEM
            )
        },
        context.getString(R.string.help_system_voice_recognition_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_voice_recognition),
                SettingGuideType.SYSTEM
            )
        },
        context.getString(R.string.help_system_gps_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_gps),
                SettingGuideType.SYSTEM
            )
        },
        context.getString(R.string.help_system_wifi_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_wifi),
                SettingGuideType.SYSTEM
            )
        }
    )

    /**
     * Same first three entries as getSystemDetailItem, built again rather than shared, with the
     * Wi-Fi entry left out; the result holds 3 items instead of 4, and edits to the common entries
     * must be copied to both methods.
     */
    fun getSystemDetailItemWithoutWifi(context: Context) = arrayOf(
        context.getString(R.string.help_system_date_time_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_date_time_automatic) + "\n\n" +
                        context.getString(R.string.help_system_date_time_timezone) + "\n\n" +
                        context.getString(R.string.help_system_date_time_daylight),
                SettingGuideType.SYSTEM
            )
        },
        context.getString(R.string.help_system_voice_recognition_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_voice_recognition),
                SettingGuideType.SYSTEM
            )
        },
        context.getString(R.string.help_system_gps_title).let {
            AceDashcamSettingGuideItem(
                it,
                context.getString(R.string.help_system_gps),
                SettingGuideType.SYSTEM
            )
        }
    )
}
