/*
 * Builds the wiki's three lists in separate viewModelScope coroutines started from init, and each
 * publishes once into its own StateFlow, so the lists can arrive in any order and a collector
 * first sees empty lists.
 */
package app.ui.wiki2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import com.example.app.levellist.LevelItem
import app.tiers.Thresholds
import app.ui.wiki.TopicItem
import evviria.PlantListItem
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Builds the topic, plant and level lists once per ViewModel; the fragment collects them.
 */
class WikiViewModel(
    private val plantRepository: PlantRepository,
    private val values: ResourceProvider
) : ViewModel() {
    /**
     * Each list starts empty until its coroutine emits.
     */
    private val topics_ = MutableStateFlow<List<TopicItem>>(emptyList())
    /**
     * Exposed read-only; only this class writes the backing flows.
     */
    val topics: StateFlow<List<TopicItem>> = topics_
    private val plants_ = MutableStateFlow<List<PlantListItem>>(emptyList())
    val plants: StateFlow<List<PlantListItem>> = plants_
    private val levels_ = MutableStateFlow<List<LevelItem>>(emptyList())
    val levels: StateFlow<List<LevelItem>> = levels_

    init {
        viewModelScope.launch {
            // Topic.entries order decides the order of the topic list.
            val topics = Topic.entries.map { topic ->
                val resId = when (topic) {
                    Topic.Plants -> R.string.wiki_category_plants
                    Topic.Levels -> R.string.wiki_category_levels
                    Topic.Helpers -> R.string.wiki_article_helpers_title
                    Topic.Garden -> R.string.wiki_article_gardens_title
                    Topic.Watering -> R.string.category_watering_title
                    Topic.FlowerGarden -> R.string.wiki_article_flower_garden_title
                    Topic.Quests -> R.string.quests_screen_title
                }
                // Titles are looked up once, when the ViewModel is created.
                TopicItem(topic, values.getString(resId))
            }
            topics_.emit(topics)
        }
        viewModelScope.launch {
            // Ordered by level, with plants on the same level ordered by name.
            val plants = plantRepository.values().map { PlantListItem(plant = it) }
                .sortedWith(compareBy({ it.plant.level }, { it.plant.name }))
            plants_.emit(plants)
        }
        viewModelScope.launch {
            // Levels are numbered from 1
            val levels = List(28) { index ->
                LevelItem(level = index + 1, points = Thresholds.thresholds[index])
            }
            levels_.emit(levels)
        }
    }
}
