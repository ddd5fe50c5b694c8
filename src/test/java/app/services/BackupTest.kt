package app.services

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import app.backup.CloudBackupVM
import app.backup.FileBackupViewModel
import app.backup.exportSaveTo
import app.core.koin
import app.core.startUp
import app.di2.StorageKeys
import app.domain.repository.InventoryRepository
import app.gamestate.LoadGameState
import app.network.NetworkMonitor
import app.playgames.DefaultPlayGamesAuth
import app.savedgames.SavedGames
import com.example.app.domain.model.gamestate.GameState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import serializer.Serializer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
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
        inventory.add("100", amount - inventory.getCount("100"))
        koin().get<LoadGameState>().execute()
    }

    private fun cloudModel(activity: FragmentActivity, auth: DefaultPlayGamesAuth, monitor: NetworkMonitor) = CloudBackupVM(
        auth, SavedGames(activity), koin().get(), koin().get<Serializer<GameState>>(StorageKeys.gameStateSerializerTag),
        koin().get(), koin().get(), koin().get(), monitor,
    )

    private fun connect(monitor: NetworkMonitor) {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).networkCallbacks.forEach { callback -> callback.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(monitor.connectedFlow.value)
    }

    @Test
    fun cloudBackupSavesAndRestoresTheGame() {
        loadResources()
        startUp()
        setMoney(12_345)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val auth = DefaultPlayGamesAuth(activity)
        val savedGames = SavedGames(activity)
        controller.start().resume()
        val monitor = NetworkMonitor(activity)
        val viewModel = CloudBackupVM(
            auth, savedGames, koin().get(), koin().get<Serializer<GameState>>(StorageKeys.gameStateSerializerTag),
            koin().get(), koin().get(), koin().get(), monitor,
        )
        viewModel.accountState.observeForever { }
        viewModel.status.observeForever { }
        assertEquals(true, viewModel.accountState.value)

        // Sign in: the sign-in screen returns the local account.
        runBlocking { auth.launchSignInFlow() }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        until { viewModel.accountState.value == false }
        connect(monitor)
        until { viewModel.status.value != null && viewModel.message.value == null }

        viewModel.sync()
        until { viewModel.mutableSummary.value!!.isNotEmpty() && viewModel.message.value == null }
        assertTrue(viewModel.mutableSummary.value!!.contains("123"))

        setMoney(1)
        viewModel.restore()
        until { money() == 12_345 && viewModel.message.value == null }
        assertEquals(12_345, runBlocking { koin().get<app.domain.repository.GameStateHolder>().get()!!.inventoryState.data["100"] })
    }

    @Test
    fun cloudBackupNeedsAnAccount() {
        loadResources()
        startUp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val viewModel = cloudModel(activity, DefaultPlayGamesAuth(activity), NetworkMonitor(activity))
        viewModel.sync()
        viewModel.restore()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.message.value)
        assertNull(viewModel.status.value)
    }

    @Test
    fun fileBackupExportsAndImportsTheGame() {
        loadResources()
        startUp()
        setMoney(54_321)
        val context = RuntimeEnvironment.getApplication()
        val viewModel = FileBackupViewModel(
            context, koin().get(), koin().get<Serializer<GameState>>(StorageKeys.gameStateSerializerTag), koin().get(), koin().get(),
        )
        val messages = mutableListOf<String>()
        MainScope().launchCollect(viewModel, messages)
        val uri = Uri.parse("content://documents/garden-backup.json")
        val file = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(uri, file)

        viewModel.exportSaveTo(uri)
        until { messages.size == 1 }
        assertEquals(context.getString(com.soldalio.greenempire.R.string.info_export_successful), messages[0])
        assertTrue(file.size() > 0)

        setMoney(7)
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
        viewModel.importSaveFrom(uri)
        until { messages.size == 2 }
        assertEquals(context.getString(com.soldalio.greenempire.R.string.info_import_successful), messages[1])
        assertEquals(54_321, money())
    }

    @Test
    fun fileImportOfUnreadableDataAppliesNothing() {
        loadResources()
        startUp()
        setMoney(500)
        val context = RuntimeEnvironment.getApplication()
        val viewModel = FileBackupViewModel(
            context, koin().get(), koin().get<Serializer<GameState>>(StorageKeys.gameStateSerializerTag), koin().get(), koin().get(),
        )
        val messages = mutableListOf<String>()
        MainScope().launchCollect(viewModel, messages)
        val uri = Uri.parse("content://documents/broken.json")
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("not a save".toByteArray()))
        viewModel.importSaveFrom(uri)
        viewModel.importSaveFrom(null)
        until { messages.size == 2 }
        val error = context.getString(com.soldalio.greenempire.R.string.error_something_goes_wrong)
        assertEquals(listOf(error, error), messages)
        assertEquals(500, money())
        assertNotNull(viewModel)
    }

    private fun CoroutineScope.launchCollect(viewModel: FileBackupViewModel, into: MutableList<String>) {
        launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.messageEvents.collect { into += it }
        }
    }
}
