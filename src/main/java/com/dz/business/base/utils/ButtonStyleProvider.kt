/*
 * Declares a button-styling service found through ModuleRegistry. The nullable getters let an
 * implementation leave a property unset. Both drawable builders take the same parameters (corner
 * radii, border width, fill, stroke, pressed, disabled and text colours, and dash sizes), each
 * defaulting to zero.
 */
package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable
import registry.ModuleRegistry
import app.marker2.BaseService

interface ButtonStyleProvider : BaseService {

  fun getBackgroundColor(): Int?
  fun getBorderColor2(): Int?
  fun getStrokeWidth(): Int?
  fun getTextSize(): Int?
  fun getPaddingTop(): Int?
  fun getPaddingBottom(): Int?
  fun getCornerRadius(): Int?
  fun isVisible(): Boolean?
  fun getGravity(): Int?
  fun getMinHeight(): Int?
  fun getMaxLines(): Int?

  /**
   * 正向按钮（主操作）
   */
  fun commonPositiveBtnDrawable(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f,
    borderWidth: Float = 0f,
    fillColor: Int = 0,
    strokeColor: Int = 0,
    pressedColor: Int = 0,
    disabledColor: Int = 0,
    textColor: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f
  ): StateListDrawable?

  /**
   * 次操作按钮
   */
  fun commonNegativeBtnDrawable(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f,
    borderWidth: Float = 0f,
    fillColor: Int = 0,
    strokeColor: Int = 0,
    pressedColor: Int = 0,
    disabledColor: Int = 0,
    textColor: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f
  ): StateListDrawable?

  companion object {
    // The lookup runs once, when the companion initializes, and getInstance always returns that
    // cached result.
    private val instance = ModuleRegistry.get(ButtonStyleProvider::class.java)

    fun getInstance() = instance
  }
}
