package app.domain.repository

import app.quest.ResourceProvider

/**
 * The Android resources by id under the name most view models use; the same service as
 * ResourceProvider (implemented by AndroidResources).
 */
typealias ValueStore2 = ResourceProvider
