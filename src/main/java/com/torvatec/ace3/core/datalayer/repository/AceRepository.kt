/*
 * Base class for repositories that adds tag-prefixed logging and runs suspend work on one shared
 * single-thread dispatcher. Code from all subclasses therefore never runs on two threads at once,
 * but blocks can still interleave at their suspension points.
 */
package com.torvatec.ace3.core.datalayer.repository

import com.torvatec.ace3.core.platform.logger.AceLogIF
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

abstract class AceRepository : AceLogIF {

    companion object {
        private val useDefaultDispatcher : Boolean = true

        // single-threaded dispatcher shared by all repositories
        val aceRepositoryScope: ExecutorCoroutineDispatcher = run {
            val ex =Executors.newFixedThreadPool(1)
            ex.asCoroutineDispatcher()
        }
    }

    /**
     * Read on each access from the runtime class name; an anonymous subclass has no simple name
     * and gives the text "null".
     */
    val TAG : String get() = this::class.simpleName.toString()

    protected fun logging(msg: String) {
        AceLogIF.log { "${TAG}: ${msg}" }
    }

    // failures while building the message are ignored
    protected fun logging(msg:()->String) {
        try {
            logging(msg())
        } catch (e: Exception) {
        }
    }



    suspend fun <T> withRepoContext(block: suspend () -> T): T {
        return withContext(aceRepositoryScope) {
            // Lets other coroutines waiting on the single thread run first, and throws if the
            // caller was already cancelled before block starts.
            yield()
            block()
        }
    }

}
