package di.market

import app.domain.repository.BonusSource
import app.domain.repository.BooleanFlowSource
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.MarketService
import app.domain.repository.NameStore
import app.domain.repository.OrderRepository
import app.domain.repository.PlantType
import app.domain.repository.ProductLookup
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.UsageCounterRepository
import app.format.ValueFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    /**
     * Every definition below sits in the root scope and has no qualifier.
     */
    val appModule: Module = module {
        // single registers a single instance, factory builds one per lookup.
        single<InventoryRepository> { InventoryProvider(this, it) as InventoryRepository }

        single<UsageCounterRepository> { UsageCounterProvider(this, it) as UsageCounterRepository }

        single<StatisticsRepository> { StatisticsProvider(this, it) as StatisticsRepository }

        single<GameStateHolder> { GameStateHolderProvider(this, it) as GameStateHolder }

        // NameStore is served by AchievementsProvider, which creates DefaultAchievements.
        single<NameStore> { AchievementsProvider(this, it) as NameStore }

        // This provider needs StatisticsRepository, NameStore and InventoryRepository, all of
        // which are bound above.
        factory<BonusSource> { BonusRepositoryFactory(this, it) as BonusSource }

        single<OrderRepository> { OrderRepositoryProvider(this, it) as OrderRepository }

        single<MarketService> { ServiceStoreProvider(this, it) as MarketService }

        factory<ValueFormatter> { ValueFormatterFactory(this, it) as ValueFormatter }

        // FeatureAvailabilityFactory builds it from GetLevel and GetLevelFlow lookups.
        factory<BooleanFlowSource> { FeatureAvailabilityFactory(this, it) as BooleanFlowSource }

        // PlantType is served by SessionStoreProvider, so it resolves to a SessionStore.
        single<PlantType> { SessionStoreProvider(this, it) as PlantType }

        // Its provider looks up StatisticsRepository and InventoryRepository, both bound above,
        // and also GetLevel.
        single<QuestRepository> { QuestRepositoryProvider(this, it) as QuestRepository }

        // ProductLookup is served by CartStoreProvider, so it resolves to a CartStore.
        single<ProductLookup> { CartStoreProvider(this, it) as ProductLookup }
    }
}
