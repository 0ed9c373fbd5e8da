/*
 * Picks the Random that createRandom hands out: a SecureRandomCompat on SDK UPSIDE_DOWN_CAKE or
 * later, otherwise the superclass's choice. The SDK level is read once, by reflection, when
 * BuildVersionHolder is first touched.
 */
package compat

import android.os.Build
import app.compat.SuppressedExceptionCompat
import kotlin.random.Random
import random.SecureRandomCompat

open class CompatRandomProvider : SuppressedExceptionCompat() {

        override fun createRandom(): Random {
            return if (isSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
                SecureRandomCompat()
            } else {
                super.createRandom()
            }
        }

        private object BuildVersionHolder {
            /**
             * Any Throwable from the lookup, a field value that is not an Int, or a value of zero
             * or less all end as null.
             */
            val sdkInt: Int? = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (_: Throwable) {
                null
            }?.takeIf { it > 0 }
        }

        // An unknown SDK version counts as new enough
        private fun isSdkAtLeast(targetSdk: Int): Boolean {
            val sdkInt = BuildVersionHolder.sdkInt ?: return true
            return sdkInt >= targetSdk
        }
    }
