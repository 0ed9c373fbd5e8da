/*
 * Holds a shelf's edit-mode state: the scene it is for, whether editing is on, and the chosen item
 * id; the companion defines the two scene strings.
 */
package com.dz.business.base.shelf.intent

import com.dz.business.base.data.bean.BaseBean

data class EditStatus(
    val scene: String,// 1短剧 2全量书架
    var isEditMode: Boolean,//是否编辑
    var itemId: String? = null,//选中id
) : BaseBean() {
    companion object {
        const val SCENE_SHORT = "short"     //短剧
        const val SCENE_COLLECTION = "collection"   //全量书籍
    }
}
