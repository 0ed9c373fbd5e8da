/*
 * Each id is a random UUID as 32 hex digits without hyphens.
 */
package com.dz.foundation.base.utils

import java.util.UUID

object IdUtils {

    /**
     * 新的唯一 id: 去掉横线的 UUID
     */
    @JvmStatic
    fun createId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }
}
