/*
 * Exposes TeenagerSource as a singleton object whose getters each make one safe call on
 * TeenagerSource.instance.
 */
package app.teenager2

// 转发给注册表中的实现，未注册时返回 null
object TeenagerSourceImpl : TeenagerSource {
    override fun getUsedMinutes(): Int? {
        return TeenagerSource.instance?.getUsedMinutes()
    }

    override fun getDailyLimit(): Int? {
        return TeenagerSource.instance?.getDailyLimit()
    }
}
