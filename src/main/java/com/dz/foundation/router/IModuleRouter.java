package com.dz.foundation.router;

/**
 * 模块路由接口：由 Router.newModuleRouter 生成代理，每个方法返回一个 RouteIntent
 */
public interface IModuleRouter {
}
