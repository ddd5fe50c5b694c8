package random

import java.util.Random

/**
 * [RandomSource] implementation delegating to a [Random] provided by function [random].
 */
class ThreadLocalRandom : RandomProvider() {

    /**
     * No Random is held here; every draw asks implStorage.
     */
    private val implStorage = ImplStorage()
    override fun random(): Random = implStorage.get()

}
