package account

import kv.BaseKv

/**
 * 当前账户。
 */
object AccountInfo {

    /**
     * 登录用户 id，尚无用户时为空串。
     */
    fun getUid(): String = BaseKv.userId
}
