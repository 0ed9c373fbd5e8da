/*
 * Turns calls on ApiService interfaces into DataRequest objects through a dynamic proxy, reading
 * each method's annotations for the url, request type and cache key, and its generic return type
 * for the response type. It also keeps a set of live requests so they can be cancelled by tag, and
 * an ordered list of interceptors. Interceptors can consume a response through interceptRequest
 * and receive every error through dispatchError. None of this state is guarded by locks.
 */
package com.dz.foundation.network

import android.text.TextUtils
import app.annotation.ColumnAnnotation
import app.annotation.MethodAlias
import app.annotation.MethodDescription
import app.annotation.MethodLabel
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import app.network.HttpInterceptor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

object RequestManager {
    private const val TAG = "DzNetWorkManager"
    private val requests = mutableSetOf<DataRequest<*>>()
    private val interceptors = mutableListOf<HttpInterceptor>()

    /**
     * The method's declared return type must be a concrete DataRequest subclass with a no-argument
     * constructor, because newInstance builds it. Annotations are applied in a fixed order, so
     * later ones win: MethodAlias replaces the MethodLabel url, and if both ColumnAnnotation and
     * MethodDescription are present the type ends as 1 with MethodDescription's cache key. With no
     * url annotation the url is an empty string.
     */
    private fun invokeApi(proxy: Any?, method: Method, args: Array<out Any?>?): Any {
        val path = findPath(method)
        var url = path?.value ?: ""
        val request = method.returnType.newInstance() as DataRequest<*>
        findPostRoute(method)?.let {
            request.setRequestType(2)
            url = it.value
        }
        request.setUrl(url)
        findGetRoute(method)?.let {
            request.setRequestType(0)
            request.setCacheKey(it.value)
        }
        findParams(method)?.let {
            request.setRequestType(1)
            request.setCacheKey(it.value)
        }

        // For a return type such as SomeRequest<UserInfo>, responseType becomes UserInfo; a
        // non-generic return type leaves responseType unset here.
        val type = method.genericReturnType
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            if (types.isNotEmpty()) {
                request.responseType = type.actualTypeArguments[0]
            }
        }
        return request
    }

    internal fun <T : ApiService> createApi(api: Class<T>): T {
        // Every call on the returned proxy goes to invokeApi, which ignores the call arguments and
        // builds a fresh request from the method alone.
        val handler = InvocationHandler { proxy, method, args -> invokeApi(proxy, method, args) }
        return Proxy.newProxyInstance(RequestManager::class.java.classLoader, arrayOf(api), handler) as T
    }




    internal fun removeRequest(request: DataRequest<*>) {
        requests.remove(request)
        Logger2.log(TAG,"removeRequest:$request  size=${requests.size}")
    }

    internal fun hasInterceptors(): Boolean = interceptors.size > 0

    /**
     * Interceptors run in registration order, sharing one new callback per call; the first to
     * return true stops the loop and marks the response as intercepted.
     */
    internal fun interceptRequest(request: DataRequest<*>, response: Any?): Boolean {
        if (!hasInterceptors()) {
            return false
        }

        val callback = InterceptorCallback()
        val n = interceptors.size
        for (i in 0 until n) {
            if (interceptors[i]
                            .intercept(request, response, callback)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Like the three finders below, returns null when the annotation is absent; a reflection
     * exception is printed and also yields null.
     */
    internal fun findPath(m: Method): MethodLabel? {
        var methodPath: MethodLabel? = null
        try {
            methodPath = m.getAnnotation(MethodLabel::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return methodPath
    }

    internal fun findGetRoute(m: Method): ColumnAnnotation? {
        var methodGet: ColumnAnnotation? = null
        try {
            methodGet = m.getAnnotation(ColumnAnnotation::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return methodGet
    }

    internal fun findPostRoute(m: Method): MethodAlias? {
        var methodPost: MethodAlias? = null
        try {
            methodPost = m.getAnnotation(MethodAlias::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return methodPost
    }

    internal fun findParams(m: Method): MethodDescription? {
        var methodDesc: MethodDescription? = null
        try {
            methodDesc = m.getAnnotation(MethodDescription::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return methodDesc
    }

    /**
     * Unlike interceptRequest, every interceptor gets the error and none can stop the others.
     */
    internal fun dispatchError(e: RequestException) {
        if (!hasInterceptors()) {
            return
        }
        val n = interceptors.size
        for (i in 0 until n) {
            interceptors[i]
                    .onError(e)
        }
    }

    /**
     * 注册api请求实例
     * */
    internal fun addRequest(request: DataRequest<*>) {
        // Being a set, a request equal to one already registered is not added twice.
        requests.add(request)
        Logger2.log(TAG,"addRequest:"+request + "  size="+requests.size)
    }

    /**
     * 根据tag取消api请求
     * */
    internal fun cancelByTag(tag: String) {
        // Matches are collected first so aborting, if it removes the request from the set, cannot
        // disturb the loop over that set; requests with a null tag never match.
        val removes = mutableListOf<DataRequest<*>>()
        for (request in requests) {
            if (TextUtils.equals(request.tag, tag)) {
                removes.add(request)
            }
        }
        for (request in removes) {
            request.abort()
        }
    }

    /**
     * 注册api拦截器
     * */
    internal fun addInterceptor(httpInterceptor: HttpInterceptor) {
        // Registering the same interceptor twice has no effect, so it cannot run twice per
        // response.
        if (interceptors.contains(httpInterceptor)) {
            return
        }
        interceptors.add(httpInterceptor)
    }

    /**
     * Empty implementation handed to interceptors in interceptRequest.
     */
    class InterceptorCallback: HttpInterceptor.InterceptorCallback
}
