package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.PersonalUserInfoBean
import network.BaseRequest

/**
 * 个人中心獲取個人信息
 */
class PersonalUserInfoRequest :
    BaseRequest<HttpResponseModel<PersonalUserInfoBean>>()
