/*
 * Selected media, event and mode types, each empty by default and reassignable by callers.
 */
package com.torvatec.ace3.core.domain.entity.video

data class AceVideoFilter (
    var mediaType: List<AceMediaType> = emptyList(),
    var eventsType: List<AceEventsType> = emptyList(),
    var modeType: List<AceModeType> = emptyList(),
)
