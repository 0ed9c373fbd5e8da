/*
 * Describes where a user action came from. parse builds it from JSON, and SourceTE.fillFrom turns
 * it into tracking keys. Setting origin also fills originName through getOriginName, so the two
 * stay paired unless originName is later written directly. The companion holds the origin codes
 * and the channel, module and content-type values. tag joins most fields into one string.
 */
package com.dz.business.track.trace

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.utils.JsonUtil

class SourceNode : BaseBean() {

    /**
     * Only the origin_* constants are looked up by getOriginName; the other values are plain codes
     * for callers to assign.
     */
    companion object {


        /**
         * Origin codes start here; each value is what origin stores and what fillFrom sends under
         * the origin key.
         */
        const val origin_logo_expo = "logo_expo" //开屏页
        const val origin_sub_nsc = "subnsc" //子书城
        const val origin_widget = "widget" //桌面
        const val origin_short_collection_detail = "short_collection_detail" //短篇合集详情
        const val origin_shortcut = "shortcut" //桌面快捷入口
        const val origin_sj = "sj" //书架
        const val origin_koc = "koc" //koc拉起
        const val origin_nsc = "nsc" //书城
        const val origin_phb = "phb" //排行榜
        const val origin_ydq = "ydq" //阅读器
        const val origin_flyj = "flyj" //分类
        const val origin_grzx = "grzx" //个人中心
        const val origin_ocpc = "ocpc" //ocpc投放拉起
        const val origin_push = "push" //push
        const val origin_ssym = "ssym" //搜索页面
        const val origin_dialog_expo = "dialog_expo" //首页弹窗
        const val origin_app_notify = "qjtzl" //全局通知栏
        const val origin_welfare_page = "welfare_page" //福利中心页
        const val origin_main_vip = "mainvip" //主导航VIP
        const val origin_short_card = "short_card" //大卡目录
        const val origin_short_catalog = "short_catalog" //短篇目录
        const val origin_sjbqphb = "sjbqphb" //三级标签排行榜
        /**
         * Not handled in getOriginName, so assigning it to origin leaves originName empty.
         */
        const val origin_ctivity = "activity"

        const val content_type_book_detail = "book_detail"
        const val content_type_reader = "reader"


        const val CHANNEL_DBWZL = "dbwzl"  //定版尾折栏

        const val CHANNEL_DBTZL = "dbtzl" //定版头折栏

        const val CHANNEL_JXYD = "jxyd" //精选榜单


        const val MODULE_YDQ_ZZTJ = "zztj" //猜你喜欢 -> 猜你喜欢
        const val MODULE_YDQ_ZMTJ = "zmtj" //猜你喜欢 -> 章末推荐
        const val MODULE_YDQ_ZMWZL = "zmwzl" //猜你喜欢 -> 章末尾折栏

        const val MODULE_SSYM_QTSJ = "qtsj" //搜索 -> 其他书籍
        const val MODULE_SSYM_SSWJGY = "sswjgy" //搜索 -> 搜索未见广义
        const val MODULE_SSYM_RANK = "rank" //搜索 -> 榜单
        const val MODULE_SSYM_SSJGY = "ssjgy" //搜索结果页 -> 搜索结果 广义
        const val MODULE_SSYM_SSLXY = "sslxy" //搜索结果页 -> 搜索联想 广义
        const val MODULE_SSYM_HOT = "hot"

        const val MODULE_CZ_RECHARGE = "recharge" //充值

        const val MODULE_CZ_CZWLTC = "czwltc" //充值 -> 充值误拉弹窗

        const val MODULE_VIP_OPEN_VIP = "open_vip" //开通VIP按钮


        const val READ_RECORD = "read_record" //阅读记录

        /**
         * 活动中心
         */
        const val ACTIVITY_CENTER = "activity_center"

        const val COUPON = "coupon"

        /**
         * 从 json 解析来源节点，空串返回 null
         */
        fun parse(json: String?): SourceNode? {
            // isNullOrEmpty rejects only null and ""; whitespace or malformed text is still handed
            // to JsonUtil.
            return if (!json.isNullOrEmpty()) {
                JsonUtil.parseJson<SourceNode>(json, SourceNode::class.java)
            } else {
                null
            }
        }

    }

    /**
     * 触发时间
     */
    internal var triggerTime = 0L

    /**
     *一级来源
     */
    var origin = ""
        set(value) {
            // Stores the code first; the derived name below is recomputed on every assignment.
            field = value
            // For example, origin = "sj" gives originName "书架"; a later direct write to originName
            // replaces this value.
            originName = getOriginName(value)
        }

    /**
     * Maps each listed origin code to its display name, and any other value, including "", to an
     * empty string; the sent name can be longer than the constant's label, as with widget.
     */
    private fun getOriginName(value: String): String {
        return when(value) {
            origin_logo_expo -> "开屏页"
            origin_sub_nsc -> "子书城"
            origin_widget -> "桌面widget"
            origin_short_collection_detail -> "短篇合集详情"
            origin_shortcut -> "桌面按压快捷方式"
            origin_sj -> "书架"
            origin_koc -> "koc拉起"
            origin_nsc -> "书城"
            origin_phb -> "排行榜"
            origin_ydq -> "阅读器"
            origin_flyj -> "分类"
            origin_grzx -> "个人中心"
            origin_ocpc -> "ocpc投放拉起"
            origin_push -> "push"
            origin_ssym -> "搜索页面"
            origin_dialog_expo -> "首页弹窗"
            origin_app_notify -> "全局通知栏"
            origin_welfare_page -> "福利中心页"
            origin_main_vip -> "主导航VIP"
            origin_short_card -> "大卡目录"
            origin_short_catalog-> "短篇目录"
            origin_sjbqphb -> "三级标签排行榜"
            else -> ""
        }
    }

    /**
     * 一级来源名称
     */
    var originName = ""

    /**
     * 二级来源兼容Key
     */
    var columnId = ""

    /**
     * 二级来源兼容名称
     */
    var columnName = ""

    /**
     * 二级来源兼容位置
     */
    var columnPos = ""

    /**
     * 二级来源
     */
    var channelId = ""

    /**
     * 二级来源名称
     */
    var channelName = ""

    /**
     * 二级来源位置
     */
    var channelPos = ""

    /**
     * 三级来源 key
     */
    var contentId = ""

    /**
     *三级来源名称
     */
    var contentName = ""

    /**
     *三级来源位置
     */
    var contentPos = ""

    /**
     *算法 log
     */
    var logId = ""

    /**
     * 算法 ab 实验组
     */
    var expId = ""

    /**
     * 服务端策略组 Id
     */
    var strategyId = ""

    /**
     * 服务端策略组名称
     */
    var strategyName = ""

    /**
     * 当前播放内容类型
     */
    var contentType = ""

    /**
     * item 对外唯一标识
     */
    var itemDataId: String? = ""

    /**
     *  otype算法统计 - 一级类型 id
     */
    var otypeId = ""

    /**
     *  otype算法统计 - 一级类型 name
     */
    var otypeName = ""

    /**
     * Joins originName, the channel, column and content ids and names, logId, expId, the strategy
     * id and name, contentType and the otype id and name, with no separator. origin itself,
     * triggerTime, itemDataId and the three position fields are left out. Because nothing
     * separates the parts, channelId "ab" with an empty channelName gives the same text as
     * channelId "a" with channelName "b".
     */
    val tag
        get() = originName +
                    channelId +
                    channelName +
                    columnId +
                    columnName +
                    contentId +
                    contentName +
                    logId +
                    expId +
                    strategyId +
                    strategyName +
                    contentType +
                    otypeId +
                    otypeName


}
