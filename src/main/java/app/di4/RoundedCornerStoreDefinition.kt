/*
 * Koin definition creating a RoundedCornerStore, with no dependencies, whenever it runs.
 */
package app.di4

import app.corners.RoundedCornerStore
import org.koin.core.definition.Definition

val RoundedCornerStoreDefinition: Definition<RoundedCornerStore> = {
    RoundedCornerStore()
}
