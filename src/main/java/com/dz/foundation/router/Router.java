/*
 * Central route table and dispatcher. Each action string maps to a RouteEntry added by
 * registerCallback or registerActivity. route passes a RouteIntent through interceptors sorted by
 * priority; when the chain ends, navigate resolves the entry and calls its handler, the installed
 * Navigator, or launchActivity. launchActivity parks the RouteIntent in IntentStore and sends only
 * its key, which restoreIntent exchanges back in the started Activity. newModuleRouter builds
 * proxies whose methods return preconfigured RouteIntents. The table and interceptor list are
 * plain unsynchronized collections shared through the singleton.
 */
package com.dz.foundation.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LocalActivityManager;
import com.dz.foundation.base.utils.Logger2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Router {

    public static class InstanceHolder {
        /**
         * The instance is created when this holder class is first initialized, which the JVM does
         * once even when several threads get here.
         */
        public static final Router instance = new Router();

        public static Router getInstance() {
            return instance;
        }
    }

    public static Router getInstance() {
        return InstanceHolder.getInstance();
    }

    public Navigator navigator;
    /**
     * Registering the same action string again replaces the earlier entry.
     */
    public HashMap<String, RouteEntry> routes = new HashMap<>();

    public List<RouteInterceptor> interceptors = new ArrayList<>();

    public Router() {
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public void addInterceptor(final RouteInterceptor interceptor) {
        this.interceptors.add(interceptor);

        // 按优先级从高到低排序
        Collections.sort(this.interceptors, new Comparator<RouteInterceptor>() {
            @Override
            public int compare(RouteInterceptor o1, RouteInterceptor o2) {
                // Descending order: priorities 1 and 10 sort as 10, then 1. Collections.sort is
                // stable, so equal priorities keep the order they were added in.
                return o2.getPriority() - o1.getPriority();
            }
        });
    }

    public final void runInterceptors(RouteIntent routeIntent) {

        // One iterator serves the whole chain, so each onContinue moves to the next interceptor.
        // An interceptor that never calls back stops the route. Adding an interceptor while a
        // chain is running makes the next step throw ConcurrentModificationException.
        final Iterator<RouteInterceptor> iterator = interceptors.iterator();

        dispatchChain(iterator, routeIntent, new RouteInterceptor.Callback() {
            @Override
            public void onContinue(RouteIntent routeIntent) {
                // The callback passes itself on, so the same instance serves every step. An
                // interceptor may hand a different RouteIntent to onContinue, and the later steps
                // use that one.
                continueChain(Router.this, iterator, routeIntent, this);
            }

            @Override
            public void onError(Exception e) {
                // An error only prints the trace; no navigation happens.
                e.printStackTrace();
            }

        });
    }

    /**
     * 继续责任链
     */
    public static void continueChain(Router router, Iterator cache, RouteIntent routeIntent, RouteInterceptor.Callback callback) {
        router.dispatchChain(cache, routeIntent, callback);
    }

    /**
     * Example with interceptors A then B: the first call runs A, A's onContinue runs B, and B's
     * onContinue finds the iterator exhausted and navigates.
     */
    public final void dispatchChain(Iterator iterator, RouteIntent routeIntent, RouteInterceptor.Callback callback) {
        if (iterator.hasNext()) {
            applyInterceptor((RouteInterceptor) iterator.next(), routeIntent, callback);
        } else {
            navigate(routeIntent);
        }
    }

    public final void applyInterceptor(RouteInterceptor interceptor, RouteIntent routeIntent, RouteInterceptor.Callback callback) {
        if (interceptor != null) {
            interceptor.intercept(routeIntent, callback);
        } else {
            // A null element in the list ends the chain through onError instead of being skipped.
            callback.onError(new Exception("interceptor 为空"));
        }
    }

    public RouteIntent createIntent(String action) {
        return RouteIntent.newIntent(action);
    }

    public void route(RouteIntent routeIntent) {
        if (interceptors != null && interceptors.size() > 0) {
            runInterceptors(routeIntent);
        } else {
            navigate(routeIntent);
        }
    }

    public RouteEntry findRoute(String uri) {
        return routes.get(uri);
    }

    public final void navigate(RouteIntent routeIntent) {

        // The lookup uses the action as it stands after the interceptors, which may have changed
        // it.
        RouteEntry entry = findRoute(routeIntent.getAction());

        if (entry == null) {
            Logger2.w("DzRouter", routeIntent.getAction() + " 未在路由表中注册");
            return;
        }

        // A handler takes precedence: it receives the intent, and no target is opened.
        RouteHandler callback = entry.callback;
        if (callback != null) {
            callback.handle(routeIntent);
            return;
        }

        if (entry.target == null) {
            Logger2.w("DzRouter", routeIntent.getAction() + " 路由目标未设置");
            return;
        }

        // An installed Navigator receives every target. Without one, only Activity subclasses are
        // launched, and other targets do nothing.
        if (navigator != null) {
            navigator.navigate(entry.target, routeIntent);
        } else {
            if (Activity.class.isAssignableFrom(entry.target)) {
                launchActivity(routeIntent, entry);
            }
        }
    }

    public final void launchActivity(RouteIntent routeIntent, RouteEntry routeEntry) {

        // The top Activity is preferred so the new screen opens from it; if there is none, the
        // Application context is used.
        Context context = LocalActivityManager.INSTANCE.getTopActivity();
        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }

        Intent intent = new Intent();
        intent.setClass(context, routeEntry.target);
        // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only the store key goes into the Intent, so the same object, including transient fields
        // like params, is handed back by restoreIntent. The entry stays in the store until it is
        // taken.
        String id = IntentStore.getInstance().save(routeIntent);
        intent.putExtra(RouteIntent.INTENT_ID, id);

        // The request code is honoured only from an Activity context. From the Application context
        // it is dropped, and startActivity is used.
        if (routeIntent.getRequestCode() != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, routeIntent.getRequestCode());
        } else {
            context.startActivity(intent);
        }
        // Animations need an Activity context; otherwise they are ignored.
        if (context instanceof Activity && routeIntent.getEnterAnim() != null) {
            ((Activity) context).overridePendingTransition(
                    routeIntent.getEnterAnim(),
                    routeIntent.getExitAnim()
            );
        }
    }

    public void registerCallback(String route, Class<? extends RouteIntent> routeIntentClass, RouteHandler callback) {
        routes.put(route, RouteEntry.ofCallback(routeIntentClass, callback));
    }

    public void registerActivity(String route, Class<? extends RouteIntent> routeIntentClass, Class<Object> target) {
        routes.put(route, RouteEntry.ofActivity(target, routeIntentClass));
    }

    /**
     * An exception while reading the annotation is printed and yields null.
     */
    public static Route findRouteAnnotation(Method method) {

        Route route = null;
        try {
            route = method.getAnnotation(Route.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return route;
    }

    public static Route getRouteAnnotation(Method method) {
        return findRouteAnnotation(method);
    }

    /**
     * take removes the entry, so restoring the same Intent a second time returns null, as does an
     * Intent without the id extra. The cast to T is unchecked, so a wrong T fails at the caller.
     */
    public <T extends RouteIntent> T restoreIntent(Intent intent) {
        if (intent != null) {
            String id = intent.getStringExtra(RouteIntent.INTENT_ID);
            T routeIntent = (T) IntentStore.getInstance().take(id);
            return routeIntent;
        }
        return null;
    }

    /**
     * Each call on the proxy returns a new RouteIntent without starting it; the caller still has
     * to call start.
     */
    public <T extends IModuleRouter> T newModuleRouter(Class<T> clazz) {
        ModuleRouterHandler handler = new ModuleRouterHandler(clazz);

        return (T) Proxy.newProxyInstance(
                IModuleRouter.class.getClassLoader(),
                new Class[]{clazz},
                handler
        );
    }

    public class ModuleRouterHandler implements InvocationHandler {

        public Class<? extends IModuleRouter> moduleClass;

        public ModuleRouterHandler(Class<? extends IModuleRouter> moduleClass) {
            this.moduleClass = moduleClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // The action defaults to the method name, and a @Route annotation overrides it. The
            // method's arguments are ignored.
            String action = method.getName();
            Route route = Router.getRouteAnnotation(method);
            if (route != null) {
                action = route.value();
            }

            // The declared return type is created by reflection, so it must be a RouteIntent
            // subclass with an accessible no-arg constructor. Otherwise newInstance or the cast
            // throws out of the proxy call.
            Class result = method.getReturnType();
            RouteIntent routeIntent = null;

            if (result != null) {
                routeIntent = (RouteIntent) result.newInstance();
            }

            if (routeIntent == null) {
                routeIntent = new RouteIntent();
            }

            routeIntent.setAction(action);
            return routeIntent;
        }
    }

}
