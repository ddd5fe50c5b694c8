/*
 * Stateless ViewModel that SandboxFragment obtains through Koin's viewModel delegate.
 */
package app.ui3

import androidx.lifecycle.ViewModel

class SandboxViewModel() : ViewModel() {
}
