/*
 * Run-count actions for AceRunCountViewModel, all created with AceJob.DEFAULT; none carries data.
 */
package com.torvatec.ace3.core.viewmodel

sealed class  AceRunCountAction :AceAction(AceJob.DEFAULT) {
    object IncreaseRunCountAction : AceRunCountAction()

    object GetRunCountAction : AceRunCountAction()

    object GetNpsOpenAction : AceRunCountAction()
}
