/*
 * Typed by the RouteIntent subclass it receives when its route fires.
 */
package com.dz.foundation.router;

/**
 * 路由回调：绑定到路由的处理逻辑，代替打开页面
 */
public interface RouteHandler<T extends RouteIntent> {

    void handle(T routeIntent);

}
