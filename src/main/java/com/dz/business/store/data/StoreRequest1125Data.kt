/*
 * Holds a page of store columns with a more flag and a page flag.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Only columnList has a default; hasMore and pageFlag must be supplied.
 */
data class StoreRequest1125Data(val columnList: List<StoreColumn>? = null, val hasMore: Int,val pageFlag:String) : BaseBean()
