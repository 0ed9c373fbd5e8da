/*
 * Steps from start by step and stops after returning finalElement, using the hasNextValue flag to
 * mark the end.
 */
package app.range

import java.util.NoSuchElementException

internal class IntRangeIterator(start: Int, val finalElement: Int, private val step: Int) : IntIterator() {
    /**
     * When start already lies past finalElement in the direction of step, next holds finalElement,
     * so nextInt throws immediately.
     */
    private var hasNextValue: Boolean = if (step > 0) start <= finalElement else start >= finalElement
    private var next = if (hasNextValue) start else finalElement

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        // Reaching finalElement ends the iteration, so next never moves beyond it.
        if (value == finalElement) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value
    }
}
