/*
 * Holds the banner ColumnItem list; visible sits outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
package bean

import com.dz.business.store.data.ColumnItem

/**
 * banner的数据
 * */
data class BannerBean(
    val banners: MutableList<ColumnItem>,
) {
    var visible: Boolean = false      // 是否是曝光后上报
}
