/*
 * Robolectric tests of the cloud and file backup view models when they fail. The cloud model is
 * built by hand with a real PlayGames auth, SavedGames and NetworkMonitor over an activity, and
 * the rest of its dependencies come from Koin. Without a signed-in account, its sync and restore
 * must leave no message or sync date. The file model's one-off messages are collected from the
 * start. A failed export, an unreadable import and a null import must each report the error and
 * leave the money untouched. Because the backup work runs off the main thread, until alternates
 * main-looper time with short real sleeps.
 */
package app.services

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import app.backup.CloudBackupViewModel
import app.backup.FileBackupViewModel
import app.backup.exportSaveTo
import app.core.koin
import app.core.startUp
import app.di2.Qualifiers
import app.domain.repository.InventoryRepository
import app.gamestate.LoadGameState
import app.network.NetworkMonitor
import app.playgames.DefaultPlayGamesAuth
import app.savedgames.SavedGames
import com.example.app.domain.model.gamestate.GameState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import serializer.Serializer
import java.io.ByteArrayInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @After
    fun tearDown() = stopKoin()

    /** Runs the main looper and its clock until [done] holds; the snapshot work runs on the IO dispatcher. */
    private fun until(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun money() = runBlocking { koin().get<InventoryRepository>().getCount("100") }

    /** Changes the money and copies it into the game state, as the game does before saving. */
    private fun setMoney(amount: Int) = runBlocking {
        val inventory = koin().get<InventoryRepository>()
        // Adds the difference, which is negative when lowering, so the count ends at amount;
        // LoadGameState then copies it into the game state.
        inventory.add("100", amount - inventory.getCount("100"))
        koin().get<LoadGameState>().execute()
    }

    /**
     * Only the auth, the SavedGames over the activity and the network monitor are chosen by the
     * test; the other constructor arguments come from Koin by type, plus the game-state serializer
     * under its qualifier.
     */
    private fun cloudModel(activity: FragmentActivity, auth: DefaultPlayGamesAuth, monitor: NetworkMonitor) = CloudBackupViewModel(
        auth, SavedGames(activity), koin().get(), koin().get<Serializer<GameState>>(Qualifiers.gameStateSerializerTag),
        koin().get(), koin().get(), koin().get(), koin().get(), monitor,
    )

    @Test
    fun cloudBackupNeedsAnAccount() {
        startUp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val viewModel = cloudModel(activity, DefaultPlayGamesAuth(activity), NetworkMonitor(activity))
        viewModel.sync()
        viewModel.restore()
        shadowOf(Looper.getMainLooper()).idle()
        // No account is signed in, so neither call produced a message or set a sync date.
        assertNull(viewModel.message.value)
        assertNull(viewModel.syncDate.value)
    }

    @Test
    fun fileBackupFailuresReportAnErrorAndApplyNothing() {
        // The file test runs before startUp, so there is no game yet when the export runs.
        val context = RuntimeEnvironment.getApplication()
        val viewModel = FileBackupViewModel(
            context, koin().get(), koin().get<Serializer<GameState>>(Qualifiers.gameStateSerializerTag), koin().get(), koin().get(), koin().get(),
        )
        val messages = mutableListOf<String>()
        // The collector subscribes before the first call, so no emitted message is missed.
        MainScope().launchCollect(viewModel, messages)
        // No game yet: the export fails and its progress message goes.
        viewModel.exportSaveTo(Uri.parse("content://documents/save.json"))
        until { messages.size == 1 }
        // The export's progress message was cleared again after the failure.
        assertNull(viewModel.message.value)
        messages.clear()

        startUp()
        setMoney(500)
        val uri = Uri.parse("content://documents/broken.json")
        // The content resolver serves plain text that is not a save file for this URI.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("not a save".toByteArray()))
        viewModel.importSaveFrom(uri)
        // A null URI, as when the user picks nothing, must fail the same way.
        viewModel.importSaveFrom(null)
        until { messages.size == 2 }
        val error = context.getString(com.soldalio.greenempire.R.string.error_something_goes_wrong)
        assertEquals(listOf(error, error), messages)
        // Neither failed import replaced the game, so the money set before them remains.
        assertEquals(500, money())
    }

    private fun CoroutineScope.launchCollect(viewModel: FileBackupViewModel, into: MutableList<String>) {
        // UNDISPATCHED runs the coroutine at once up to its first suspension inside collect, so
        // the collector is active when launch returns.
        launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.messageEvents.collect { into += it }
        }
    }
}
