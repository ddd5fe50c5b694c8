/*
 * Declares an androidx ViewModel subclass that adds no fields or methods.
 */
package app.ixrotro

import androidx.lifecycle.ViewModel

class SowingHelperViewModel : ViewModel()
