/*
 * Adapts a java.util.Random to Kotlin's Random. Subclasses supply the generator, and every method
 * delegates to it.
 */
package app.random

import kotlin.random.Random

abstract class BaseRandom : Random() {
    abstract val random: java.util.Random

    /**
     * This takes the top bitCount bits of one 32-bit draw, using the mask in RandomChecks.
     */
    override fun nextBits(bitCount: Int): Int =
        RandomChecks.takeUpperBits(random.nextInt(), bitCount)

    override fun nextBoolean(): Boolean = random.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextInt(): Int = random.nextInt()

    override fun nextLong(): Long = random.nextLong()

    /**
     * java.util.Random.nextInt(bound) throws IllegalArgumentException when until is not positive.
     */
    override fun nextInt(until: Int): Int = random.nextInt(until)
}
