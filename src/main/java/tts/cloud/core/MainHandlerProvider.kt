/*
 * Creates a new Handler bound to the main thread's Looper each time it is invoked.
 */
package tts.cloud.core

import android.os.Handler
import android.os.Looper

public object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
