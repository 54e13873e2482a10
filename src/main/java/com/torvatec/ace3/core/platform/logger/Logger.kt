/*
 * Provides a process-wide logger that writes timestamped lines to a per-session file in the app's
 * external files directory. Because isDebug is false, nothing is sent to android.util.Log except
 * the one message from initialize. initialize must run first: it clears the old logs directory and
 * sets the shared file, and until then every logging call drops its message. The lambda overloads
 * evaluate their message and then call logToFile.
 */
package com.torvatec.ace3.core.platform.logger

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Logger {
    /**
     * Stays null until initialize sets it, and logToFile returns without writing while it is null.
     */
    private var file: File? = null
    /**
     * Being false, every android.util.Log branch below is skipped and initialize does not return
     * early, so output goes only to the file.
     */
    private val isDebug = false
    private const val printThread = true

    /**
     * initialize and logToFile share this formatter, and each use locks on it because
     * SimpleDateFormat is not thread-safe.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    }

    const val DefaultTag = "ACE"

    private fun logToFile(tag: String, message: String) {
        val logFile = file ?: return

        val time = synchronized(dateFormat) { dateFormat.format(Date()) }
        val threadName = if (printThread) "[${Thread.currentThread().name}] " else ""
        // Each line holds the time, the tag, the thread name in brackets and the message, and ends
        // with CRLF.
        val body = "$time $tag $threadName$message\r\n"
        // appendText opens, appends to and closes the file on every call, and creates the file on
        // the first write.
        logFile.appendText(body)
    }

    fun d(tag: String, message: String) {
        if (isDebug) {
            Log.d(tag, "[${Thread.currentThread().name}] $message")
        }
        logToFile(tag, message)
    }

    fun e(tag: String, message: String) {
        if (isDebug) {
            if (printThread) {
                Log.e(tag, "[${Thread.currentThread().name}] $message")
            } else {
                Log.e(tag, message)
            }
        }
        logToFile(tag, message)
    }

    /**
     * Prints the throwable's stack trace through a PrintWriter into a StringWriter and returns the
     * text; if printing throws, the error is logged under the tag initExceptionCatch and whatever
     * text was written is returned.
     */
    fun getStackTraceInfo(throwable: Throwable): String {
        var pw: PrintWriter? = null
        val sw = StringWriter()
        try {
            pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
        } catch (ex: Exception) {
            e("initExceptionCatch") { "initExceptionCatch error:$ex" }
        } finally {
            pw?.close()
        }
        return sw.toString()
    }

    fun i(tag: String, message: String) {
        if (isDebug) {
            if (printThread) {
                Log.i(tag, "[${Thread.currentThread().name}] $message")
            } else {
                Log.i(tag, message)
            }
        }
        logToFile(tag, message)
    }

    fun initialize(context: Context) {
        if (isDebug) {
            return
        }

        // When getExternalFilesDir returns null, file stays null and file logging stays off.
        val externalFilesDir = context.getExternalFilesDir(null) ?: return
        val logDirectory = File(externalFilesDir.absolutePath, "logs")
        // Removing the previous directory leaves only the log file of the current session.
        if (logDirectory.exists()) {
            logDirectory.deleteRecursively()
        }

        logDirectory.mkdirs()
        val date = synchronized(dateFormat) { dateFormat.format(Date()) }
        // The file is named after the session start time in dateFormat's pattern.
        file = File(logDirectory.absolutePath, "$date.log")
        Log.d(DefaultTag, "initialize log file: $file")
    }

    fun v(tag: String, message: String) {
        if (isDebug) {
            if (printThread) {
                Log.v(tag, "[${Thread.currentThread().name}] $message")
            } else {
                Log.v(tag, message)
            }
        }
        logToFile(tag, message)
    }

    fun w(tag: String, message: String) {
        if (isDebug) {
            if (printThread) {
                Log.w(tag, "[${Thread.currentThread().name}] $message")
            } else {
                Log.w(tag, message)
            }
        }
        logToFile(tag, message)
    }

    fun d(tag: String = DefaultTag, message: () -> String) {
        // The lambda runs even when no file is set, so its cost is paid whether or not the message
        // gets written.
        val msg = message()
        if (isDebug) {
            d(tag, msg)
        }
        logToFile(tag, msg)
    }

    fun e(tag: String = DefaultTag, message: () -> String) {
        val msg = message()
        if (isDebug) {
            e(tag, msg)
        }
        logToFile(tag, msg)
    }

    fun i(tag: String = DefaultTag, message: () -> String) {
        val msg = message()
        if (isDebug) {
            i(tag, msg)
        }
        logToFile(tag, msg)
    }

    fun v(tag: String = DefaultTag, message: () -> String) {
        val msg = message()
        if (isDebug) {
            v(tag, msg)
        }
        logToFile(tag, msg)
    }

    fun w(tag: String = DefaultTag, message: () -> String) {
        val msg = message()
        if (isDebug) {
            w(tag, msg)
        }
        logToFile(tag, msg)
    }
}
