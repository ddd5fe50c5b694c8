/*
 * Robolectric tests that reach the shop, the sowing helper panel and the cloud and file backups
 * from the main screen, driving the views as a user does. Presses first run a second of
 * main-looper time so the click gates' cooldown has passed, and the backup dialogs are opened
 * through the settings menu. Activities started for a result are answered by hand, and the network
 * is brought up by calling the registered connectivity callbacks. play changes the game by sowing
 * carrots through the event bus and adding inventory, and game() records the counts and the
 * garden's plants. The backup tests compare game() and the HUD before a save and after a restore.
 */
package app.services

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.backup.CloudBackupDialogFragment
import app.backup.FileBackupDialogFragment
import app.core.koin
import serializer.Serializer
import com.google.android.gms.games.Games
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.example.app.domain.model.gamestate.GameState
import app.domain.repository.CurrentMapIdHolder
import app.di2.Qualifiers
import app.core.restartKoin
import app.databinding.DialogFragmentMenuBinding
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.repository.StatisticsRepository
import com.example.app.domain.model.ResearchType
import com.example.app.domain.model.StatisticType
import kotlinx.coroutines.flow.first
import app.format.ValueFormatter
import app.ixrotro.SowingHelperFragment
import app.menu.MenuDialogFragment
import app.shop.ShopDialogFragment
import com.android.billingclient.api.PlayStoreTestHook
import com.example.app.android.ui.GardenScreen
import com.example.app.android.ui.awaitFragment
import com.example.app.android.ui.framesUntil
import com.example.app.android.ui.hud
import com.example.app.android.ui.texts
import com.soldalio.greenempire.R
import event.PlantAllEvent
import game.event2.GameEventDelegate
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration

