package event.model

/**
 * 事件包装器，保存事件字符串
 */
internal class EventWrapper(@JvmField val event: String) : EventModel
