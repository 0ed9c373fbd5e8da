/*
 * Holds collection identifiers; collPos lies outside the constructor, so equality ignores it.
 */
package com.dz.business.base.data.bean

data class CollectionDotInfoVo(
    val collId: String?,
    val collIdName: String?,
    val collName: String?,
    val collType: String?
) : BaseBean() {
    var collPos: String? = null
}
