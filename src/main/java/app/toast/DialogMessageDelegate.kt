package app.toast

/** The toast sink delegate under the name the file backup dialog uses. */
typealias DialogMessageDelegate = ToastSinkDelegate
