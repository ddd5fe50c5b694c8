package app.ui.categories

/**
 * Listener which receives item selection events
 */
interface PlantCategoryListener {

    /**
     * When a category is selected
     */
    fun onCategorySelected(item: CategoryItem)
}
