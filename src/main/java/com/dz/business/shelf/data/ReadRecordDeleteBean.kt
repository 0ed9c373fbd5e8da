/*
 * Wraps the integer isDelete flag returned for a read-record deletion.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class ReadRecordDeleteBean(val isDelete: Int) : BaseBean()
