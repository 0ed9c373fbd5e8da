/*
 * The suppression opens Kotlin's internal Result.Failure, so a Throwable can be wrapped and later
 * rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stdlib

fun failure(exception: Throwable): Any {
    return Result.Failure(exception)
}

fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
