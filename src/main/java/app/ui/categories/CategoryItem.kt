package app.ui.categories

import com.example.app.domain.model.PlantCategory

/**
 * Item for category selector
 */
data class CategoryItem(val plantCategory: PlantCategory)
