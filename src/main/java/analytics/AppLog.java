/*
 * Static entry point that routes every call to one shared AppLogService, which is created when the
 * class loads. init guards that service so it is initialized at most once and fills in a default
 * channel first; the other methods forward straight to the service.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import core.AppLogInstance;
import core.Utils;

import org.json.JSONObject;

public final class AppLog {
    public static volatile boolean initialized = false;
    /**
     * Built once by the static block through createService; calling createService again yields a
     * new, separate instance that is not this one.
     */
    public static final AppLogService service;

    static {
        service = createService();
    }

    public static void setTrackEnabled(boolean trackable) {
        service.setEnabled(trackable);
    }

    public static AppLogService createService() {
        return new AppLogInstance();
    }

    public static void init(Context context, AppConfig config) {
        // The class lock plus the volatile flag let only the first init call proceed; later calls
        // return early after the warning and leave their config untouched.
        synchronized (AppLog.class) {
            // The default instance may only be initialized once
            if (Utils.warnIf(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            initialized = true;
            if (TextUtils.isEmpty(config.getChannel())) {
                config.setChannel("applog_stats");
            }
            service.initialize(context, config);
        }
    }

    public static void setEventSender(EventSender sender) {
        service.setEventSender(sender);
    }

    public static AppLogService getService() {
        return service;
    }

    public static void onEvent(String name, JSONObject params) {
        service.onEvent(name, params);
    }

    public static Context getContext() {
        return service.getContext();
    }

    public static void setParamsListener(ParamsListener listener) {
        service.setParamsListener(listener);
    }

    public static JsonCallback getJsonListener() {
        return service.getJsonListener();
    }

    public static String getSessionId() {
        return service.getSessionId();
    }

    public static void setJsonListener(JsonCallback listener) {
        service.setJsonListener(listener);
    }
}
