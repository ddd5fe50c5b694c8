/*
 * Severities in ascending declaration order; NONE as the logger's level passes only NONE messages.
 */
package app.logging

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE,
}
