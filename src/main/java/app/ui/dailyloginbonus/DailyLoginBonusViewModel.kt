/*
 * Exposes the daily login bonus calendar, and whether a claim is possible, as state flows, and
 * claims every unlocked bonus into the inventory. The init coroutines fill both flows once.
 * claimAll then credits the rewards through collectBonus, flags the days as collected, re-emits
 * the list and turns claiming off.
 */
package app.ui.dailyloginbonus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.dailybonuses.Bonus
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.ui.bonuses.BonusItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Both flows hold empty and false until the init coroutines emit values read from
 * dailyLoginBonusSystem.
 */
class DailyLoginBonusViewModel(
    val dailyLoginBonusSystem: DailyLoginBonusSystem,
    val inventory: InventoryRepository,
    val plantRepository: PlantRepository,
) : ViewModel() {
    private val mutableBonuses = MutableStateFlow<List<BonusItem>>(emptyList())

    val bonuses: StateFlow<List<BonusItem>> = mutableBonuses

    private val mutableCanClaim = MutableStateFlow(false)

    val canClaim: StateFlow<Boolean> = mutableCanClaim

    init {
        viewModelScope.launch {
            // Each bonus day becomes a BonusItem holding its bonus and collected flag, in
            // bonusDays order.
            mutableBonuses.emit(
                dailyLoginBonusSystem
                    .bonusDays
                    .map { BonusItem(bonus = it.bonus, collected = it.isCollected) }
            )
        }
        viewModelScope.launch {
            // Claiming is possible when at least one bonus is unlocked; an empty list leaves it
            // false.
            mutableCanClaim.emit(dailyLoginBonusSystem.unlockedBonuses.isNotEmpty())
        }
    }

    fun claimAll() {
        viewModelScope.launch {
            // Rewards go into the inventory before days are marked collected, so if adding an item
            // throws, no day is flagged.
            collectBonuses(dailyLoginBonusSystem.unlockedBonuses)
            dailyLoginBonusSystem.bonusDays.forEach { bonusDay ->
                if (bonusDay.bonus.hasContent() && !bonusDay.isCollected) {
                    // Only days whose bonus has content and that are not yet collected are flipped
                    // here, so days without content are never flagged.
                    bonusDay.isCollected = true
                }
            }
            // A new list is built from the changed days so the flow emits a value carrying the
            // updated flags.
            mutableBonuses.emit(
                dailyLoginBonusSystem.bonusDays
                    .map { BonusItem(bonus = it.bonus, it.isCollected) }
            )
            // Claiming stays off after one claim; unlockedBonuses is not read again here.
            mutableCanClaim.emit(false)
        }
    }

    private suspend fun collectBonuses(bonuses: List<Bonus>) {
        bonuses.forEach { collectBonus(it) }
    }

    suspend fun collectBonus(bonus: Bonus) {
        when (bonus) {
            is Bonus.KtBonus -> {
                // A KtBonus adds its amount under the fixed inventory id "100".
                inventory.add("100", bonus.amount)
            }
            is Bonus.ProductBonus -> {
                // Each product entry is resolved to its plant, and the quantity is added under
                // that plant's lowerCaseId, so an entry with quantity 3 adds 3 of that plant.
                bonus.products.forEach { (productType, quantity) ->
                    val plant = plantRepository.getById(productType)
                    inventory.add(plant.lowerCaseId, quantity)
                }
            }
        }
    }
}
