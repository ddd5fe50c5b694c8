/*
 * Koin definition creating a new QuestsLoader, with no dependencies, whenever it runs.
 */
package app.di4

import org.koin.core.definition.Definition
import app.quest.QuestsLoader

val QuestsLoaderDefinition: Definition<QuestsLoader> = {
    QuestsLoader()
}
