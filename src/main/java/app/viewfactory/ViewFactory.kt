/*
 * Reflection helpers that build a view from its class and test class assignability, logging the
 * result.
 */
package app.viewfactory

import android.content.Context
import android.view.View
import com.dz.foundation.base.utils.Logger2

fun <T : View> Class<T>.createView(context: Context): T {
    // The class needs a public constructor that takes only a Context; otherwise getConstructor
    // throws NoSuchMethodException.
    return getConstructor(Context::class.java).newInstance(context)
}

/**
 * Returns true for the class itself as well as for subclasses. For example, both TextView and View
 * checked against View give true.
 */
fun <T> Class<T>.isSubclassOf(parentClass: Class<*>): Boolean {
    val isFlx =
        parentClass.isAssignableFrom(this)
    Logger2.log("TopUtils", "${this} is $parentClass  =$isFlx")
    return isFlx
}
