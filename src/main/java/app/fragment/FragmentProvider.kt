/*
 * Module service exposing a Fragment; the companion looks up the implementation from
 * ModuleRegistry when first accessed and casts it.
 */
package app.fragment

import androidx.fragment.app.Fragment
import registry.ModuleRegistry
import app.marker2.BaseService

/**
 * 提供 Fragment 的模块服务接口
 */
interface FragmentProvider : BaseService {

    fun getFragment(): Fragment

    companion object ProviderHolder {
        val provider =
            ModuleRegistry.getService(FragmentProvider::class.java) as FragmentProvider
    }
}
