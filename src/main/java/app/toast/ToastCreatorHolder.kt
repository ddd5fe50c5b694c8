/*
 * Holds one ToastCreator instance, exposed read-only as toastCreator.
 */
package app.toast

class ToastCreatorHolder(val toastCreator: ToastCreator)
