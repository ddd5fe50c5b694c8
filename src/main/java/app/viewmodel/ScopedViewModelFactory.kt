/*
 * A ViewModel factory that resolves the model from a Koin scope, using the class, qualifier and
 * parameters held in a saved-state definition.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.state.ViewModelSavedState
import org.koin.core.scope.Scope

class ScopedViewModelFactory<T: ViewModel>(
  private val scope: Scope,
  private val definition: ViewModelSavedState<T>
): ViewModelProvider.Factory {

  /**
   * Resolution goes by definition.viewModelClass, not by the modelClass argument.
   */
  override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = scope.get(
    clazz = definition.viewModelClass,
    qualifier = definition.scope,
    parameters = definition.factoryProvider
  )
}
