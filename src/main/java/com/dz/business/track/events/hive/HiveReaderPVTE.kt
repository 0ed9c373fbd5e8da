/*
 * Reader page-view event that extends HivePVTE with tag, collection and reading-state parameters.
 * Each builder returns the same instance so calls can be chained.
 */
package com.dz.business.track.events.hive

import app.track2.putParam
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.events.sensor.ReadingTE

class HiveReaderPVTE : HivePVTE() {
    fun withTag(item: TagDotInfoVo?): HiveReaderPVTE {
        item?.run {
            putParam("tag_id", tagId)
            putParam("tag_name", tagName)
            putParam("tag_pos", tagPos)
        }
        return this
    }

    fun withReadingProperties(properties: ReadingTE.ReadingProperties): HiveReaderPVTE {
        // The book id is written twice, once as "bid" and once as "item_id".
        putParam("bid", properties.bookId)
        putParam("item_id", properties.bookId)

        putParam("cid", properties.chapterId)
        // chapterIndex is zero-based but is sent one-based. For example, index 0 is sent as
        // cid_numb 1.
        putParam("cid_numb", properties.chapterIndex + 1)
        // The flag is inverted: a chargeable chapter sends ispay 0, and a free one sends 1.
        putParam("ispay", if (properties.chargeable) 0 else 1)
        putParam("on_shelf", properties.onShelf)
        // The source string is parsed by HiveSource.Binder. If it does not parse, no source keys
        // are added.
        withSource(properties.source)
        return this
    }

    fun withCollection(item: CollectionDotInfoVo?): HiveReaderPVTE {
        item?.run {
            putParam("coll_name", collName)
            putParam("coll_type", collType)
            putParam("coll_id", collId)
            putParam("coll_idname", collIdName)
            putParam("coll_pos", collPos)
        }
        return this
    }
}
