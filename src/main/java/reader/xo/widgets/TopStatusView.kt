/*
 * Draws a top status line with two single-line labels of equal width, separated by a fixed gap:
 * the chapter name on the left and the book name on the right. Both labels start white and are
 * recolored from the configured ColorStyle at the end of construction and on each setColorStyle
 * call. setStatusInfo fills both labels from a PageInfo, while setPdfInfo sets only the left one,
 * so whichever of the two runs last decides the left text.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

@SuppressLint("SetTextI18n", "ViewConstructor")
class TopStatusView @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null):StatusBlockView(context,attrs){

    private var textViewLeft:TextView
    private var textViewRight:TextView
    private val spaceView:View

    init {

        textViewLeft = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
            // One line with END ellipsizing, so long names end in an ellipsis and do not wrap.
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            // Temporary color; setColorStyle at the end of init replaces it with the style's
            // status color.
            setTextColor(Color.WHITE)
        }

        textViewRight = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            setTextColor(Color.WHITE)
        }

        spaceView = View(context)

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(layout, params)
        layout.setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)

        // Width 0 with weight 1 on both labels splits the width left after padding and the 20dp
        // gap evenly. For example, a 360px row with 32px total padding and a 40px gap gives each
        // label 144px.
        var layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        layout.addView(textViewLeft, layoutParams)

        layoutParams = LinearLayout.LayoutParams(dp2px(20), LayoutParams.MATCH_PARENT)
        layout.addView(spaceView, layoutParams)

        layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        layout.addView(textViewRight, layoutParams)
        setColorStyle(ReaderConfigs.colorStyle)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textViewLeft.setTextColor(colorStyle.statusColor)
        textViewRight.setTextColor(colorStyle.statusColor)
    }

    /**
     * Sets only the left label; the right label keeps its current text.
     */
    fun setPdfInfo(bookName:String){
        textViewLeft.text = bookName
    }

    /**
     * A null pageInfo leaves both labels unchanged; isLoading goes only to the base class.
     */
    override fun setStatusInfo(pageInfo: PageInfo?, isLoading: Boolean) {
        super.setStatusInfo(pageInfo, isLoading)
        pageInfo?.let {
            textViewLeft.text = it.chapterName
            textViewRight.text = it.bookName
        }
    }

}
