package cache

import com.dz.foundation.base.module.AppModule
import java.io.File

/**
 * The app's file caches: clear() empties the internal and the external cache directory (the
 * directories themselves stay).
 */
object CacheHelper {

    fun clear() {
        val context = AppModule.getApplication()
        clearDir(context.cacheDir)
        clearDir(context.externalCacheDir)
    }

    private fun clearDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
