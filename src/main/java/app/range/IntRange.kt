/*
 * Defines a step-1 progression that is also a ClosedRange, mapping start and endInclusive onto
 * first and last.
 */
package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first

    override val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * IntRange(1, 0) is empty because first exceeds last. It therefore equals every other
         * empty IntRange.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
