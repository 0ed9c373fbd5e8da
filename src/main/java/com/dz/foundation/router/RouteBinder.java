/*
 * Static helpers that register with the shared Router, keyed by an intent's action and its runtime
 * class, either a target class to open or a handler to run.
 */
package com.dz.foundation.router;

/**
 * 路由绑定：把模块路由方法生成的 RouteIntent 的 action 绑定到目标页面、组件或回调
 */
public class RouteBinder {

    /**
     * 绑定目标（Activity、Fragment、页面组件、弹窗组件）
     */
    @SuppressWarnings("unchecked")
    public static void bind(RouteIntent routeIntent, Class<?> target) {
        // The unchecked cast only satisfies registerActivity's signature.
        Router.getInstance().registerActivity(routeIntent.getAction(), routeIntent.getClass(), (Class<Object>) target);
    }

    /**
     * 绑定弹窗组件
     */
    public static void bindComponent(RouteIntent routeIntent, Class<?> component) {
        bind(routeIntent, component);
    }

    /**
     * 绑定回调
     */
    public static <T extends RouteIntent> void bindCallback(T routeIntent, RouteHandler<T> handler) {
        Router.getInstance().registerCallback(routeIntent.getAction(), routeIntent.getClass(), handler);
    }

}
