/*
 * One chapter entry; hasLock is its only nullable field.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class Chapter(
  val chapterId: String,
  val chapterName: String,
  val hasLock: Int?, //是否有锁章
  val index: Int
): BaseBean()
