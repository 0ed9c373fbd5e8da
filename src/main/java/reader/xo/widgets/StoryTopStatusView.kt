/*
 * Draws the top status line of a story reader page. From left to right it shows a single-line book
 * title, a fixed gap, a clock, a smaller gap and a battery icon, all in one horizontal
 * LinearLayout that the constructor builds before it applies the configured color style and the
 * current time. While the view is attached to a window, a broadcast receiver refreshes the clock
 * on each time-tick broadcast and passes battery level and charging state to the BatteryView.
 * setStatusInfo changes only the title, and only when it gets a non-null PageInfo.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.text.SimpleDateFormat
import java.util.Locale

import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

@SuppressLint("SetTextI18n", "ViewConstructor")
class StoryTopStatusView @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null): StatusBlockView(context,attrs){

    /**
     * Stays false, so every debug background-color branch in init is skipped.
     */
    private var isDebug = false

    private var textViewLeft:TextView
    private var batteryView:BatteryView
    private val spaceView:View

    private  var textViewTime:TextView
    private val spaceViewTime:View

    /**
     * Handles the two actions registered in onAttachedToWindow; a null intent or any other action
     * leaves the view unchanged.
     */
    private val receiver:BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if(null == intent){
                return
            }
            if(Intent.ACTION_TIME_TICK == intent.action){
                updateTime()
            } else if(Intent.ACTION_BATTERY_CHANGED == intent.action){
                // A missing extra gives level 100 and status -1; status -1 matches neither
                // constant, so the battery is passed as not charging. A full battery counts as
                // charging.
                val curLevel = intent.getIntExtra("level", 100)
                val status = intent.getIntExtra("status", -1)
                val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                batteryView.setData(curLevel, charging)
            }
        }
    }

    /**
     * 24-hour hour:minute text such as 14:05; since there is no date part, formatting on each
     * minute tick is enough.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat:SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    init {

        spaceView = View(context)

        //左边是书名
        textViewLeft = TextView(context).apply {
            // The size from ReaderConfigs is read as dip, so it scales with screen density; the
            // clock below uses the same size.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }

        textViewTime = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        spaceViewTime = View(context)

        batteryView = BatteryView(context)


        val layout = LinearLayout(context).apply {
            if(isDebug) {
                setBackgroundColor(Color.parseColor("#f0f8ff"))
            }
            orientation = LinearLayout.HORIZONTAL
        }

        val linearParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.gravity = Gravity.CENTER_VERTICAL
        addView(layout, linearParams)
        layout.setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)

        // Width 0 with weight 1 gives the title all the width that the gaps, clock and battery
        // leave. A long book name is then cut with an ellipsis and does not push the clock and
        // battery out of the row.
        var layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        if (isDebug) textViewLeft.setBackgroundColor(Color.parseColor("#faebd7"))
        layout.addView(textViewLeft, layoutParams)

        // Fixed 20dp gap that keeps the title text from running into the clock.
        layoutParams = LinearLayout.LayoutParams(dp2px(20), LayoutParams.MATCH_PARENT)
        if (isDebug) spaceView.setBackgroundColor(Color.parseColor("#00ffff"))
        layout.addView(spaceView, layoutParams)

        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        if (isDebug) spaceView.setBackgroundColor(Color.parseColor("#7fffd4"))
        layout.addView(textViewTime, layoutParams)

        layoutParams = LinearLayout.LayoutParams(dp2px(8), LayoutParams.MATCH_PARENT)
        if (isDebug) spaceView.setBackgroundColor(Color.parseColor("#7fff00"))
        layout.addView(spaceViewTime, layoutParams)

        // The battery keeps its own measured size and is not stretched to the row height.
        layout.addView(batteryView,LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // Called only after every child exists, because the override below sets colors on the
        // title, the clock and the battery.
        setColorStyle(ReaderConfigs.colorStyle)
        // Fills the clock at once; otherwise it would stay empty until the first minute-tick
        // broadcast.
        updateTime()
    }

    private fun updateTime(){
        val text = simpleDateFormat.format(System.currentTimeMillis())
        textViewTime.text = text
    }

    /**
     * Each attach registers the receiver once and each detach removes it. ACTION_BATTERY_CHANGED
     * is a sticky broadcast, so the receiver gets the latest battery state right after it
     * registers and does not wait for the next change.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        context.registerReceiver(receiver, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(receiver)
    }

    /**
     * Applies the status color to both text views and hands the whole style on to the battery.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textViewLeft.setTextColor(colorStyle.statusColor)

        textViewTime.setTextColor(colorStyle.statusColor)

        batteryView.setColorStyle(colorStyle)
    }

    /**
     * Only bookName is read from pageInfo; isLoading goes only to the base class, and a null
     * pageInfo keeps the previous title.
     */
    override fun setStatusInfo(pageInfo: PageInfo?, isLoading: Boolean) {
        super.setStatusInfo(pageInfo, isLoading)
        pageInfo?.let {
            textViewLeft.text = it.bookName
        }
    }

}
