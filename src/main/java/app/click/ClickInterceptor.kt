/*
 * Lets a hook veto a throttled click; returning true skips the delegate listener.
 */
package app.click

import android.view.View

interface ClickInterceptor {
    fun intercept(target: View): Boolean
}
