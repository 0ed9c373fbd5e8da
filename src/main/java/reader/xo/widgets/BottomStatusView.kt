/*
 * Builds a horizontal status row with page progress text on the left taking the free width, then a
 * fixed gap, a 24-hour clock, a small gap and a BatteryView. While the view is attached, a
 * broadcast receiver updates the clock on each time tick and the battery on each battery change.
 * Whenever the window becomes visible, both values are also read directly, so they are current
 * without waiting for a broadcast. The color style is pushed to every child, and the progress text
 * comes either from a PageInfo or from explicit PDF page numbers.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.util.Log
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
import reader.xo.base.PageType
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class BottomStatusView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    StatusBlockView(context, set) {
    private var textViewLeft = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }
    private var batteryView = BatteryView(context)
    private val spaceView = View(context)

    private var textViewTime = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }

    private val spaceViewTime = View(context)

    /**
     * Handles both actions registered in onAttachedToWindow, and any other intent is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent != null) {
                if (Intent.ACTION_TIME_TICK == intent.action) {
                    updateTime()
                } else if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    // The raw level is passed on as a percentage without reading EXTRA_SCALE, and
                    // it defaults to 100 when the extra is missing.
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
                    batteryView.setData(level)
                }
            }
        }
    }

    /**
     * Produces 24-hour text in the default locale, such as "14:05".
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    init {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        addView(
            layout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        layout.gravity = Gravity.CENTER_VERTICAL

        layout.setPadding(
            ReaderConfigs.paddingLeft,
            0,
            ReaderConfigs.paddingRight,
            0
        )

        // Width 0 with weight 1 makes the progress text absorb all space left after the
        // fixed-width gaps, the clock and the battery.
        layout.addView(
            textViewLeft, LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f
            )
        )
        layout.addView(
            spaceView, LinearLayout.LayoutParams(
                20.dp2px(),
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        layout.addView(
            textViewTime, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        layout.addView(
            spaceViewTime, LinearLayout.LayoutParams(
                8.dp2px(),
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        layout.addView(
            batteryView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // Runs after all children exist so that the text views and the battery all receive the
        // initial color.
        setColorStyle(ReaderConfigs.colorStyle)

        // Fills the clock immediately, since the first time tick can be up to a minute away.
        updateTime()
    }

    private fun updateBattery() {
        val batteryManager =
            context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        if (batteryManager != null) {
            // The capacity property is already a percentage, which matches the scale BatteryView
            // expects.
            val current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            batteryView.setData(current)
        }
    }

    private fun updateTime() {
        val time = simpleDateFormat.format(System.currentTimeMillis())
        textViewTime.text = time
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)

        // Registering for the sticky battery-changed action delivers the current battery state
        // right away.
        context.registerReceiver(receiver, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Must stay paired with the registration in onAttachedToWindow, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        Log.i("BottomStatus", "onWindowVisibilityChanged: $visibility")
        // Only the visible transition triggers a refresh; hiding the window leaves the displayed
        // values as they are.
        if (visibility == View.VISIBLE) {
            updateTime()
            updateBattery()
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textViewLeft.setTextColor(colorStyle.statusColor)
        textViewTime.setTextColor(colorStyle.statusColor)
        batteryView.setColorStyle(colorStyle)
    }

    @SuppressLint("SetTextI18n")
    fun setPdfInfo(page: Int, total: Int) {
        textViewLeft.text = "$page/$total"
    }

    @SuppressLint("SetTextI18n")
    override fun setStatusInfo(info: PageInfo?, changed: Boolean) {
        super.setStatusInfo(info, changed)
        if (info == null || info.type != PageType.CONTENT) {
            textViewLeft.text = ""
        } else {
            // contentIndex is zero-based, so index 0 of 12 pages shows "1/12".
            textViewLeft.text = "${info.contentIndex + 1}/${info.contentPageCount}"
        }
    }
}
