/*
 * One row of the route table: a handler callback or a target class, plus the RouteIntent subclass
 * to create for that route. Each factory sets only one of callback and target, and Router checks
 * callback first.
 */
package com.dz.foundation.router;

public class RouteEntry {

    public Class<Object> target;

    public RouteHandler callback;

    public Class<? extends RouteIntent> intentClass;

    public static RouteEntry ofCallback(Class<? extends RouteIntent> intentClass, RouteHandler callback) {
        RouteEntry routeEntry = new RouteEntry();
        routeEntry.callback = callback;
        routeEntry.intentClass = intentClass;
        return routeEntry;
    }

    public static RouteEntry ofActivity(Class<Object> target, Class<? extends RouteIntent> intentClass) {
        RouteEntry entry = new RouteEntry();
        entry.target = target;
        entry.intentClass = intentClass;
        return entry;
    }

}
