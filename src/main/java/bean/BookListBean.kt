package bean

import com.dz.business.store.data.ColumnItem

/**
 * 通用列表数据
 * */
data class BookListBean(
    val books: MutableList<ColumnItem>? = null,     // 书籍
    val type: String,                               // 类型
)
