package app.settings

/**
 * Touch timing: how long a press is held before it counts as a long press, in milliseconds
 * (libGDX's gesture default).
 */
class TouchSettings(val delayMillis: Long = 1100)
