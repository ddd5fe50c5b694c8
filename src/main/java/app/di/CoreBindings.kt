/*
 * Koin module for the game core's shared services. Gson, the clock, the map id store, the date
 * provider and the daily bonus system are singles, one per Koin context. Loaders, the serializer,
 * file storage and use cases are factories, rebuilt on every lookup. Named qualifiers link the
 * pieces: the game state file storage asks for the serializer by its tag, and consumers must
 * request each loader by its tag.
 */
package app.di

import app.data.CurrentMapIdStore
import app.data.GameClock
import app.data.NameGenerator
import app.di2.Qualifiers
import app.di4.GameStateSerializerDefinition
import app.di4.QuestsLoaderDefinition
import app.di4.DailyLoginBonusSystemDefinition
import app.di4.DateProviderDefinition
import app.domain.inventory.AddEarnings
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.TimerState
import app.domain.repository.CurrentMapIdHolder
import app.quest.DataLoader
import app.quest.FileStorage
import app.util2.AsyncMapper
import app.util2.DateProvider
import app.util2.ValueHolder
import com.example.app.domain.inventory.AddStarterItems
import com.example.app.domain.model.Plant
import com.example.app.domain.model.Quest
import com.example.app.domain.model.dailybonuses.Bonus
import com.example.app.domain.model.gamestate.GameState
import com.example.app.domain.usecases.researcher.CreateResearcher
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import serializer.Serializer

/**
 * The game core's bindings that no other module provides: the shared Gson, the game clock, the
 * current map id, the daily bonus, the data loaders, the game state file and the small use cases.
 */
val coreBindingsModule = module {
    // There is one instance, so every Bonus read or written through the shared Gson carries the
    // kind tag that BonusTypeAdapter needs.
    single<Gson> { GsonBuilder().registerTypeAdapter(Bonus::class.java, BonusTypeAdapter()).create() }
    single<TimerState> { GameClock() }
    single<CurrentMapIdHolder> { CurrentMapIdStore() }
    single<DateProvider>(definition = DateProviderDefinition)
    single<DailyLoginBonusSystem>(definition = DailyLoginBonusSystemDefinition)
    factory<AsyncMapper<Map<String, Plant>>>(Qualifiers.dataLoaderTag) { DataLoader(get()) }
    factory<AsyncMapper<List<Quest>>>(Qualifiers.questsLoaderTag, definition = QuestsLoaderDefinition)
    factory<Serializer<GameState>>(Qualifiers.gameStateSerializerTag, definition = GameStateSerializerDefinition)
    factory<ValueHolder<GameState>>(Qualifiers.gameStateSaverTag) {
        // Each lookup makes a new FileStorage with the same file name, and the serializer must be
        // registered under gameStateSerializerTag, or this lookup throws.
        FileStorage(androidContext(), "game_state.json", get(Qualifiers.gameStateSerializerTag))
    }
    factory { AddEarnings(get(), get()) }
    factory { CreateResearcher(NameGenerator()) }
    factory { AddStarterItems(get(), get()) }
}
