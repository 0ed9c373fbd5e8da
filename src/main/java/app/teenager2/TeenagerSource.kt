/*
 * Declares a source of used minutes and a daily limit, whose implementation is looked up once from
 * ModuleRegistry.
 */
package app.teenager2

import registry.ModuleRegistry
import app.marker2.BaseService

interface TeenagerSource : BaseService {
    fun getUsedMinutes(): Int?
    fun getDailyLimit(): Int?
    // 从模块注册表取得的实现，可能为空
    companion object { val instance: TeenagerSource? = ModuleRegistry.get(TeenagerSource::class.java) }
}
