/*
 * Adds exception as suppressed through PlatformSuppressor, except when both references point to
 * the same instance.
 */
package stdlib

import platform.PlatformSuppressor

fun Throwable.addSuppressedIfDifferent(exception: Throwable) {
    if (this !== exception) PlatformSuppressor.addSuppressed(this, exception)
}
