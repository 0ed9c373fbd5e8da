package stdlib

/**
 * Creates a [Pair] from this value and [that].
 */
infix fun <A, B> A.toPair(that: B): Pair<A, B> = Pair(this, that)
