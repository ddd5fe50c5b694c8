/*
 * Lists three lifecycle states; LifecycleStateHolderImpl starts at NONE.
 */
package app.lifecycle2

enum class AppLifecycleState {
    NONE,
    BACKGROUND,
    FOREGROUND
}
