package app.range

fun Int.downTo(to: Int): IntProgression {
    return IntProgression.create(this, to, -1)
}

/**
 * Range from this value up to [to], excluding [to]; empty when [to] is Int.MIN_VALUE.
 */
infix fun Int.until(to: Int): IntRange {
    // Here to - 1 would wrap to MAX_VALUE, so EMPTY is returned instead.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1)
}

/**
 * If either argument is NaN, both comparisons are false and a is returned.
 */
fun minFloat(a: Float, b: Float): Float {
    return if (a > b) b else a
}

fun maxInt(a: Int, b: Int): Int {
    return if (a < b) b else a
}

/**
 * Returns a progression with endpoints equal to this progression endpoints and with an absolute step value equal to the specified [step].
 *
 * A zero or negative [step] is not supported.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    requirePositiveStep(step > 0, step)
    // Keeps the direction, e.g. 10 downTo 1 step 3 yields 10, 7, 4, 1.
    return IntProgression.create(first, last, if (this.step > 0) step else -step)
}

fun minLong(a: Long, b: Long): Long {
    return if (a > b) b else a
}

fun maxFloat(a: Float, b: Float): Float {
    return if (a < b) b else a
}

fun minInt(a: Int, b: Int): Int {
    return if (a > b) b else a
}

fun maxLong(a: Long, b: Long): Long {
    return if (a < b) b else a
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range throws; otherwise, e.g., 15.coerceIn(0, 10) returns 10.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
