/*
 * Represents an Int progression from first toward last by step, iterated through IntRangeIterator.
 * The constructor rejects a zero step and an Int.MIN_VALUE step. last is computed by
 * progressionLastElement from the three constructor arguments.
 */
package app.range

import progression.progressionLastElement

open class IntProgression(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Int = start

    val last: Int = progressionLastElement(start, endInclusive, step)

    val step: Int = step

    companion object {
        fun create(start: Int, endInclusive: Int, step: Int): IntProgression =
            IntProgression(
                start,
                endInclusive,
                step
            )
    }

    override fun iterator(): IntIterator = IntRangeIterator(
        first, last, step
    )

    /**
     * The progression is empty when first lies past last in the direction of step. For example,
     * first 3, last 5 and step -1 give an empty progression.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    /**
     * Any two empty progressions compare equal regardless of their bounds. This matches hashCode,
     * which returns -1 for all of them.
     */
    override fun equals(other: Any?): Boolean =
        other is IntProgression && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    /**
     * A negative step prints as downTo with the magnitude of the step.
     */
    override fun toString(): String =
        if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
}
