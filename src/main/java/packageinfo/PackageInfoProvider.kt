package packageinfo

import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * The key the package's attribution SDK (TT hume) read from the installed package:
 * "<channelId>_<bookId>"; null when there is none.
 */
interface PackageInfoProvider : BaseService {
    fun getKey(): String?

    companion object {
        val instance: PackageInfoProvider? get() = ModuleRegistry.getModule(PackageInfoProvider::class.java)
    }
}
