/*
 * Forwards each reader-view interception call to one optional IRVDCInterceptor that can be swapped
 * at runtime. With no delegate, Unit calls do nothing, the Boolean hooks return false and the
 * fling bounds return null.
 */
package reader.xo.widgets.refresh

import android.view.View
import reader.xo.base.PageAction
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

internal class RVDCInterceptorProxy : IRVDCInterceptor {

    /**
     * Null until setInterceptor is called, and null again after removeInterceptor.
     */
    private var mInterceptor: IRVDCInterceptor? = null

    fun getInterceptor(): IRVDCInterceptor? {
        return mInterceptor
    }

    /**
     * Replaces the delegate without calling destroy on the previous one; removeInterceptor is the
     * path that destroys it.
     */
    fun setInterceptor(interceptor: IRVDCInterceptor) {
        mInterceptor = interceptor
    }

    override fun computeScroll() {
        mInterceptor?.computeScroll()
    }

    override fun destroy() {
        mInterceptor?.destroy()
    }

    override fun flingMaxY(y: Float): Float? {
        return mInterceptor?.flingMaxY(y)
    }

    override fun flingMixY(y: Float): Float? {
        return mInterceptor?.flingMixY(y)
    }

    override fun interceptOnScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean {
        // Without a delegate, the scroll end is reported as not intercepted.
        return mInterceptor?.interceptOnScrollEnd(startX, startY, endX, endY) ?: false
    }

    override fun interceptSetYOffset(yOffset: Float): Boolean {
        return mInterceptor?.interceptSetYOffset(yOffset) ?: false
    }

    override fun onLayout(
        children: Sequence<View>,
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        mInterceptor?.onLayout(children, changed, left, top, right, bottom)
    }

    override fun onScrollStart(startX: Int, startY: Int, endX: Int, endY: Int) {
        mInterceptor?.onScrollStart(startX, startY, endX, endY)
    }

    /**
     * destroy runs first because it reaches the delegate through mInterceptor, so it would do
     * nothing once the reference is cleared.
     */
    fun removeInterceptor() {
        destroy()
        mInterceptor = null
    }

    override fun setAnimType(type: AnimType) {
        mInterceptor?.setAnimType(type)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mInterceptor?.setColorStyle(colorStyle)
    }

    override fun setCurrent(current: Float, action: PageAction) {
        mInterceptor?.setCurrent(current, action)
    }

    override fun setFontSize(fontSize: Int) {
        mInterceptor?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mInterceptor?.setLayoutStyle(layoutStyle)
    }

}
