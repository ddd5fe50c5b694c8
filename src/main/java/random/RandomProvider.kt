package random

import java.util.Random

/**
 * [RandomSource] implementation delegating to a random provided by function [random].
 */
abstract class RandomProvider : RandomSource() {

    /**
     * Called on every draw, so each value uses whatever Random it returns then.
     */
    abstract fun random(): Random

    final override fun nextBoolean() = random().nextBoolean()
    final override fun nextDouble() = random().nextDouble()
    final override fun nextFloat() = random().nextFloat()
    final override fun nextInt() = random().nextInt()
    final override fun nextInt(bound: Int) = random().nextInt(bound)

}
