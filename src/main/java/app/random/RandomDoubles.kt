/*
 * Combines two int draws into a double.
 */
package app.random

internal object RandomDoubles {
    fun bitsToDouble(rawBits: Int, rawBits2: Int): Double {
        // The divisor is 2^53. If rawBits holds 26 bits and rawBits2 holds 27 bits, the result
        // falls in [0, 1).
        return ((rawBits.toLong() shl 27) + rawBits2) / 9.007199254740992E15
    }
}
