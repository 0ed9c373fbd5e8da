/*
 * Builds the About page's list of setting rows and sends each row tap to a web page, a feedback
 * page or a customer-service phone dialog. buildItems fills the inherited items list in display
 * order, then registers a click listener. The listener matches the tapped row's title against the
 * same string resources used to build the rows, so a row's label and its action are linked only
 * through that text. Most targets open a web view through openUrl with a URL from ProtocolUrls.
 * Feedback and complaint open the same feedback page with different title and position values.
 */
package com.dz.business.personal.vm

import kv.BaseKv
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import protocol.ProtocolUrls
import app.ui.model.SettingItemStyle5Bean
import app.ui.model.SettingItemStyle2Bean

/**
 * 关于VM
 */
class AboutUsActivityVM : SettingItemBaseVM() {


    /**
     * Item order sets the on-screen order; each Style5 entry starts a new group, and the
     * itemInGroupType values place the items inside a group.
     */
    override fun buildItems() {
        // Every row passes an empty string as its second value except the customer-service row,
        // which passes BaseKv.tel. That row also leaves out the fourth positional flag that the
        // other rows pass.
        val list = listOf(
            SettingItemStyle2Bean(
                getString2(R.string.personal_user_agreement), "", false, false,
                itemInGroupType = 0
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_privacy_agreement), "", false, false,
                itemInGroupType = 2
            ),
            SettingItemStyle5Bean(0),
            SettingItemStyle2Bean(
                getString2(R.string.personal_information_list), "", false, false,
                itemInGroupType = 0
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_share_list), "", false, false,
                itemInGroupType = 1
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_child_protection), "", false, false,
                itemInGroupType = 1
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_convention_on_civilizatio), "", false, false,
                itemInGroupType = 2
            ),
            SettingItemStyle5Bean(0),
            SettingItemStyle2Bean(
                getString2(R.string.personal_super_vip_service_agreement), "", false, false,
                itemInGroupType = 0
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_super_vip_service_integrated), "", false, false,
                itemInGroupType = 2
            ),
            SettingItemStyle5Bean(0),
            SettingItemStyle2Bean(
                getString2(R.string.personal_feedback), "", false, false,
                itemInGroupType = 0
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_complaint), "", false, false,
                itemInGroupType = 1
            ),
            SettingItemStyle2Bean(
                getString2(R.string.personal_contact_customer_service),
                BaseKv.tel,
                false,
                itemInGroupType = 2
            )
        )
        // Copies the read-only list into a new ArrayList before assigning it to items.
        items = ArrayList(list)
        // Taps are dispatched by comparing title text. A title that matches no branch does
        // nothing, and if two rows ever shared a title, the first matching branch would win.
        setStyle2Listener(object : SettingItemStyle2Comp.ClickListener {
            override fun onItemClick(item: SettingItemStyle2Bean?) {
                //关于页面按钮的点击跳转
                when (item?.title) {
                    // The item!! here is reached only after item?.title matched a string, so item
                    // is non-null at this point.
                    getString2(R.string.personal_contact_customer_service) -> showCustomerServiceDialog(item!!)//联系客服
                    getString2(R.string.personal_user_agreement) -> openUserAgreement()//用户协议
                    getString2(R.string.personal_privacy_agreement) -> openPrivacyAgreement()//隐私协议
                    getString2(R.string.personal_information_list) -> openInformationList()//第三方信息清单
                    getString2(R.string.personal_share_list) -> openShareList()//第三方共享清单
                    getString2(R.string.personal_child_protection) -> openChildProtection()//儿童保护协议
                    getString2(R.string.personal_convention_on_civilizatio) -> openCivilizationConvention()//文明公约
                    getString2(R.string.personal_super_vip_service_agreement) -> openVipServiceAgreement()//超级会员服务协议
                    getString2(R.string.personal_super_vip_service_integrated) -> openVipServiceIntegrated()//超级会员服务整合协议
                    getString2(R.string.personal_feedback) -> openFeedback()//建议反馈
                    getString2(R.string.personal_complaint) -> openComplaint()//投诉举报
                }
            }
        })
    }


    /**
     * Shows the row's details as the dialog content and makes it selectable so the number can be
     * copied. The dialog has a single close button.
     */
    fun showCustomerServiceDialog(data: SettingItemStyle2Bean) {
        PersonalMR.get()
            .telephoneNumDialog()
            .apply {
                title = getString2(R.string.personal_customer_service_telephone_numbers)
                content = data.details
                contentIsSelectable = true
                sureText = getString2(R.string.personal_closed)
            }
            .start()
    }

    /**
     * Every web-page target goes through here, and only the url is set on the route.
     */
    private fun openUrl(url: String) {
        WebMR.get()
            .webViewPage()
            .apply {
                this.url = url
            }
            .start()
    }

    /**
     *打开第三方信息清单页
     */
    private fun openInformationList() {
        openUrl(
            ProtocolUrls.collectionListUrl()
        )
    }

    /**
     * Opens the same feedback route as openFeedback. The two differ only in title and in position,
     * which is 1 here and 0 there.
     */
    private fun openComplaint() {
        PersonalMR.get()
            .feedback()
            .apply {
                title = getString2(R.string.personal_complaint)
                position = 1
            }
            .start()
    }

    //我的反馈
    private fun openFeedback() {
        PersonalMR.get()
            .feedback()
            .apply {
                title = getString2(R.string.personal_feedback)
                position = 0
            }.start()
    }

    //未成年人保护
    private fun openChildProtection() {
        openUrl(
            ProtocolUrls.childProtectionUrl()
        )
    }

    //分享清单
    private fun openShareList() {
        openUrl(
            ProtocolUrls.thirdPartyShareUrl()
        )
    }

    //文明公约
    private fun openCivilizationConvention() {
        openUrl(
            ProtocolUrls.teenConventionUrl()
        )
    }

    //会员服务协议
    private fun openVipServiceAgreement() {
        openUrl(
            ProtocolUrls.vipServiceAgreementUrl()
        )
    }

    //超级会员服务整合协议
    private fun openVipServiceIntegrated() {
        openUrl(
            ProtocolUrls.vipServiceIntegratedUrl()
        )
    }

    //隐私协议
    private fun openPrivacyAgreement() {
        openUrl(
            ProtocolUrls.privacyPolicyUrl()
        )
    }

    //用户服务协议
    private fun openUserAgreement() {
        openUrl(
            ProtocolUrls.userAgreementUrl()
        )
    }

}
