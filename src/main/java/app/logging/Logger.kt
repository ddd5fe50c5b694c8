package app.logging

import app.logging.LogLevel.DEBUG
import app.logging.LogLevel.INFO

/**
 * Writes messages whose level is at or above the configured [level]
 */
abstract class Logger(var level: LogLevel) {

    fun log(msgLevel: LogLevel, msg: String) {
        if (isEnabled(msgLevel)) {
            write(msgLevel, msg)
        }
    }

    fun debug(msg: String) {
        log(DEBUG, msg)
    }

    fun info(msg: String) {
        log(INFO, msg)
    }

    /**
     * Returns true if the given [msgLevel] is enabled
     */
    fun isEnabled(msgLevel: LogLevel): Boolean {
        // Relies on enum declaration order: a message passes when its level is at or after the
        // configured one, so a NONE logger passes only NONE messages.
        return level <= msgLevel
    }

    /**
     * The message lambda is evaluated only when DEBUG is enabled.
     */
    fun logLazy(message: () -> String) {
        if (isEnabled(DEBUG)) {
            log(DEBUG, message())
        }
    }

    abstract fun write(level: LogLevel, msg: String)
}
