/*
 * Callback run for a bound view once its click passes throttling and interceptors.
 */
package app.click

import android.view.View

interface ViewClickBlock {
    fun onClick(target: View)
}
