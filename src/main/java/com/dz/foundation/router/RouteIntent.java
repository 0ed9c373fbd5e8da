/*
 * Describes one navigation request: an action string that keys into Router's table, plus
 * parameters, request code, transition animations, intent flags and an optional follow-up request.
 * newIntent looks up the route's registered RouteIntent subclass and creates it by reflection,
 * falling back to a plain RouteIntent. start hands the object to Router, which runs interceptors
 * and then navigates. Fields marked transient (params, filedMap, routerType) are skipped by Java
 * serialization and by the default Gson used in withJsonParams.
 */
package com.dz.foundation.router;

import android.os.Bundle;

import com.dz.foundation.base.utils.GsonUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 路由事件
 */
public class RouteIntent implements Serializable {

    public static final String INTENT_ID = "com.dz.foundation.router.RouteIntent.id";

    public static final String INTENT_ACTION = "com.dz.foundation.router.RouteIntent.action";

    public static final String INTENT_JSON = "com.dz.foundation.router.RouteIntent.json";

    /**
     * Returns null both when the action is not registered and when its entry has no intentClass.
     */
    private static Class findRouteIntentClass(String action) {

        RouteEntry entry = Router.getInstance().findRoute(action);
        if (entry != null) {
            return entry.intentClass;
        }

        return null;
    }

    /**
     * 构建路由Intent
     */
    public static RouteIntent newIntent(String action) {

        Class routeIntentClass = findRouteIntentClass(action);

        if (routeIntentClass != null) {
            try {
                // newInstance needs an accessible no-arg constructor; if it fails, the trace is
                // printed and a plain RouteIntent is built below.
                RouteIntent intent = (RouteIntent) routeIntentClass.newInstance();
                if (intent != null) {
                    intent.action = action;
                    return intent;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

        }

        RouteIntent intent = new RouteIntent();
        intent.action = action;

        return intent;
    }

    /**
     * 路由意图配置的动作
     */
    private String action;

    /**
     * 自定义参数
     */
    public transient Bundle params;

    /**
     * json参数
     */
    public String jsonParams;

    /**
     * Null makes Router use startActivity rather than startActivityForResult.
     */
    private Integer requestCode = null;

    private RouteIntent nextIntent;

    /**
     * Router applies this pair only when enterAnim is non-null.
     */
    private Integer enterAnim;
    private Integer exitAnim;
    /**
     *    额外增添的字段
     */
    public transient HashMap<String, Object> filedMap = new HashMap();

    public String routeSource;

    public String referrer;

    /**
     * Stays -1 until setRouterType is called.
     */
    public transient int routerType = -1;

    public String getAction() {
        return action;
    }

    public Integer getEnterAnim() {
        return enterAnim;
    }

    public Integer getExitAnim() {
        return exitAnim;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    /**
     * 设置进出场动画效果
     */
    public RouteIntent overridePendingTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    protected Integer mFlags = null;

    /**
     * 设置路由intent的标识
     */
    public void setIntentFlags(int flag) {
        this.mFlags = flag;
    }

    /**
     * 获取当前intent的标识
     */
    public Integer getIntentFlags() {
        return mFlags;
    }

    /**
     * 设置动作
     */
    public RouteIntent setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * 后续需要执行的路由事件
     */
    public <T extends RouteIntent> T setNextIntent(T nextIntent) {
        // Returns the argument rather than this, so chained calls configure the follow-up; for
        // example, a.setNextIntent(b).withResult(1) sets the request code on b, not on a.
        this.nextIntent = nextIntent;
        return nextIntent;
    }

    public RouteIntent getNextIntent() {
        return nextIntent;
    }

    /**
     * 设置请求码
     */
    public RouteIntent withResult(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 设置参数
     */
    public RouteIntent setParams(Bundle params) {
        this.params = params;
        return this;
    }

    /**
     * @param routerType 直接设置路由类型
     */
    public RouteIntent setRouterType(int routerType) {
        this.routerType = routerType;
        return this;
    }

    /**
     * 直接启动当前路由
     */
    public void start() {
        Router.getInstance().route(this);
    }

    /**
     * 启动下一个路由
     */
    public void startNextIntent() {
        // The reference is cleared after starting, so a second call does nothing.
        if (nextIntent != null) {
            nextIntent.start();
            nextIntent = null;
        }
    }

    /**
     * 设置json参数
     */
    public RouteIntent withJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;

        Gson gson = new Gson();
        // Parses the JSON into a new instance of the runtime subclass, so callers must use the
        // returned object. The action is then overwritten with this one's, so an action key in the
        // JSON cannot change the route. When parsing yields null, for example for a null string,
        // this instance is returned with only jsonParams set. Malformed JSON throws out of this
        // method.
        RouteIntent routeIntent = gson.fromJson(jsonParams, getClass());

        if (routeIntent != null) {
            routeIntent.jsonParams = jsonParams;
            routeIntent.action = action;
            return routeIntent;
        }

        return this;
    }

    public String toJson() {
        try {
            // Any failure during serialization is swallowed and reported as null.
            return GsonUtils.toJson(this);
        } catch (Throwable e) {
            return null;
        }
    }


}
