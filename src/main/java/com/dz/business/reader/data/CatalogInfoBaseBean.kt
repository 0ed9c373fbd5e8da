/*
 * Bundles one book's info with its chapter list; every field may be null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class CatalogInfoBaseBean(
  val bookInfo: CatalogBookInfo?,
  val chapterList: List<Chapter>?,
  val supportBatch: Int?,
  val title: String?
):BaseBean()
