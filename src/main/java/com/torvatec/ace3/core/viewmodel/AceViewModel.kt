/*
 * Base view model that turns dispatched actions into coroutines and publishes their results as
 * states and one-off effects. dispatch launches a coroutine in viewModelScope for each action, and
 * it calls the subclass's processAction, which reports back through postState and postEffect.
 * Those methods emit into two shared flows that the UI reads through observeState and
 * observeSideEffect. Actions whose job type is CUSTOM are tracked by key in a map, so a newer
 * action with that key cancels the older one. Each instance carries a creation index that appears
 * in its log lines.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvatec.ace3.core.platform.logger.AceLogIF
import com.torvatec.ace3.core.platform.logger.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import org.kodein.di.DI
import org.kodein.di.DIAware

abstract class AceViewModel<A : AceAction, S : AceState, E : AceEffect>(override val di: DI) : ViewModel(), AceLogIF, DIAware {
    companion object {
        var creationIndex = 0
    }

    /**
     * Reads the shared counter and then bumps it, so the first instance logs as index 0 and the
     * second as index 1.
     */
    private val viewModelIdx = creationIndex++
    private val tag: String = "VM"

    private fun getViewModelName(): String {
        val name = this::class.simpleName.toString()
        return name
    }

    protected fun logging(msg: String) {
        // A subclass named Foo with index 2 logs lines such as "Foo(2): msg".
        AceLogIF.log(false, tag) { "${getViewModelName()}($viewModelIdx): $msg" }
    }

    /**
     * Builds the message before logging it, and drops any exception thrown while building it.
     */
    protected fun logging(msg: () -> String) {
        try {
            logging(msg.invoke())
        } catch (e: Exception) {
        }
    }

    /**
     * With no replay or buffer, an emit is lost when no one is collecting and suspends until every
     * active collector has taken it.
     */
    protected val state: MutableSharedFlow<S> = MutableSharedFlow()

    fun observeState(): Flow<S> = state

    internal val sideEffect: MutableSharedFlow<E> = MutableSharedFlow()

    fun observeSideEffect(): Flow<E> = sideEffect

    private val jobs = mutableMapOf<String, Job>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(tag) { "CoroutineExceptionHandler - $context\n$exception" }
            exception.printStackTrace()
            throw exception
        }
    }

    fun dispatch(action: A) {
        screenCoroutine(action) {
            processAction(action)
        }
    }

    /**
     * Both branches yield once before running the block, so processAction starts only after the
     * launched coroutine has been suspended and resumed.
     */
    private fun screenCoroutine(action: A, block: suspend () -> Unit) {
        when (val aceJob = action.jobType) {
            AceJob.DEFAULT -> {
                viewModelScope.launch(exceptionHandler) {
                    yield()
                    block()
                }
            }
            is AceJob.CUSTOM -> {
                // A new action with the same key cancels the previous job for that key
                val job = jobs[aceJob.key]
                job?.cancel()
                jobs[aceJob.key] = viewModelScope.launch(exceptionHandler) {
                    yield()
                    block()
                }
            }
        }
    }

    protected abstract suspend fun processAction(action: A)

    protected suspend fun postState(newState: S) {
        state.emit(newState)
    }

    /**
     * Wraps postState in its own coroutine so that non-suspending code can post a state.
     */
    protected fun postStateSwitchSuspend(newState: S) {
        viewModelScope.launch {
            postState(newState)
        }
    }

    internal suspend fun postEffect(effect: E) {
        sideEffect.emit(effect)
    }

    override fun onCleared() {
        super.onCleared()
    }
}
