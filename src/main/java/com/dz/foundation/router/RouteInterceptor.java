/*
 * One step in Router's chain: intercept must call onContinue to go on, or onError to stop.
 * Interceptors with a higher getPriority run first.
 */
package com.dz.foundation.router;

public interface RouteInterceptor {

    interface Callback {

        void onContinue(RouteIntent routeIntent);

        void onError(Exception e);

    }

    int getPriority();

    void intercept(RouteIntent routeIntent, RouteInterceptor.Callback callback);

}
