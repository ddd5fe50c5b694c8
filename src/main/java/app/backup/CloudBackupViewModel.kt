/*
 * Drives the cloud backup screen. It loads the local game state into a summary, starts a cloud
 * fetch when a signed-in account and a connection are both present, and offers sync and restore.
 * The work itself runs in the top-level fetch, push and pull. They take this view model and write
 * its LiveData fields: the sync date, the progress message, and the local and cloud summaries.
 * Their errors go through postErrorMessage into errorFlowView, which the fragment collects.
 * initialSyncDone is shared with fetch, which sets it while running so the readiness collector
 * starts no second fetch.
 */
package app.backup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.gamestate.GameState
import app.domain.repository.GameStateHolder
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.data.DefaultInventory
import app.domain.usecases.GetLevel
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.LoadGameState
import app.network.NetworkMonitor
import app.savedgames.SavedGames
import auth.SignedInAccountSource
import serializer.Serializer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import android.util.Log
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * ViewModel for the cloud backup screen: tracks the Google sign-in state and
 * summarizes the locally stored game state.
 */
class CloudBackupViewModel(
    private val googleSignInAccountProvider: SignedInAccountSource,
    val savedGames: SavedGames,
    val gameStateRepository: GameStateHolder,
    val serializer: Serializer<GameState>,
    val applyGameState: ApplyGameStateUseCase,
    private val loadGameState: LoadGameState,
    val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    private val monitorConnectivityStatus: NetworkMonitor,
) : ViewModel() {

    companion object {
        /**
         * Log tag for the account line written by AccountMapCollector.
         */
        private const val TAG = "CloudVM"
    }

    /**
     * Formatted time of the last cloud save, or the not-synced text; fetch posts it and push sets
     * it after an upload.
     */
    val mutableSyncDate = MutableLiveData<String>()
    val syncDate: LiveData<String> = mutableSyncDate

    /**
     * Progress text shown while fetch, push or pull run; null hides it, and each of them ends
     * every path with it set back to null.
     */
    val mutableMessage = MutableLiveData<String?>(null)
    val message: LiveData<String?> = mutableMessage

    /**
     * Collects the account flow only while observed, mapped to true when signed out.
     */
    val accountState: LiveData<Boolean> = AccountFlow(googleSignInAccountProvider.account()).asLiveData()

    /**
     * Level summary of the stored local game state, set by init and after a pull; stays empty
     * until one of them succeeds.
     */
    val mutableLocalSummary = MutableLiveData<String>("")

    /**
     * Level summary of the cloud copy, set by fetch and by push after it reads its upload back.
     */
    val mutableCloudSummary = MutableLiveData<String>("")

    /**
     * Checked by the readiness collector, which starts a fetch only while this is false.
     */
    var initialSyncDone = false

    /**
     * Carries error texts from postErrorMessage; errorFlowView is this same instance, handed to
     * the fragment's collector.
     */
    private val errorFlow = MutableSharedFlow<String>()
    val errorFlowView = errorFlow

    /**
     * Both coroutines run in viewModelScope, so they are cancelled when the view model is cleared,
     * and neither waits for the other.
     */
    init {
        viewModelScope.launch {
            // Runs before the repository is read, as in sync and export, so the summary is built
            // from the state this call leaves there.
            loadGameState.execute()
            // Without a stored game state, the local summary keeps its empty initial value.
            gameStateRepository.get()?.let { gameState ->
                mutableLocalSummary.value = buildLevelText(gameState)
            }
        }

        // Keeps collecting for the view model's whole life, so every later change of account or
        // connection checks readiness again.
        viewModelScope.launch {
            // combine emits only after both flows have emitted once. Ready means a signed-in
            // account and a connection reported as exactly true.
            combine(
                googleSignInAccountProvider.account(),
                monitorConnectivityStatus.connectedFlow,
            ) { sources -> sources[0] != null && sources[1] == true }
                .collect { isReady ->
                    if (isReady && !initialSyncDone) {
                        // Reads the account's current value, not the combined one, so if it has
                        // become null by now, no fetch starts.
                        googleSignInAccountProvider.account().value?.let { account ->
                            viewModelScope.launch { fetch(this@CloudBackupViewModel, account) }
                        }
                    }
                }
        }
    }

    /** Uploads the local game state; needs a game state and a signed-in account. */
    fun sync() {
        // Returns without any message when there is no stored game state or no signed-in account.
        val state = gameStateRepository.get() ?: return
        val account = googleSignInAccountProvider.account().value ?: return
        viewModelScope.launch {
            loadGameState.execute()
            push(this@CloudBackupViewModel, state, account)
        }
    }

    /** Restores the game state from the cloud; needs a signed-in account. */
    fun restore() {
        // As in sync, a missing account makes this a silent no-op.
        val account = googleSignInAccountProvider.account().value ?: return
        viewModelScope.launch { pull(this@CloudBackupViewModel, account) }
    }

    /**
     * Reached from fetch, push and pull through handleError, after they log the exception.
     */
    internal suspend fun postErrorMessage(e: Exception) {
        // Falls back from the localized message to the raw one, then to a generic string.
        val errorMessage =
            e.localizedMessage ?: e.message ?: values.getString(R.string.error_something_goes_wrong)
        // With no active collector, this emit does not wait and the message is lost.
        errorFlow.emit(errorMessage)
    }

    /**
     * Serves both summaries through formatGameState and gives three lines: the level, the count of
     * item "200" under the points label, and the count of item "100" formatted by formatGrams.
     */
    internal suspend fun buildLevelText(gameState: GameState): String {
        // The level is computed from a fresh inventory filled only with the saved counts.
        val inv = DefaultInventory()
        inv.setAll(gameState.inventoryState.data)
        val level = GetLevel(inv).execute()
        return buildString {
            appendLine("${values.getString(R.string.wiki_levels_column_level)}: $level")
            appendLine("${values.getString(R.string.wiki_levels_column_points)}: ${inv.getCount("200")}")
            appendLine(valueFormatter.formatGrams(inv.getCount("100")))
        }
    }

    /**
     * Uses the device's time zone and locale, so the output varies by device.
     */
    internal fun formatTimestamp(epochMillis: Long): String {
        val localDateTime = LocalDateTime
            .ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())

        val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)

        return localDateTime.format(formatter)
    }

    /**
     * Maps by hand: each collector of accountState subscribes to source and gets one Boolean per
     * account value, and because source is a StateFlow the current account arrives at once.
     */
    private class AccountFlow(
        private val source: StateFlow<GoogleSignInAccount?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(AccountMapCollector(collector))
        }

        private class AccountMapCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<GoogleSignInAccount?> {
            override suspend fun emit(value: GoogleSignInAccount?) {
                // Logs every account value, null included, at debug level.
                Log.d(TAG, "account=$value")
                // Emits true when no account is signed in, and false otherwise.
                collector.emit(value == null)
            }
        }
    }
}

/**
 * These wrappers let the top-level fetch, push and pull reach the view model's internal helpers.
 */
internal suspend fun formatGameState(vm: CloudBackupViewModel, state: GameState): String = vm.buildLevelText(state)

internal fun formatTimestamp(vm: CloudBackupViewModel, epochMillis: Long): String = vm.formatTimestamp(epochMillis)

internal suspend fun handleError(vm: CloudBackupViewModel, e: Exception) = vm.postErrorMessage(e)
