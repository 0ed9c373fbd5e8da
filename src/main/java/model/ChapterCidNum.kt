package model

import com.dz.business.base.data.bean.BaseBean

/**
 * 已缓存章节的 id 与章节号（ChapterDao.listChapters 的结果行）
 */
class ChapterCidNum : BaseBean() {
    var cid: String? = null
    var chapterNum: Int = 0
}
