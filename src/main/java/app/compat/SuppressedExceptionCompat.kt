/*
 * Marks one throwable as suppressed by another, using Throwable.addSuppressed at SDK 19 or higher
 * and the base class below that. The SDK level is read by reflection once, on first use of
 * SdkVersion.
 */
package app.compat

import app.platform.ExceptionCompatBase

open class SuppressedExceptionCompat : ExceptionCompatBase() {

    private object SdkVersion {

        val sdkInt: Int? = try {
            val fieldValue: Any? =
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)

            // A non-Int or non-positive value gives null, as does any reflection failure, so the
            // SDK check then passes.
            if (fieldValue is Int && fieldValue > 0) {
                fieldValue
            } else {
                null
            }
        } catch (ignore: Throwable) {
            null
        }
    }

    // An unknown SDK version counts as new enough
    private fun isSdkAtLeast(sdkVersion: Int): Boolean =
        SdkVersion.sdkInt?.let { it >= sdkVersion } ?: true

    override fun suppress(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }
}
