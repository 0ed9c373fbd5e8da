/*
 * Item exposure event whose fields come from a SourceNode through SourceTE's fillFrom.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode

/**
 * 条目曝光事件
 */
open class ItemShowTE : SourceTE() {

    /**
     * 绑定节点信息
     */
    fun source(source: SourceNode?): ItemShowTE {
        fillFrom(source)
        return this
    }

}
