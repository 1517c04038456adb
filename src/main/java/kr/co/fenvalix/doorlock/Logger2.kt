package kr.co.fenvalix.doorlock

import android.util.Log
import java.util.EnumSet

/**
 * The door-lock SDK's log. A line of a level goes to logcat, under the level's name, only while
 * that level is in enabledLevels; a level in detailLevels adds the calling thread's name. Lines of
 * a [Tag] go out under the tag's name.
 */
class Logger2 {

    enum class LogLevel2 { S, B, U }

    enum class Tag { SDK }

    companion object {
        var enabledLevels: EnumSet<LogLevel2> = EnumSet.allOf(LogLevel2::class.java)
        var detailLevels: EnumSet<LogLevel2> = EnumSet.noneOf(LogLevel2::class.java)

        private fun write(priority: Int, level: LogLevel2, message: String, e: Throwable?) {
            if (!enabledLevels.contains(level)) return
            val text = if (detailLevels.contains(level)) "[${Thread.currentThread().name}] $message" else message
            Log.println(priority, level.name, if (e == null) text else text + '\n' + Log.getStackTraceString(e))
        }

        fun log(level: LogLevel2, message: String) = write(Log.INFO, level, message, null)

        fun debug(level: LogLevel2, message: String) = write(Log.DEBUG, level, message, null)

        fun logDebug(level: LogLevel2, message: String) = write(Log.DEBUG, level, message, null)

        fun info(level: LogLevel2, message: String) = write(Log.INFO, level, message, null)

        fun warn(level: LogLevel2, message: String) = write(Log.WARN, level, message, null)

        @JvmOverloads
        fun error(level: LogLevel2, message: String, e: Throwable? = null) = write(Log.ERROR, level, message, e)

        @JvmOverloads
        fun logError(level: LogLevel2, message: String, e: Throwable? = null) = write(Log.ERROR, level, message, e)

        fun log(tag: Tag, message: String) {
            Log.i(tag.name, message)
        }

        fun logError(tag: Tag, message: String) {
            Log.e(tag.name, message)
        }

        fun logException(tag: Tag, message: String, e: Throwable) {
            Log.e(tag.name, message, e)
        }
    }
}
