/*
 * Helpers for random generation: bit extraction, range checks with a shared message, and integer
 * log2.
 */
package app.random

public object RandomChecks {
    /**
     * The shift keeps the top bitCount bits. For example, bitCount 8 keeps bits 31..24. The mask
     * is -1 for bitCount 1..32 and 0 for bitCount 0. The mask is needed because a JVM shift by 32
     * acts like a shift by 0.
     */
    internal fun takeUpperBits(value: Int, bitCount: Int): Int = (value ushr (32 - bitCount)) and (-bitCount shr 31)

    internal fun emptyRangeMessage(from: Any, until: Any): String = "Random range is empty: [${from}, ${until})."

    internal fun checkRangeInt(from: Int, until: Int) {
        // Any call with until <= from fails with IllegalArgumentException, including equal bounds.
        require(until > from) { emptyRangeMessage(from, until) }
    }

    internal fun checkRangeLong(from: Long, until: Long) {
        require(until > from) { emptyRangeMessage(from, until) }
    }

    internal fun checkRangeDouble(from: Double, until: Double) {
        require(until > from) { emptyRangeMessage(from, until) }
    }

    internal fun floorLog2(value: Int): Int {
        // For example, value 8 has 28 leading zeros, so the result is 3. Value 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value)
    }
}
