/*
 * Stand-in for a class of kotlinx-coroutines before 1.7 that ktor-client 1.6.8 calls
 * (io.ktor.client.utils.ClosableBlockingDispatcher, the engines' dispatcher) and that the build's
 * kotlinx-coroutines (1.10, which the androidx libraries need) no longer has. Only the members ktor
 * calls: a named pool of maxPoolSize threads, a view of it limited to parallelism, and close.
 */
package kotlinx.coroutines.scheduling

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ExperimentalCoroutineDispatcher(corePoolSize: Int, maxPoolSize: Int, schedulerName: String) {
    private val pool = Executors.newFixedThreadPool(maxOf(corePoolSize, maxPoolSize)) {
        Thread(it, schedulerName).apply { isDaemon = true }
    }.asCoroutineDispatcher()

    fun blocking(parallelism: Int): CoroutineDispatcher = pool.limitedParallelism(parallelism)

    fun close() = pool.close()
}
