/*
 * Disconnects the dashcam once the app has stayed in the background for about 15 seconds while
 * connected. Lifecycle callbacks write the latest event into one state flow, and connection phases
 * from the view model feed a second flow. A watcher launched on ON_CREATE combines both flows and
 * starts or cancels a single timer job. The ON_CREATE handler must run first, because it launches
 * both collectors.
 */
package com.torvatec.ace3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect

import org.kodein.di.DI
import org.kodein.di.instance

class AppBackgroundDisconnect(di: DI) : LifecycleObserver {

    private val scope = CoroutineScope(Dispatchers.Main)

    private val connViewModel: AceConnectionViewModel by di.instance()

    /**
     * Starts at ON_CREATE, which the watcher ignores. StateFlow drops an equal value, so a
     * repeated event triggers the watcher only once.
     */
    private val stateLifeCycle: MutableStateFlow<Lifecycle.Event> = MutableStateFlow(ON_CREATE)
    private val stateConnected = MutableStateFlow(false)

    /**
     * Null means no disconnect timer is pending.
     */
    private var jobDisconnectionTimer: Job? = null

    lateinit var watcher: Job

    @OnLifecycleEvent(ON_CREATE)
    private fun onCreated() {
        scope.launch {

            // The watcher re-runs whenever either flow changes. A connection that comes up while
            // the app is stopped therefore also starts the timer, but a disconnect while stopped
            // leaves a running timer alone.
            stateLifeCycle.combine(stateConnected) { lifecycle, connected ->
                Logger.w("ApplicationEvent") { "watcher ${lifecycle.name}, $connected" }
                when (lifecycle) {
                    ON_START -> {
                        cancelJob()
                    }

                    ON_STOP -> {
                        if (connected)
                            startJob()
                    }

                    else -> Unit
                }
            }.collect()

        }
        scope.launch {
            connViewModel.observeState()
                .collect {
                    when (it) {
                        is AceConnectionState.ConnectionPhaseState -> {
                            processConnectionPhaseState(it.state)
                        }

                        else -> Unit
                    }
                }
        }
        // Asks the view model to publish connection phases, which reach
        // processConnectionPhaseState through the second collector.
        connViewModel.dispatch(AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    internal fun processConnectionPhaseState(state: AceConnectionPhase) {
        stateConnected.value = state.isConnected()
    }

    @OnLifecycleEvent(ON_START)
    private fun onEnterForeground() {
        stateLifeCycle.value = ON_START
    }

    @OnLifecycleEvent(ON_STOP)
    private fun onEnterBackground() {
        stateLifeCycle.value = ON_STOP
    }

    @OnLifecycleEvent(ON_DESTROY)
    private fun onDestroy() {
        stateLifeCycle.value = ON_DESTROY
        // ON_DESTROY falls into the watcher's else branch, so the timer is cancelled here
        // directly.
        cancelJob()
    }

    internal fun cancelJob() {
        jobDisconnectionTimer?.let { job ->
            job.cancel()
            Logger.w("ApplicationEvent") { "cancelJob done" }
            jobDisconnectionTimer = null
        } ?: Logger.w("ApplicationEvent") { "cancelJob - no job" }
    }

    // Disconnects after about 15 seconds in the background.
    internal fun startJob() {
        // Starting again restarts the full countdown, so two timers never run side by side.
        if (jobDisconnectionTimer != null) {
            cancelJob()
        }
        Logger.w("ApplicationEvent") { "startJob" }
        jobDisconnectionTimer = scope.launch {
            val start = System.currentTimeMillis()
            var time = 0
            while (time < 15) {
                Logger.w("ApplicationEvent") { "time - $time" }
                val now = System.currentTimeMillis() - start
                // A step waits only while at most 15000 ms have passed. If 16000 ms are already
                // gone at step 12, the remaining steps end without waiting.
                if (now <= 15000) {
                    delay(1000)
                }
                time++
            }
            // Gives cancellation one last check, so a cancelJob that arrives after the loop still
            // stops the dispatch.
            yield()
            Logger.e("ApplicationEvent") { "dispatch DisconnectAction" }
            connViewModel.dispatch(AceConnectionAction.DisconnectAction)
        }
    }
}
