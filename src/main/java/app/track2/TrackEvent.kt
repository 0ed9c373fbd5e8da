package app.track2

/**
 * 埋点事件接口，由TrackEventManager通过动态代理实例化
 */
interface TrackEvent
