package span

import android.view.View

/**
 * Told which link text was tapped inside a text made by [SpanHelper].
 */
interface SpanClickListener {
    fun onClick(widget: View, clickContent: String)
}
