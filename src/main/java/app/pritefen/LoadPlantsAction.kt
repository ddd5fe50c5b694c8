/*
 * Loads one category's plants for the store. PlantStoreFragment.onCategorySelected runs it in the
 * view model's scope, and its result replaces the list that PlantStoreViewModel exposes as plants.
 */
package app.pritefen

import com.example.app.domain.model.PlantCategory
import app.domain.usecases.GetAvailablePlantsByCategory
import pelvorio.GardenItem

class LoadPlantsAction(private val category: PlantCategory, private val viewModel: PlantStoreViewModel) {

/**
 * Emits the category's available plants, each wrapped as a GardenItem, replacing the previous list
 * in mutablePlants.
 */
suspend operator fun invoke() { viewModel.mutablePlants.emit(viewModel.getAvailablePlants.execute(GetAvailablePlantsByCategory.Parameter(category)).map { GardenItem(it) }) }}
