/*
 * A central set of Koin string qualifiers that let several definitions of one type, such as the
 * AsyncMapper loaders or the serializers and savers, exist side by side and be picked by name at
 * lookup.
 */
package app.di2

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * Qualifiers match by their string, so each name must stay unique and unchanged, or lookups find
 * another definition or none.
 */
object Qualifiers {
    /**
     * The core module registers the game state Serializer under this name, and its FileStorage
     * saver fetches that serializer by the same tag.
     */
    val gameStateSerializerTag = named("GameStateSerializer")
    /**
     * RestoreGameStateFactory uses this tag to select the ValueHolder for RestoreGameState.
     */
    val gameStateSaverTag = named("GameStateSaver")
    val inventorySerializerTag = named("InventorySerializer")
    val inventorySaverTag = named("InventorySaver")
    val usageCounterSerializerTag = named("UsageCounterSerializer")
    val usageCounterSaverTag = named("UsageCounterSaver")
    val statisticsSerializerTag = named("StatisticsSerializer")
    val statisticsSaverTag = named("StatisticsSaver")

    val dataSerializerTag=named("DataSerializer")


    val gameStateCipherSerializerTag=named("GameStateCipherSerializer")

    val dataLoaderTag: StringQualifier = named("DataLoader")

    val questsLoaderTag = named("QuestsLoader")
}
