package com.dz.foundation.base.utils

/**
 * Look-ups over an object's class and type hierarchy.
 */
object CollectionUtils {

    /**
     * The interface of [obj] that extends [superInterface] (declared by its class or a superclass),
     * the most derived one first found; [superInterface] itself when the object implements only it;
     * null when it does not implement it at all.
     */
    @JvmStatic
    fun findInterface(obj: Any, superInterface: Class<*>): Class<*>? {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            for (i in clazz.interfaces) {
                if (i != superInterface && superInterface.isAssignableFrom(i)) {
                    return i
                }
            }
            clazz = clazz.superclass
        }
        return if (superInterface.isInstance(obj)) superInterface else null
    }
}
