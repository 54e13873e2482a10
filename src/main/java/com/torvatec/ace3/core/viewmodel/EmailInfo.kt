/*
 * Lists seven email-related item kinds, and declaration order fixes each ordinal.
 */
package com.torvatec.ace3.core.viewmodel

enum class EmailInfo {
    TITLE,
    EMAIL,
    CAR_MODEL,
    CHECK_LOG,
    INPUT_CONTENTS,
    DASHCAM_MODEL,
    BT_NAME
}
