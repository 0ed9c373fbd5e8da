package annotations

/**
 * 埋点事件名: 标在事件接口(TrackEvent)的方法上, TrackEventManager 的代理按它给返回的事件数据命名。
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventName(val value: String)
