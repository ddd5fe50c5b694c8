package app.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.koin
import app.core.startUp
import app.databinding.FlatFrameBaseBinding
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.InventoryRepository
import app.ui.dailyloginbonus.DailyLoginBonusDialogFragment
import com.example.app.domain.model.dailybonuses.Bonus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import androidx.databinding.DataBindingUtil

// Opened from a plain activity until the launcher's daily-bonus button is on this branch; the
// test moves to the launcher then.
@RunWith(RobolectricTestRunner::class)
class DailyBonusTest {
    private lateinit var system: DailyLoginBonusSystem
    private lateinit var inventory: InventoryRepository

    @Before
    fun setUp() {
        startUp()
        bindResourcesIfMissing()
        system = koin().get()
        inventory = koin().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun binding(dialog: DailyLoginBonusDialogFragment) =
        DataBindingUtil.getBinding<FlatFrameBaseBinding>(dialog.requireView())!!

    private fun counts() = runBlocking { inventory.getCounts().toMap() }

    @Test
    fun claimingAddsTheFirstDaysBonusOnce() {
        runBlocking { system.update() }
        val bonus = system.unlockedBonuses.single()
        val before = counts()

        val dialog = showDialog(DailyLoginBonusDialogFragment())
        val binding = binding(dialog)
        val list = binding.listContainer.getChildAt(0) as RecyclerView
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        assertEquals(View.GONE, binding.noMoreToCollectTooltip.visibility)

        binding.actionButton.performClick()
        idle()

        val after = counts()
        when (bonus) {
            is Bonus.KtBonus -> assertEquals(before.getValue("100") + bonus.amount, after.getValue("100"))
            is Bonus.ProductBonus -> bonus.products.groupBy({ it.first }, { it.second }).forEach { (id, amounts) ->
                val plant = koin().get<app.domain.repository.PlantType>().getById(id)
                assertEquals((before[plant.lowerCaseId] ?: 0) + amounts.sum(), after.getValue(plant.lowerCaseId))
            }
        }
        assertEquals(View.GONE, binding.actionButton.visibility)
        assertEquals(View.VISIBLE, binding.noMoreToCollectTooltip.visibility)
        assertTrue(system.bonusDays[0].isCollected)

        // Day one is marked collected; a tap on it tells what it gave.
        val day1 = list.getChildAt(0) as ViewGroup
        assertEquals(View.VISIBLE, day1.findViewById<View>(com.soldalio.greenempire.R.id.collected_mark).visibility)
        day1.performClick()
        idle()
        val toast = (binding.toastContainer.getChildAt(0)?.let { it as? TextView ?: (it as ViewGroup).getChildAt(0) as TextView })
        assertTrue(toast!!.text.startsWith(dialog.getString(com.soldalio.greenempire.R.string.received)))

        // Nothing more to claim: a second dialog shows the hint and adds nothing.
        val second = binding(showDialog(DailyLoginBonusDialogFragment()))
        assertEquals(View.GONE, second.actionButton.visibility)
        assertEquals(View.VISIBLE, second.noMoreToCollectTooltip.visibility)
        assertEquals(after, counts())
    }
}
