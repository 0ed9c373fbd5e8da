/*
 * Registers the app with at most one push channel. It asks ModuleRegistry for five channel
 * interfaces in a fixed order and stops at the first one that is present and reports support for
 * the context. The caller's callback is set on the chosen channel before its register call. A
 * process-wide flag makes only the first call do any work.
 */
package selvirex

import android.content.Context
import android.util.Log

import app.push.PushCallback
import app.push.PushNotifier
import app.push.PushReceiver
import app.push.PushStateListener
import app.push.PushTokenProvider

import registry.ModuleRegistry

/** Registers the first supported push channel. */
object PushRegistrar {

    /**
     * Process-wide guard that stays true once set, with no reset.
     */
    private var registered = false

    fun register(context: Context, registerCallback: PushCallback) {
        Log.d("PUSH", "push register...")
        if (registered) return
        // Set before any lookup, so later calls return at once even when this attempt found no
        // channel or threw.
        registered = true
        try {
            val oppoPush = ModuleRegistry.get(PushNotifier::class.java)
            Log.d("PUSH", "get oppoPush is : $oppoPush")
            if (oppoPush != null && oppoPush.isSupported(context)) {
                Log.d("PUSH", "oppoPush is support!")
                oppoPush.setCallback(registerCallback)
                oppoPush.register(context)
                return
            }
            val vivoPush = ModuleRegistry.get(PushReceiver::class.java)
            Log.d("PUSH", "get vivoPush is : $vivoPush")
            if (vivoPush != null && vivoPush.isSupported(context)) {
                Log.d("PUSH", "vivoPush is support!")
                vivoPush.setCallback(registerCallback)
                vivoPush.register(context)
                return
            }
            val miPush = ModuleRegistry.get(PushStateListener::class.java)
            Log.d("PUSH", "get miPush is : $miPush")
            if (miPush != null && miPush.isSupported(context)) {
                Log.d("PUSH", "miPush is support!")
                miPush.setCallback(registerCallback)
                miPush.register(context)
                return
            }
            val hwPush = ModuleRegistry.get(PushTokenProvider::class.java)
            Log.d("PUSH", "get hwPush is : $hwPush")
            if (hwPush != null && hwPush.isSupported(context)) {
                Log.d("PUSH", "hwPush is support!")
                hwPush.setCallback(registerCallback)
                hwPush.register(context)
                return
            }
            // Last candidate: if it is absent or unsupported, nothing registers and the callback
            // is never set on any channel.
            val honorPush = ModuleRegistry.get(app.push.PushRegistrar::class.java)
            Log.d("PUSH", "get honorPush is : $honorPush")
            if (honorPush != null) {
                if (honorPush.isSupported(context)) {
                    Log.d("PUSH", "honorPush is support!")
                    honorPush.setCallback(registerCallback)
                    honorPush.register(context)
                } else {
                    Log.d("PUSH", "honorPush is not support!")
                }
            }
        } catch (e: Exception) {
            // Any exception from lookup or registration is logged and swallowed, the caller gets
            // no signal, and the guard stays set.
            e.printStackTrace()
            Log.d("PUSH", "出现异常: ${e.message}")
        }
    }
}
