/*
 * Retained at run time and allowed only on methods, so its value can be read by reflection from an
 * annotated interface method.
 */
package com.dz.foundation.router;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由动作：标在模块路由接口（IModuleRouter）的方法上，值为该方法生成的 RouteIntent 的 action
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {

    String value();

}
