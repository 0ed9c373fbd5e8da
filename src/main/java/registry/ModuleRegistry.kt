/*
 * Every lookup alias funnels into get, which builds the service on first use and caches it per
 * interface until register rebinds that interface.
 */
package registry

import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * 模块服务注册表: 模块在 onCreate 中把服务接口绑定到实现类, 其他模块按接口取用。
 * 实现类第一次取用时创建(Kotlin object 取其 INSTANCE), 之后一直是同一个对象。
 * 接口没有注册实现时(模块不在包里), 取到的是一个什么都不做的代理: 方法返回空值、0 或 false。
 */
object ModuleRegistry {

    private val implementations = ConcurrentHashMap<Class<*>, Class<*>>()

    private val services = ConcurrentHashMap<Class<*>, Any>()

    val instance: ModuleRegistry
        get() = this

    val modules: ModuleRegistry
        get() = this

    @JvmStatic
    fun instance(): ModuleRegistry = this

    @JvmStatic
    fun <T> register(api: Class<T>, impl: Class<out T>) {
        implementations[api] = impl
        // Dropping the cached object makes the next get build from the new implementation instead
        // of returning the old one.
        services.remove(api)
    }

    @JvmStatic
    fun <T> setService(api: Class<T>, impl: Class<out T>) = register(api, impl)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(api: Class<T>): T {
        // On a ConcurrentMap, getOrPut may run this block twice in a race, but only the first
        // stored object is kept and returned.
        return services.getOrPut(api) {
            val impl = implementations[api]
            if (impl == null) emptyService(api) else createInstance(impl)
        } as T
    }

    @JvmStatic
    fun <T> getService(api: Class<T>): T = get(api)

    @JvmStatic
    fun <T> getModule(api: Class<T>): T = get(api)

    @JvmStatic
    fun <T> resolve(api: Class<T>): T = get(api)

    @JvmStatic
    fun create(api: Class<*>): Any? = get(api)

    private fun createInstance(impl: Class<*>): Any {
        return try {
            // A Kotlin object exposes its singleton as the static INSTANCE field, read with a null
            // receiver.
            impl.getField("INSTANCE").get(null)!!
        } catch (e: NoSuchFieldException) {
            // Other classes need a no-argument constructor; isAccessible lets a private one be
            // called.
            impl.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }
    }

    private fun emptyService(api: Class<*>): Any {
        return Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "empty ${api.name}"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> defaultValue(method.returnType)
            }
        }
    }

    /**
     * Primitive returns get zero or false because a proxy returning null for a primitive throws;
     * other types, boxed numbers included, get null.
     */
    private fun defaultValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Character.TYPE -> 0.toChar()
        else -> null
    }
}
