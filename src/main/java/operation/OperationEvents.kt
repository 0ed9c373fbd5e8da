package operation

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.business.base.data.bean.BaseOperationBean

/** An operation position's content changed (the reader's unlock operation follows it). */
interface OperationEvents : ConsentGate {
    fun operationUpdate(): ChannelEvents<BaseOperationBean>

    companion object {
        val instance: OperationEvents by lazy { ChannelRegistry.create(OperationEvents::class.java) }

        fun get(): OperationEvents = instance
    }
}
