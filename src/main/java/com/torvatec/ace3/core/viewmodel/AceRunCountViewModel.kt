/*
 * Tracks how many times the app has run, with the count stored in the common repository.
 * Incrementing writes the new count without posting any state. The two queries read the same
 * stored count and post either the raw number or whether the survey should open.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import org.kodein.di.DI
import org.kodein.di.instance

class AceRunCountViewModel(di: DI) : AceViewModel<AceRunCountAction, AceRunCountState, AceEffect>(di){
  private val commonRepository by instance<AceCommonRepository>()

  override suspend fun processAction(action: AceRunCountAction) {
    when (action) {
      AceRunCountAction.IncreaseRunCountAction -> {
        processIncreaseRunCountAction()
      }

      AceRunCountAction.GetRunCountAction -> {
        processGetRunCountAction()
      }

      is AceRunCountAction.GetNpsOpenAction -> {
        processGetNpsOpenAction()
      }
    }
  }

  private suspend fun processIncreaseRunCountAction() {
    var count : Int = commonRepository.getAppRunningCount() + 1
    // Keep the stored count bounded: past 120 it wraps back by 90
    if(count > 120) {
      // Example: a stored 120 becomes 121 and then 31, so later cycles run from 31 to 120.
      count -= 90
    }
    commonRepository.setAppRunningCount(count)
  }

  private suspend fun processGetRunCountAction() {
    val count :Int = commonRepository.getAppRunningCount()
    postState(AceRunCountState.GetRunCountState(count))
  }

  private suspend fun processGetNpsOpenAction() {
    val count :Int = commonRepository.getAppRunningCount()
    // NPS survey is shown only at these run counts
    val openNps = (count == 30 || count == 120)
    postState(AceRunCountState.GetNpsOpenState(openNps))
  }

}
