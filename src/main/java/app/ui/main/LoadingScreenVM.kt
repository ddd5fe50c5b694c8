package app.ui.main

/**
 * The loading screen's view model under the name ProgressUpdate uses; the same class as MainViewModel.
 */
typealias LoadingScreenVM = MainViewModel
