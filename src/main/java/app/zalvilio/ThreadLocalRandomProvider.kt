/*
 * Random implementation that reads ThreadLocalRandom.current() on each call, so no generator is
 * stored.
 */
package app.zalvilio

import app.random.BaseRandom
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : BaseRandom() {
    override val random: java.util.Random get() = ThreadLocalRandom.current()
    /**
     * Range calls go straight to ThreadLocalRandom, which throws IllegalArgumentException when the
     * range is empty or the bound is not positive.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
}
