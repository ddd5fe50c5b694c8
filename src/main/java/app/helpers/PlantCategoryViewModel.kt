/*
 * Publishes one CategoryItem per PlantCategory through a state flow. The list is built
 * synchronously in init but emitted from a viewModelScope coroutine, so the flow starts as an
 * empty list.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.categories.CategoryItem
import com.example.app.domain.model.PlantCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel holding the items for all plant categories.
 */
class PlantCategoryViewModel : ViewModel() {
   private val categoriesState: MutableStateFlow<List<CategoryItem>> = MutableStateFlow(emptyList())
   /**
    * The public flow is the same object as categoriesState, not a read-only view.
    */
   val categories: MutableStateFlow<List<CategoryItem>> = categoriesState

   init {
      // Items are built once, in enum declaration order.
      val categoryItems = PlantCategory.values().map { CategoryItem(it) }
      viewModelScope.launch {
         // Collectors see the empty list until this launch runs.
         categoriesState.emit(categoryItems)
      }
   }
}
