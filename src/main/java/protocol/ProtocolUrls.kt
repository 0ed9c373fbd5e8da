package protocol

import kv.BaseKv
import java.net.URI

/**
 * 协议页地址: the agreement pages are served by the app's own host, the one the testHost setting
 * (BaseKv.testHost) names, under `/h5/`. An empty setting gives paths without a host.
 */
object ProtocolUrls {

    val instance: ProtocolUrls get() = this

    /** scheme://host[:port] of the host setting. */
    private fun hostRoot(): String {
        val host = BaseKv.testHost
        if (host.isEmpty()) return ""
        return try {
            val uri = URI(host)
            if (uri.scheme == null || uri.rawAuthority == null) host.trimEnd('/') else "${uri.scheme}://${uri.rawAuthority}"
        } catch (e: Exception) {
            host.trimEnd('/')
        }
    }

    private fun page(name: String): String = hostRoot() + "/h5/" + name + ".html"

    /** 用户协议 */
    fun userAgreementUrl(): String = page("user_agreement")

    /** 隐私政策 */
    fun privacyPolicyUrl(): String = page("privacy_policy")

    /** 充值协议 */
    fun rechargeAgreementUrl(): String = page("recharge_agreement")

    /** 超级会员服务协议 */
    fun superVipAgreementUrl(): String = page("super_vip_agreement")

    /** 自动续费协议 */
    fun autoRenewAgreementUrl(): String = page("auto_renew_agreement")

    /** 会员服务协议 */
    fun vipServiceAgreementUrl(): String = page("vip_service_agreement")

    /** 超级会员服务整合协议 */
    fun vipServiceIntegratedUrl(): String = page("vip_service_integrated")

    /** 收集个人信息明示清单 */
    fun collectionListUrl(): String = page("collection_list")

    /** 个人信息第三方共享清单 */
    fun thirdPartyShareUrl(): String = page("third_party_share")

    /** 儿童个人信息保护规则 */
    fun childInfoRuleUrl(): String = page("child_info_rule")

    /** 未成年人保护 */
    fun childProtectionUrl(): String = page("child_protection")

    /** 青少年文明公约 */
    fun teenConventionUrl(): String = page("teen_convention")

    /** 图片上传接口 (an API address on the same host setting) */
    fun uploadImgUrl(): String = BaseKv.testHost.trimEnd('/') + "/uploadImg"
}
