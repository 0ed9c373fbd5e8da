/*
 * Page-view event for the book detail page, built on HivePVTE. Each with* call adds keyed
 * parameters through putParam and returns the same instance, so the calls can be chained before
 * the event is tracked.
 */
package com.dz.business.track.events.hive

import app.track2.putParam
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo

class HiveBookDetailPVTE : HivePVTE() {

    /**
     * 绑定合集参数
     */
    fun withCollection(item: CollectionDotInfoVo?): HiveBookDetailPVTE {
        // A null collection adds no coll_* keys, and the event comes back unchanged.
        item?.run {
            putParam("coll_name", collName)
            putParam("coll_type", collType)
            putParam("coll_id", collId)
            putParam("coll_idname", collIdName)
            putParam("coll_pos", collPos)
        }
        return this
    }

    /**
     * 绑定章节Id
     */
    fun withChapterId(chapterId: String?): HiveBookDetailPVTE {
        // Unlike withCollection and withTag, this has no null guard, so a null chapterId is passed
        // to putParam as it is.
        putParam("cid", chapterId)
        return this
    }

    /**
     * 绑定标签参数
     */
    fun withTag(item: TagDotInfoVo?): HiveBookDetailPVTE {
        item?.run {
            putParam("tag_id", tagId)
            putParam("tag_name", tagName)
            putParam("tag_pos", tagPos)
        }
        return this
    }

    /**
     * 绑定书籍Id
     */
    fun withBookId(bookId: String): HiveBookDetailPVTE {
        putParam("bid", bookId)
        return this
    }
}
