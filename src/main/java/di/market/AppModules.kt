package di.market

import app.domain.repository.BonusSource
import app.domain.repository.BooleanFlowSource
import app.domain.repository.GameStateRepository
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

object AppModules {
    /**
     * Every definition below uses ff.a_2.f as its qualifier and null as its name.
     */
    val appModule: cf.a_2 = cf.a_2(false).also { module ->
        val rootQualifier = ff.a_2.f

        // Definition kind 1 registers a single instance, kind 2 a factory.
        val inventoryDefinition = ze.a_2(rootQualifier, InventoryRepository::class, null, CatalogProvider, 1)
        // Each kind 1 binding repeats this step and the module.a check below.
        val inventoryFactory = j3.h_2.a(inventoryDefinition, module, b0.g_2.s(inventoryDefinition.b, null, rootQualifier), false)
        // Single instances are also collected when the module is created at start.
        if (module.a) {
            module.b.add(inventoryFactory)
        }

        val usageCounterDefinition = ze.a_2(rootQualifier, UsageCounterRepository::class, null, ConfigProvider, 1)
        val usageCounterFactory = j3.h_2.a(usageCounterDefinition, module, b0.g_2.s(usageCounterDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(usageCounterFactory)
        }

        val statisticsDefinition = ze.a_2(rootQualifier, StatisticsRepository::class, null, LocalStoreProvider, 1)
        val statisticsFactory = j3.h_2.a(statisticsDefinition, module, b0.g_2.s(statisticsDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(statisticsFactory)
        }

        val gameStateDefinition = ze.a_2(rootQualifier, GameStateRepository::class, null, SettingsProvider, 1)
        val gameStateFactory = j3.h_2.a(gameStateDefinition, module, b0.g_2.s(gameStateDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(gameStateFactory)
        }

        // NameStore is served by AccountProvider, which creates DefaultAchievements.
        val nameStoreDefinition = ze.a_2(rootQualifier, NameStore::class, null, AccountProvider, 1)
        val nameStoreFactory = j3.h_2.a(nameStoreDefinition, module, b0.g_2.s(nameStoreDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(nameStoreFactory)
        }

        // Kind 2 bindings go through s4.a_2.a and are never added to module.b. This provider needs
        // StatisticsRepository, NameStore and InventoryRepository, all of which are bound above.
        val bonusSourceDefinition = ze.a_2(rootQualifier, BonusSource::class, null, PlantFactory, 2)
        s4.a_2.a(bonusSourceDefinition, module, b0.g_2.s(bonusSourceDefinition.b, null, rootQualifier), false)

        val orderDefinition = ze.a_2(rootQualifier, OrderRepository::class, null, RepositoryProvider, 1)
        val orderFactory = j3.h_2.a(orderDefinition, module, b0.g_2.s(orderDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(orderFactory)
        }

        val marketServiceDefinition = ze.a_2(rootQualifier, MarketService::class, null, ServiceProvider, 1)
        val marketServiceFactory = j3.h_2.a(marketServiceDefinition, module, b0.g_2.s(marketServiceDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(marketServiceFactory)
        }

        // This is kind 2 as well and is registered like BonusSource.
        val valueFormatterDefinition = ze.a_2(rootQualifier, ValueFormatter::class, null, ValueFormatterFactory, 2)
        s4.a_2.a(valueFormatterDefinition, module, b0.g_2.s(valueFormatterDefinition.b, null, rootQualifier), false)

        // This is kind 2; MarketUseCaseFactory builds it from GetLevel and GetLevelFlow lookups.
        val booleanFlowDefinition = ze.a_2(rootQualifier, BooleanFlowSource::class, null, MarketUseCaseFactory, 2)
        s4.a_2.a(booleanFlowDefinition, module, b0.g_2.s(booleanFlowDefinition.b, null, rootQualifier), false)

        // PlantType is served by SessionStoreProvider, so it resolves to a SessionStore.
        val plantTypeDefinition = ze.a_2(rootQualifier, PlantType::class, null, SessionStoreProvider, 1)
        val plantTypeFactory = j3.h_2.a(plantTypeDefinition, module, b0.g_2.s(plantTypeDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(plantTypeFactory)
        }

        // Its provider looks up StatisticsRepository and InventoryRepository, both bound above,
        // and also GetLevel.
        val questDefinition = ze.a_2(rootQualifier, QuestRepository::class, null, PlantUseCaseProvider, 1)
        val questFactory = j3.h_2.a(questDefinition, module, b0.g_2.s(questDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(questFactory)
        }

        // ProductLookup is served by CartStoreProvider, so it resolves to a CartStore.
        val productLookupDefinition = ze.a_2(rootQualifier, ProductLookup::class, null, CartStoreProvider, 1)
        val productLookupFactory = j3.h_2.a(productLookupDefinition, module, b0.g_2.s(productLookupDefinition.b, null, rootQualifier), false)
        if (module.a) {
            module.b.add(productLookupFactory)
        }
    }
}
