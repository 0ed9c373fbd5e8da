/*
 * Carries a group header's optional type, title, action label, click action, subtitle and
 * SourceNode; every field defaults to null.
 */
package bean

import com.dz.business.track.trace.SourceNode

data class GroupTopBean(
    val type: String? = null,
    val title: String? = null,         //  标题
    val actionName: String? = null,        // 名称显示
    val action: String? = null,        // 点击行为
    val secondTitle: String? = null,   // 主副标题
    val groupSourceNode: SourceNode? = null
)
