package app.range

interface ClosedRange<T: Comparable<T>> {
    val start: T

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public operator fun contains(value: T): Boolean =
        value >= start && value <= endInclusive

    /**
     * Checks whether the range is empty.
     */
    public fun isEmpty(): Boolean {
        // Empty only when start exceeds endInclusive; equal bounds give one element.
        return start > endInclusive
    }

    /**
     * The maximum value in the range.
     */
    public val endInclusive: T
}
