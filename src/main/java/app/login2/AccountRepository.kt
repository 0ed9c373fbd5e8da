/*
 * Declares account state as observable ChannelEvents streams, such as user info, VIP flag, token,
 * login flag and coin count. It is a ConsentGate interface whose instance comes from
 * ChannelRegistry.create.
 */
package app.login2

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.business.base.data.bean.UserInfo

interface AccountRepository : ConsentGate {
    companion object {
        /**
         * Each call asks ChannelRegistry.create again, and nothing here caches the result.
         */
        fun getInstance(): AccountRepository =
            ChannelRegistry.create(AccountRepository::class.java)
    }

    val user: ChannelEvents<UserInfo?>
    val userId: ChannelEvents<Int>

    val vipState: ChannelEvents<Boolean?>
    val notifyFlag: ChannelEvents<Boolean?>

    val score: ChannelEvents<Int>
    val coinCount: ChannelEvents<Int>

    val level: ChannelEvents<Int>

    val token: ChannelEvents<String?>
    val loginFlag: ChannelEvents<Boolean>

    val userInfoFlow: ChannelEvents<UserInfo?>

    val extra: ChannelEvents<Any?>

    /**
     * Result of a sign-in: 1 signed in, 0 failed.
     */
    val loginResult: ChannelEvents<Int>
}
