/*
 * Builds a bonding-end text from the runtime class name of the result held in a shared holder.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleBondingResult

import kotlin.jvm.internal.Ref

@Suppress("ClassName")
internal class RequestBondingEndMessage(
    private val result: Ref.ObjectRef<AceBleBondingResult>,
) : () -> String {
    /**
     * Reads result.element on each invoke, so the text shows the holder's value at that time.
     */
    override fun invoke() = "requestBonding End - ${result.element.javaClass.simpleName}"
}
