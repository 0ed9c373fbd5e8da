/*
 * Gives each thread its own java.util.Random through a ThreadLocal.
 */
package app.random

class DefaultRandom : BaseRandom() {
    private val storage = RandomStorage()
    override val random: java.util.Random get() = storage.get()

    internal class RandomStorage : ThreadLocal<java.util.Random>() {
        // This is called the first time a thread reads the value, so each thread gets a new
        // generator.
        public override fun initialValue(): java.util.Random = java.util.Random()
    }
}
