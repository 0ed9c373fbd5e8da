package eventbus;

import com.jeremyliao.liveeventbus.core.f_2;
import com.jeremyliao.liveeventbus.core.t_2;

/** 事件总线工具类 */
public final class EventBusUtils {

    /**
     * @param eventName 事件名称
     */
    public static <T> f_2<T> getEvent(String eventName) {
        // The cast is unchecked, so payloads are not type-checked against T at runtime.
        return EventBusUtils.getEventOfType(eventName, (Class<T>) Object.class);
    }

    /**
     * @param eventName 事件名称
     * @param type      类型
     */
    public static <T> f_2<T> getEventOfType(String eventName, Class<T> type) {
        // Lookup is by name together with type, both passed through unchanged.
        return t_2.v().g(eventName, type);
    }

}
