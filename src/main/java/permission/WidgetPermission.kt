package permission

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder

/**
 * Xiaomi (MIUI) keeps adding desktop shortcuts and widgets behind its own app-op, number 10021.
 * check() answers that op's mode for this app: 0 allowed, 1 ignored, other values denied or ask;
 * -1 when the system has no such op (not MIUI) or the check fails.
 */
object WidgetPermission {

    private const val OP_INSTALL_SHORTCUT = 10021

    fun check(context: Context): Int {
        return try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            method.invoke(manager, OP_INSTALL_SHORTCUT, Binder.getCallingUid(), context.packageName) as Int
        } catch (e: Exception) {
            -1
        }
    }
}
