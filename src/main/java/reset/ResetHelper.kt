package reset

import kv.BaseKv

/**
 * 切换host重置用户: forgets the user of the server the app used before (its id and token), so
 * the next init request registers the app with the new one.
 */
object ResetHelper {

    fun reset() {
        BaseKv.userId = ""
        BaseKv.token = ""
    }
}
