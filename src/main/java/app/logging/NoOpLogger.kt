/*
 * Logger at level NONE whose write discards every message.
 */
package app.logging

import app.logging.LogLevel.NONE

class NoOpLogger : Logger(NONE) {

    override fun write(level: LogLevel, msg: String) {
        // no-op
    }
}
