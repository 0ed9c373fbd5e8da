package task.callback

/**
 * 公用的回调接口
 */
interface Callback
