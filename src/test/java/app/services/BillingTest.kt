/*
 * Robolectric tests of in-app purchases through PlayStoreTestHook, which queues flow results and
 * owned purchases for the billing client. Each test starts the game, takes BillingViewModel from
 * Koin and idles the main looper so it can connect. A purchase that the filter refuses must not
 * credit money. A disbursed bundle must credit once and still be there after a restart of Koin.
 * Consuming the same purchase twice must credit it once.
 */
package app.services

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.billing.PlayStoreDataSource
import app.billing2.BillingViewModel
import app.billing2.DisburseConsumableEntitlements
import app.core.koin
import app.core.restartKoin
import app.core.startUp
import app.domain.repository.InventoryRepository
import billing.PurchaseFilter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreTestHook
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Product id of the bundle used in every test.
     */
    private val iron = "com.soldalio.greenempire.iron_bundle"

    @After
    fun tearDown() {
        // Clears queued and owned purchases so that none carry over into the next test.
        PlayStoreTestHook.reset()
        stopKoin()
    }

    /**
     * Idles the main looper five times, since work that runs in one pass can post more.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds a purchase from its JSON: purchased state, quantity one, not yet acknowledged, with a
     * fixed signature string.
     */
    private fun purchase(sku: String, token: String) = Purchase(
        """{"productId":"$sku","purchaseToken":"$token","purchaseState":1,"quantity":1,"acknowledged":false}""",
        "c2lnbmF0dXJl",
    )

    private fun money() = runBlocking { koin().get<InventoryRepository>().getCount("100") }

    @Test
    fun purchaseCheckRefusesWithoutTheLicenceKey() {
        startUp()
        val viewModel = koin().get<BillingViewModel>()
        idle()
        val bought = purchase(iron, "t1")
        // The filter refuses the purchase, and so the billing flow below must credit nothing.
        assertFalse(koin().get<PurchaseFilter>().accept(bought))

        PlayStoreTestHook.queueFlowPurchase(BillingClient.SkuType.INAPP, bought)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel.launchBillingFlow(activity, iron)
        idle()
        // After the refused flow the money is still the game's starting 10,000.
        assertEquals(10_000, money())
    }

    @Test
    fun consumedBundleIsCreditedOnceAndSaved() {
        startUp()
        val viewModel = koin().get<BillingViewModel>()
        idle()
        runBlocking { DisburseConsumableEntitlements(iron, viewModel).run() }
        // Disbursing the bundle adds 900,000 to the starting 10,000.
        assertEquals(910_000, money())

        // A new container and start read the saved game back, so the credited amount must have
        // been saved.
        restartKoin()
        startUp()
        assertEquals(910_000, money())
    }

    @Test
    fun aPurchaseIsConsumedOnlyOnce() {
        startUp()
        koin().get<BillingViewModel>()
        idle()
        val bought = purchase(iron, "t2")
        PlayStoreTestHook.addOwnedPurchase(BillingClient.SkuType.INAPP, bought)
        val dataSource = koin().get<PlayStoreDataSource>()
        // Two consume calls on the same owned purchase, each launched on the main scope and run to
        // idle.
        repeat(2) {
            MainScope().launch { dataSource.consumePurchase(bought) }
            idle()
        }
        // Only one of the two consumes credited the bundle.
        assertEquals(910_000, money())
    }
}
