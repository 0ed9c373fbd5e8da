/*
 * Setting row that reads its title text and icon from the DzSettingItem XML attributes. It
 * inflates personal_setting_item into itself and then pushes those values into the layout's title
 * and icon views.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.personal.R
import com.dz.foundation.ui.widget.DzFrameLayout
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzTextView

class DzPersonalSettingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?  = null, defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

    val titleView: DzTextView
    val iconView: DzImageView

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DzSettingItem, defStyleAttr, 0)
        val title = ta.getString(R.styleable.DzSettingItem_text)
        val iconDrawable = ta.getDrawable(R.styleable.DzSettingItem_icon)
        // Values are copied out before recycle because the TypedArray can't be read afterwards. A
        // missing attribute leaves a null title or drawable, which shows as empty.
        ta.recycle()
        val view = View.inflate(context, R.layout.personal_setting_item, this)
        titleView = view.findViewById<DzTextView>(R.id.tv_setting_item_title)
        titleView.text = title
        iconView = view.findViewById<DzImageView>(R.id.iv_setting_icon)
        iconView.setImageDrawable(iconDrawable)
    }
}
