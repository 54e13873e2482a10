/*
 * Declares a closed effect hierarchy whose only member is the singleton RearCamDisconEffect.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceLiveViewEffect : AceEffect {
    object RearCamDisconEffect : AceLiveViewEffect()
}
