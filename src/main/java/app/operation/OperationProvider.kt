/*
 * Exposes operation beans as a ChannelEvents stream on a ConsentGate interface, built by
 * ChannelRegistry.create on each getInstance call.
 */
package app.operation

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.business.base.data.bean.BaseOperationBean

interface OperationProvider : ConsentGate{
    companion object {
        fun getInstance(): OperationProvider =
            ChannelRegistry.create(OperationProvider::class.java)
    }

    val operations: ChannelEvents<BaseOperationBean>
}
