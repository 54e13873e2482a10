/*
 * Suspending no-op callable that ignores its scope and returns Unit.
 */
package com.torvatec.ace3.scene.main

import kotlinx.coroutines.CoroutineScope

class AceMainFragmentRenderSelectStateLambda {
    /**
     * 별도 작업 없이 종료
     * */
    suspend operator fun invoke(scope: CoroutineScope) = Unit
}
