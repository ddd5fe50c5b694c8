package di.market

import app.domain.repository.BonusRepository
import app.domain.repository.FeatureAvailability
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.CustomerNameGenerator
import app.domain.repository.AchievementRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantRepository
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

        // AchievementRepository is served by AchievementsProvider, which creates DefaultAchievements.
        single<AchievementRepository> { AchievementsProvider(this, it) as AchievementRepository }

        // This provider needs StatisticsRepository, AchievementRepository and InventoryRepository, all of
        // which are bound above.
        factory<BonusRepository> { BonusRepositoryFactory(this, it) as BonusRepository }

        single<OrderRepository> { OrderRepositoryProvider(this, it) as OrderRepository }

        single<CustomerNameGenerator> { CustomerNameGeneratorProvider(this, it) as CustomerNameGenerator }

        factory<ValueFormatter> { ValueFormatterFactory(this, it) as ValueFormatter }

        // FeatureAvailabilityFactory builds it from GetLevel and GetLevelFlow lookups.
        factory<FeatureAvailability> { FeatureAvailabilityFactory(this, it) as FeatureAvailability }

        // PlantRepository is served by PlantRepositoryProvider, so it resolves to a DefaultPlantRepository.
        single<PlantRepository> { PlantRepositoryProvider(this, it) as PlantRepository }

        // Its provider looks up StatisticsRepository and InventoryRepository, both bound above,
        // and also GetLevel.
        single<QuestRepository> { QuestRepositoryProvider(this, it) as QuestRepository }

        // ProductLookup is served by GameProductCatalogProvider, so it resolves to a GameProductCatalog.
        single<ProductLookup> { GameProductCatalogProvider(this, it) as ProductLookup }
    }
}
