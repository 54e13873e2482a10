/*
 * Switches the dashcam between main, sub and thumbnail modes and reports whether each switch
 * worked as state. processAction launches a coroutine and picks one of three private handlers by
 * action type. Each handler asks the repository to switch to one fixed mode over AceConnType.AUTO,
 * then posts that mode's own state with the outcome.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class AceSwitchModeViewModel(override val di: DI) : AceViewModel<AceSwitchModeAction, AceSwitchModeState, AceEffect>(
    di
), DIAware
{

    // Kodein resolves the repository from the injected DI container the first time it is used, not
    // when the view model is built.
    private val dashCamRepository : AceDashCamRepository by instance()

    override suspend fun processAction(action: AceSwitchModeAction) {
        // The work runs in a new coroutine, so processAction returns before the switch ends. That
        // work is cancelled when the view model is cleared.
        viewModelScope.launch{
            when(action){
                is AceSwitchModeAction.MainModeAction-> this@AceSwitchModeViewModel.processMainModeAction()
                is AceSwitchModeAction.SubModeAction-> this@AceSwitchModeViewModel.processSubModeAction()
                is AceSwitchModeAction.ThumbnailModeAction-> this@AceSwitchModeViewModel.processThumbnailModeAction()
            }
        }
    }
    private suspend fun processMainModeAction(){
        val result = dashCamRepository.switchMode(AceSwitchMode.Main, AceConnType.AUTO)
        // Only a true result counts as success. Any other result posts the same state with false.
        when(result){
            true -> postState(AceSwitchModeState.MainModeState(true))
            else -> postState(AceSwitchModeState.MainModeState(false))
        }
    }
    private suspend fun processSubModeAction(){
        val result = dashCamRepository.switchMode(AceSwitchMode.Sub, AceConnType.AUTO)
        when(result){
            true -> postState(AceSwitchModeState.SubModeState(true))
            else -> postState(AceSwitchModeState.SubModeState(false))
        }
    }
    private suspend fun processThumbnailModeAction(){
        val result = dashCamRepository.switchMode(AceSwitchMode.Thumbnail, AceConnType.AUTO)
        when(result){
            true -> postState(AceSwitchModeState.ThumbnailModeState(true))
            else -> postState(AceSwitchModeState.ThumbnailModeState(false))
        }
    }
}