/** The shop, the sowing helper panel and the two backups, opened from the main screen as the user does. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @After
    fun tearDown() {
        PlayStoreTestHook.reset()
        // Stops Koin after each test; several tests also restart it in the middle to stand for a
        // fresh start of the app.
        stopKoin()
    }

    private val screen = GardenScreen()
    private val launcher get() = screen.launcher

    /** A press once the click gates' cooldown has passed. */
    private fun press(view: View) {
        // One second of main-looper time passes the cooldown, and performClick then clicks without
        // a touch event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Opens the settings menu, presses the button that the caller picks from its binding, and
     * waits for the resulting fragment of type T.
     */
    private inline fun <reified T : Fragment> openFromMenu(button: (DialogFragmentMenuBinding) -> View): T {
        press(screen.fragment.binding.settingsButton)
        press(button(launcher.awaitFragment<MenuDialogFragment>().binding))
        return launcher.awaitFragment()
    }

    /**
     * Adds the difference between the wanted amount and the current count, which is negative when
     * lowering, so the count ends at amount.
     */
    private fun setMoney(amount: Int) = runBlocking { koin().get<InventoryRepository>().add("100", amount - screen.count("100")) }


    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The billing flow ran and the stand-in ended it without a purchase. */
    private fun billingFlowEndedUnpaid() = ShadowLog.getLogs().any { it.msg.contains("User canceled") }

    /** Answers the activity the launcher started for a result, as the user's pick would. */
    private fun answer(data: (Intent) -> Intent) {
        // Waits until the launcher has started an activity for a result, then answers it with
        // RESULT_OK and data built from that activity's intent.
        framesUntil { shadowOf(launcher).peekNextStartedActivityForResult() != null }
        val started = shadowOf(launcher).nextStartedActivityForResult
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_OK, data(started.intent))
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    fun shopListsTheBundlesByAmountAndAPurchaseStaysUnpaid() {
        screen.start()
        val shop = openFromMenu<ShopDialogFragment> { it.shopButton }
        // Waits until all eight bundles are in the adapter.
        framesUntil { shop.productList.adapter.currentList.size == 8 }
        val amounts = shop.productList.adapter.currentList.map { it.sortingValue }
        // The bundles are listed in ascending order of their sortingValue.
        assertEquals(amounts.sorted(), amounts)
        val list = shop.productList.root as RecyclerView
        framesUntil { list.childCount > 0 }
        assertTrue(list.texts().any { it.endsWith(" USD") })
        // Several bundles side by side in the list's width.
        val whole = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.left >= 0 && it.right <= list.width }
        assertTrue(whole.size >= 3 && whole.zipWithNext().all { (a, b) -> b.left >= a.right })

        // More money than the bundle can add to: the warning shows, no billing flow starts.
        setMoney(Int.MAX_VALUE - 5)
        press(list.getChildAt(0))
        framesUntil { string(R.string.warning_too_big_value) in shop.binding.toastContainer.texts() }
        // The warning stops the purchase before a billing flow starts, so no cancel message is
        // logged.
        assertFalse(billingFlowEndedUnpaid())

        setMoney(10_000)
        press(list.getChildAt(0))
        framesUntil { billingFlowEndedUnpaid() }
        // Ten more rounds of frames give a wrongly made credit time to show before the money is
        // checked.
        repeat(10) { framesUntil { true } }
        assertEquals(10_000, screen.count("100"))
    }

    @Test
    fun sowingHelperPanelListsPlantsInStockAndHiringStaysUnpaid() {
        screen.start()
        val carrot = koin().get<PlantRepository>().getById("carrot")
        // Carrots in stock, so the panel's plant list has an entry for carrot.
        runBlocking { koin().get<InventoryRepository>().add(carrot.lowerCaseId, 3) }
        press(screen.fragment.binding.sowingHelperButton)
        val panel = launcher.awaitFragment<SowingHelperFragment>()
        framesUntil { (0 until panel.adapter.count).any { panel.adapter.getItem(it)!!.plant == carrot } }
        // The action button offers hiring, because no one owns the helper.
        framesUntil { panel.binding.actionButtonLabel.text == panel.values.getString(R.string.hire) }

        press(panel.binding.actionButton)
        framesUntil { billingFlowEndedUnpaid() }
        repeat(10) { framesUntil { true } }
        // The cancelled flow leaves the button still offering hiring.
        assertEquals(panel.values.getString(R.string.hire), panel.binding.actionButtonLabel.text)
    }

    @Test
    fun theSowRequestOnTheEventBusSowsOverTheGarden() {
        // The panel posts it only for an owner of the helper, which the purchase check lets no one be here.
        screen.start()
        val carrot = koin().get<PlantRepository>().getById("carrot")
        runBlocking { koin().get<InventoryRepository>().add(carrot.lowerCaseId, 2) }
        // Carrots in stock and carrot tiles already planted, counted before the event is posted.
        val stock = screen.count(carrot.lowerCaseId)
        val sown = screen.map().data.count { it.plantState?.plantId == carrot.id }
        EventBus.getDefault().post(GameEventDelegate(PlantAllEvent(carrot)))
        framesUntil { screen.count(carrot.lowerCaseId) == 0 }
        // Every carrot in stock became a planted tile, so the planted count grows by the stock.
        assertEquals(sown + stock, screen.map().data.count { it.plantState?.plantId == carrot.id })
    }

    /**
     * A getter so the carrot is looked up again in whichever container is current after a restart.
     */
    private val carrot get() = koin().get<PlantRepository>().getById("carrot")

    /** A round of play: carrots sown over the garden, then money, points and [carrots] more carrots earned. */
    private fun play(money: Int, carrots: Int) {
        runBlocking { koin().get<InventoryRepository>().add(carrot.lowerCaseId, 3) }
        EventBus.getDefault().post(GameEventDelegate(PlantAllEvent(carrot)))
        // Waits until all three carrots are sown before adding the round's earnings.
        framesUntil { screen.count(carrot.lowerCaseId) == 0 }
        runBlocking {
            val inventory = koin().get<InventoryRepository>()
            inventory.add("100", money)
            inventory.add("200", 30)
            inventory.add(carrot.lowerCaseId, carrots)
        }
        // Waits until the HUD's first entry shows the new money, so the screen has caught up with
        // the inventory.
        framesUntil { screen.fragment.hud()[0] == koin().get<ValueFormatter>().formatGrams(screen.count("100")) }
    }

    /** The money, points, carrots in stock and the garden's plants that the game holds. */
    private fun game() = listOf(screen.count("100"), screen.count("200"), screen.count(carrot.lowerCaseId), screen.map().data.map { it.plantState?.plantId })

    /** The cloud backup dialog, with the account signed in and the network up. */
    private fun signedInCloud(): CloudBackupDialogFragment {
        val cloud = openFromMenu<CloudBackupDialogFragment> { it.cloudBackupButton }
        // Before sign-in the dialog offers sign-in without sync, and the network error label shows
        // while offline.
        framesUntil { cloud.binding.signInButton.isShown && !cloud.binding.syncButton.isShown }
        assertEquals(View.VISIBLE, cloud.binding.networkErrorLabel.visibility)
        press(cloud.binding.signInButton)
        // The sign-in activity is answered with its own intent as the result data.
        answer { it }
        connect()
        // Once signed in and online, sync is offered and the network error label is INVISIBLE.
        framesUntil { cloud.binding.syncButton.isShown && cloud.binding.networkErrorLabel.visibility == View.INVISIBLE }
        return cloud
    }

    private fun connect() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Calls onAvailable with a new network on every callback registered with the connectivity
        // manager, as when a network comes up.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    @Test
    fun cloudBackupSavesAndRestoresTheGameAsItIsNow() {
        screen.start()
        play(money = 2_345, carrots = 2)
        // The game and the HUD at the moment of sync, to compare with after the restore.
        val (atSync, hudAtSync) = game() to screen.fragment.hud()
        val cloud = signedInCloud()
        assertEquals(string(R.string.not_synces), cloud.binding.syncDatetimeLabel.text.toString())
        // The local side of the dialog shows the current money as the HUD formats it.
        assertTrue(cloud.binding.localLabel.text.contains(hudAtSync[0]))

        press(cloud.binding.syncButton)
        framesUntil { cloud.binding.cloudLabel.text.contains(hudAtSync[0]) }
        // A finished sync replaces the not-synced text with a date.
        assertNotEquals(string(R.string.not_synces), cloud.binding.syncDatetimeLabel.text.toString())

        play(money = 500, carrots = 5)
        assertNotEquals(atSync, game())
        press(cloud.binding.restoreButton)
        // The restore must bring back both the game data and what the HUD shows.
        framesUntil { game() == atSync && screen.fragment.hud() == hudAtSync }
    }

    @Test
    fun leavingSyncsTheGameOfASignedInAccountAndTheNextStartRestoresIt() {
        screen.start()
        play(money = 100, carrots = 1)
        screen.leave()
        // Nobody signed in: nothing went up.
        assertFalse(File(launcher.filesDir, "snapshots").exists())

        restartKoin()
        screen.start()
        signedInCloud()
        play(money = 2_345, carrots = 2)
        val atLeaving = game()
        screen.leave()
        // Reads back the "default" snapshot that leaving uploaded, through the snapshots client
        // for the last signed-in account.
        val snapshots = Games.getSnapshotsClient(launcher, GoogleSignIn.getLastSignedInAccount(launcher))
        val serializer = koin().get<Serializer<GameState>>(Qualifiers.gameStateSerializerTag)
        fun uploaded() = serializer.deserialize(snapshots.open("default", true, 3).result.data.snapshotContents.readFully())
        // Waits until the upload holds the money at leaving, since it is written in the
        // background.
        framesUntil { uploaded()?.inventoryState?.data?.get("100") == atLeaving[0] }
        val state = uploaded()!!
        // Money, the "200" count and carrots in the uploaded inventory match the game at leaving.
        assertEquals(atLeaving.take(3), listOf("100", "200", carrot.lowerCaseId).map { state.inventoryState.data[it] })
        // The garden of the current map in the upload matches tile for tile.
        assertEquals(atLeaving[3], state.mapStates.getValue(koin().get<CurrentMapIdHolder>().value!!).data.map { it.plantState?.plantId })

        // The next start signs in silently; a change, then Restore brings the game at leaving back.
        restartKoin()
        screen.start()
        // One more coin, so the restore must visibly undo it.
        runBlocking { koin().get<InventoryRepository>().add("100", 1) }
        val cloud = openFromMenu<CloudBackupDialogFragment> { it.cloudBackupButton }
        connect()
        framesUntil { cloud.binding.restoreButton.isShown }
        press(cloud.binding.restoreButton)
        // The restore takes the money back from the changed amount to its value at leaving.
        framesUntil { game() == atLeaving }
    }

    @Test
    fun fileBackupExportsTheGameAsItIsNowAndImportsItBack() {
        screen.start()
        play(money = 54_321, carrots = 2)
        val (atExport, hudAtExport) = game() to screen.fragment.hud()
        val backup = openFromMenu<FileBackupDialogFragment> { it.fileBackupButton }
        // A file in the launcher's files directory is used as the picked document for both export
        // and import.
        val picked = File(launcher.filesDir, "backup.json")
        val file = Uri.fromFile(picked)
        // Robolectric's file descriptors cannot close on this JVM: the picked file is served as plain streams.
        shadowOf(launcher.contentResolver).registerOutputStreamSupplier(file) { FileOutputStream(picked) }
        shadowOf(launcher.contentResolver).registerInputStreamSupplier(file) { FileInputStream(picked) }
        // The toasts that report export and import success are read from this container.
        val toasts = backup.requireView().requireViewById<ViewGroup>(R.id.toast_container)

        press(backup.requireView().requireViewById(R.id.export_button))
        // The document picker is answered with the file's URI.
        answer { Intent().setData(file) }
        framesUntil { string(R.string.info_export_successful) in toasts.texts() }

        play(money = 7, carrots = 5)
        // After the export a quest is completed and a research finished; the import takes both back,
        // in what the screens observe too.
        val quests = StatisticType.NUMBER_OF_COMPLETED_QUESTS.id
        val research = ResearchType.AMOUNT_TIER_1.researchKey
        // The completed-quest statistic and the research count, read from the flows that screens
        // observe rather than from plain getters.
        fun observed() = runBlocking { listOf(koin().get<StatisticsRepository>().observe(quests).first(), koin().get<InventoryRepository>().observeCount(research).first()) }
        val observedAtExport = observed()
        // Changes both values after the export, so the import has to put them back.
        runBlocking { koin().get<StatisticsRepository>().increment(quests, 1); koin().get<InventoryRepository>().add(research, 1) }
        press(backup.requireView().requireViewById(R.id.import_button))
        answer { Intent().setData(file) }
        framesUntil { string(R.string.info_import_successful) in toasts.texts() }
        // Waits until the game and the HUD both show the state from the export.
        framesUntil { game() == atExport && screen.fragment.hud() == hudAtExport }
        // The observed flows return the export-time values as well.
        assertEquals(observedAtExport, observed())
    }
}
