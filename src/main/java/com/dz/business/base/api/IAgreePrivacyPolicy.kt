/*
 * Tells whether the user has agreed to the privacy policy; default is looked up lazily in
 * ModuleRegistry and may be null.
 */
package com.dz.business.base.api

import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * 隐私政策同意状态
 */
interface IAgreePrivacyPolicy : BaseService {
    fun isAgreed(): Boolean

    companion object {
        val instance by lazy { ModuleRegistry.getModule(IAgreePrivacyPolicy::class.java) }
        val default: IAgreePrivacyPolicy? get() = instance
    }
}
