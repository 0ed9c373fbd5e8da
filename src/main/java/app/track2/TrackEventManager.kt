/*
 * Turns a TrackEvent interface into a working object through a dynamic proxy. Each call to an
 * interface method returns a fresh event object of that method's return type, named from its
 * EventName annotation or else the method name. Call arguments are never read.
 */
package app.track2

import android.text.TextUtils
import annotations.EventName
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * 事件HandlerManager，通过事件接口实例化出来的代理代码，实现一些
 * 统一操作
 */
class TrackEventManager {
    companion object {
        /**
         * The proxy uses TrackEventData's class loader and implements only eventClass, so every
         * call on it reaches EventInvocationHandler.invoke.
         */
        fun <T : TrackEvent> of(eventClass: Class<T>): T {
            return Proxy.newProxyInstance(
                TrackEventData::class.java.classLoader,
                arrayOf(eventClass),
                EventInvocationHandler(eventClass)
            ) as T
        }

        class EventInvocationHandler(
            @JvmField val eventClass: Class<out TrackEvent>
        ) : InvocationHandler {
            companion object {
                @Suppress("UNCHECKED_CAST")
                private fun <T> getAnnotation(c: Class<EventName>, method: Method): T? {
                    val annotation = try {
                        method.getAnnotation(c)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    return annotation as T?
                }
            }

            override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any {
                val eventName = getEventName(method)
                val returnType = method.returnType
                if (null != returnType) {
                    // newInstance needs a public no-argument constructor; for example, fun
                    // click(): ClickEvent annotated @EventName("btn_click") yields a new
                    // ClickEvent named btn_click, while return types that are not TrackEventData
                    // come back unnamed.
                    val eventData = returnType.newInstance()
                    if (eventData is TrackEventData) {
                        eventData.setName(eventName)
                    }
                    return eventData
                }
                return TrackEventData().setName(eventName)
            }

            /**
             * 获取某个方法上的EventName注解，如果没有找到或注解值为空则使用方法名作为事件名称
             */
            fun getEventName(method: Method): String {
                method.isAccessible = true
                // getAnnotation catches lookup failures and returns null, so they count as no
                // annotation; an empty annotation value also falls back to the method name.
                val annotation = getAnnotation<EventName>(EventName::class.java, method)
                if (null != annotation) {
                    val name = annotation.value
                    if (!TextUtils.isEmpty(name)) {
                        return name
                    }
                }
                return method.name
            }
        }
    }
}
