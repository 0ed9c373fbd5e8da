/*
 * Checks each route before navigation. In guest mode a fixed set of account and payment actions is
 * stopped. Other routes are marked as clicked and given a traced source if they have none.
 * Recharge and open_vip routes are held behind the login page when login is needed. A route
 * proceeds only through interceptCallback.onContinue, so any branch that never calls it stops the
 * route here.
 */
package app.interceptor

import app.channel.ChannelRegistry
import app.router.NavigationService
import app.service2.ServiceProvider
import app.trace.SourceTraceManager
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.router.RouteIntent

class RouteInterceptor : com.dz.foundation.router.RouteInterceptor {

    override fun getPriority(): Int {
        return 1
    }

    override fun intercept(
        routeIntent: RouteIntent,
        interceptCallback: com.dz.foundation.router.RouteInterceptor.Callback
    ) {
        // While the app is still in guest mode, these account and payment actions are dropped after
        // starting preparation; onContinue is never called for them.
        if (AppInfoUtils.isGuest()) {
            // recharge and open_vip are also in this list, so for a guest they never reach the
            // login check below.
            if (routeIntent.action == "recharge"
                || routeIntent.action == "open_vip"
                || routeIntent.action == "welfare"
                || routeIntent.action == "login"
                || routeIntent.action == "login_main"
                || routeIntent.action == "account"
                || routeIntent.action == "activity_center"
                || routeIntent.action == "feed_back"
                || routeIntent.action == "online_service"
                || routeIntent.action == "coupon"
                || routeIntent.action == "account_security"
                || routeIntent.action == "order_setting"
                || routeIntent.action == "privacy_setting"
                || routeIntent.action == "batch_order"
                || routeIntent.action == "single_order"
                || routeIntent.action == "batch_unlock"
            ) {
                ServiceProvider.instance.prepare()
                return
            }
        }
        // Every action not dropped above is marked, before the source lookup.
        ElementClickUtils.markClick(routeIntent.action)
        // A source the caller already set is kept. Otherwise the trace matching this action is
        // taken and stored as JSON, and if none matches, routeSource stays empty.
        if (routeIntent.routeSource.isNullOrEmpty()) {
            val baseBean = SourceTraceManager.takeMatching(
                routeIntent.action
            )
            if (baseBean != null) {
                routeIntent.routeSource = baseBean.toJson()
            }
        }
        // Only these two actions wait for login; every other route continues at once.
        if (routeIntent.action == "recharge"
            || routeIntent.action == "open_vip"
        ) {
            proceedWithLogin(routeIntent, interceptCallback)
        } else {
            interceptCallback.onContinue(routeIntent)
        }
    }

    // 满足条件时先打开登录页，登录成功后再继续路由
    fun proceedWithLogin(
        routeIntent: RouteIntent,
        interceptCallback: com.dz.foundation.router.RouteInterceptor.Callback
    ) {
        // When login is not needed the route continues immediately, the same as for other actions.
        if (AppInfoUtils.needsLogin()) {
            val intent = PersonalMR.get().login()
            // The callback is registered under the same name later passed to removeObserversNamed,
            // so both methods unregister it after one use.
            intent.setRouteCallback("BridgeRouteInterceptor", object :
                NavigationService {
                // Leaving login through navigateTo only unregisters the callback, and the held
                // route is never continued.
                override fun navigateTo(type: Int, target: String?) {
                    ChannelRegistry.removeObserversNamed("BridgeRouteInterceptor")
                }

                override fun refresh() {
                    // onContinue runs before the observer is removed, so a refresh is what resumes
                    // the held recharge or open_vip route.
                    interceptCallback.onContinue(routeIntent)
                    ChannelRegistry.removeObserversNamed("BridgeRouteInterceptor")
                }
            })
            intent.start()
        } else {
            interceptCallback.onContinue(routeIntent)
        }
    }

    companion object {
    }
}
