/*
 * Image upload result: a non-null list of address strings plus a status code.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class UploadImgBean(val addresses: List<String>, val status: Int) : BaseBean()
