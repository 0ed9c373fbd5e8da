package model

import com.dz.business.base.data.bean.BaseBean

/**
 * book_info 中某本书所在行的 rowid（BookDao.findBookState 的结果；查不到时为 null）
 */
class BookRowId : BaseBean() {
    var rowid: Int = 0
}
