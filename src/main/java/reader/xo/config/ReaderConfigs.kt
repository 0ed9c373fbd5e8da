/*
 * Holds the reader's global style state in one object: colors, layout, page animation, font,
 * content padding, status-bar sizes, safe insets and view size. It also keeps a lazily built
 * background bitmap. Builder.build fills each field from the builder or keeps its current value,
 * then calls onConfigChange on every registered observer. Each single-field setter stores its
 * value and calls the matching observer callback. Padding, page height and page width are computed
 * on every read from the stored values. The cached bitmap is recycled whenever the color style is
 * assigned or the view size changes, so the next getBgBitmap call rebuilds it.
 */
package reader.xo.config

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import com.dz.foundation.base.utils.Logger2
import reader.xo.base.XoData
import reader.book.core.ViewSize
import reader.xo.utils.ResImageUtils
import kotlin.math.max

/**
 * 阅读样式配置管理类
 */
object ReaderConfigs {
    var debugChar: Boolean = false
    var debugLine: Boolean = false
    var debugPage: Boolean = false

    // 最大加载文档量
    var MAX_DOC_SIZE = 6
        /**
         * Besides internal code, only Builder.setMaxDocSize writes this, and it does so
         * immediately rather than when build runs.
         */
        internal set

    // color style
    var colorStyle = ColorStyle(-0x1, -0x1, -0x1000000, 0x26544D4D)
        /**
         * Every assignment recycles the cached background, even if the new style equals the old
         * one. This applies to both setColorStyle and Builder.build, so the next getBgBitmap picks
         * an image from the new style.
         */
        internal set(style) {
            field = style
            recycleBgBitmap()
        }
    var layoutStyle: LayoutStyle = LayoutStyle(0.2f, 0.2f, 0.8f, 2f, 0.005f)
        internal set

    var animType = AnimType.COVER
        internal set

    // content padding
    private var contentPadding = intArrayOf(0, 0, 0, 0)

    /**
     * 字体大小
     */
    var fontSize = 32
        internal set
    var fontType: Typeface = Typeface.DEFAULT
        internal set
    /**
     * 状态栏字体大小
     */
    var statusFontSize = 12
        internal set

    /**
     * 顶部状态栏高度属性
     */
    var topStatusHeight = 40
        internal set
    /**
     * A direct assignment here changes paddingTop on its next read but notifies no observer.
     */
    var topStatusSpacing = 10

    /**
     * 底部状态栏高度属性
     */
    var bottomStatusHeight = 40
        internal set
    var bottomStatusSpacing = 10
        internal set

    // safe area
    var safeInsetTop = 0
    /**
     * The safe insets only feed paddingTop and paddingBottom. Changing them tells no observer.
     */
    var safeInsetBottom = 0

    var readerScrollAnimDuration = 1800

    // view size
    private var mViewWidth = 0
    private var mViewHeight = 0

    /**
     * Callbacks run in registration order. Adding the same observer twice makes it get every
     * callback twice, and each remove call drops only one entry.
     */
    private var observers: ArrayList<ConfigObserver> = ArrayList()

    private var bgBitmap: Bitmap? = null


    /**
     * 注册配置监听器
     */
    internal fun registerObserver(observer: ConfigObserver) {
        observers.add(observer)
    }

    /**
     * 取消注册配置监听器
     */
    internal fun unregisterObserver(observer: ConfigObserver) {
        observers.remove(observer)
    }

    /**
     * The animation type also decides dualEnable and therefore pageWidth.
     */
    fun setAnimType(type: AnimType) {
        this.animType = type
        for (observer in observers) {
            observer.onAnimTypeChange(animType)
        }
    }


    fun setBottomStatusSize(bottomStatusHeight: Int, bottomStatusSpacing: Int) {
        // The delta is old minus new, so raising the height from 40 to 50 passes -10 to observers.
        val sizeChangeY = this.bottomStatusHeight - bottomStatusHeight
        val spacingChangeY = this.bottomStatusSpacing - bottomStatusSpacing
        this.bottomStatusHeight = bottomStatusHeight
        this.bottomStatusSpacing = bottomStatusSpacing
        for (observer in observers) {
            observer.onBottomStatusSizeChange(sizeChangeY, spacingChangeY)
        }
    }

    /**
     * 设置颜色风格
     */
    fun setColorStyle(style: ColorStyle) {
        this.colorStyle = style
        for (observer in observers) {
            observer.onColorStyleChange(this.colorStyle)
        }
    }

    /**
     * 设置内容区域的间距
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.contentPadding[0] = left
        this.contentPadding[1] = top
        this.contentPadding[2] = right
        this.contentPadding[3] = bottom
        for (observer in observers) {
            // Observers receive the derived paddings, not the raw values. With top 20, inset 0 and
            // status height 40 plus spacing 10, they get 50 for top.
            observer.onContentPaddingChange(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * 设置字体大小
     */
    fun setFontSize(fontSize: Int) {
        this.fontSize = fontSize
        for (observer in observers) {
            observer.onFontSizeChange(this.fontSize)
        }
    }

    /**
     * 设置字体
     */
    fun setFontType(path: String) {
        // A path that fails to load falls back to Typeface.DEFAULT, and observers are still
        // notified with that default.
        fontType = createFontType(path)
        for (observer in observers) {
            observer.onFontTypeChange(fontType)
        }
    }

    /**
     * 设置宽度和高度样式
     */
    fun setLayoutStyle(style: LayoutStyle) {
        this.layoutStyle = style
        for (observer in observers) {
            observer.onLayoutStyleChange(this.layoutStyle)
        }
    }

    fun setTopStatusSize(topStatusHeight: Int, topStatusSpacing: Int) {
        val sizeChangeY = this.topStatusHeight - topStatusHeight
        val spacingChangeY = this.topStatusSpacing - topStatusSpacing
        this.topStatusHeight = topStatusHeight
        this.topStatusSpacing = topStatusSpacing
        for (observer in observers) {
            observer.onTopStatusSizeChange(sizeChangeY, spacingChangeY)
        }
    }

    val paddingLeft: Int
        get() {
            return contentPadding[0]
        }

    /**
     * 取设置的上间距与安全区加顶部状态栏所占高度中的较大值
     */
    val paddingTop: Int
        get() {
            val safeTop = safeInsetTop + topStatusHeight + topStatusSpacing
            // With the defaults (inset 0, height 40, spacing 10), any configured top padding under
            // 50 is raised to 50, so content never overlaps the status bar.
            return max(contentPadding[1], safeTop)
        }

    val paddingRight: Int
        get() {
            return contentPadding[2]
        }

    /**
     * 取设置的下间距与安全区加底部状态栏所占高度中的较大值
     */
    val paddingBottom: Int
        get() {
            val safeBottom = safeInsetBottom + bottomStatusHeight + bottomStatusSpacing
            return max(contentPadding[3], safeBottom)
        }

    /**
     * 页面内容高度
     */
    fun getPageHeight(): Int {
        // With the default 600x600 size and default status sizes, this yields 600 - 50 - 50 = 500.
        return viewSize.height - paddingTop - paddingBottom
    }

    /**
     * 是否为指定动画类型
     */
    fun isBeAnimType(anim: AnimType): Boolean {
        return this.animType == anim
    }

    /**
     * 双页
     */
    internal val dualEnable: Boolean
        get() = this.animType == AnimType.DUAL

    internal val pageWidth: Int
        /**
         * 页面宽度
         */
        get() {
            // Integer division halves the width in dual mode, so a 1081-pixel view gives 540-pixel
            // pages.
            return if (dualEnable) viewSize.width / 2 else viewSize.width
        }

    private val viewSize: ViewSize
        /**
         * 获取ViewSize，未设置尺寸时使用默认值
         */
        get() {
            // Both dimensions must be nonzero. A half-set size falls back to 600x600.
            if (mViewWidth != 0 && mViewHeight != 0) {
                return ViewSize(
                    mViewWidth,
                    mViewHeight
                )
            }
            return ViewSize(
                600,
                600
            )
        }

    internal fun setViewSize(width: Int, height: Int) {
        // The cached bitmap is recycled only on a real size change, so repeated layout passes with
        // the same size keep it. No observer is notified.
        if (mViewWidth != width || mViewHeight != height) {
            mViewWidth = width
            mViewHeight = height
            recycleBgBitmap()
        }
    }

    private fun recycleBgBitmap() {
        // The bitmap is recycled before the reference is dropped, which frees its pixel memory.
        // Any bitmap previously returned by getBgBitmap becomes unusable after this.
        bgBitmap?.recycle()
        bgBitmap = null

    }

    /**
     * 获取背景bitmap
     */
    internal fun getBgBitmap(context: Context): Bitmap? {
        if (bgBitmap == null) {
            val style = colorStyle
            var width = mViewWidth
            var height = mViewHeight
            // Without a view size, a 100x100 request is used. Its ratio of 1 selects the square
            // image.
            if (width == 0 || height == 0) {
                width = 100
                height = 100
            }
            // Width over height picks the image. For example, 1080x1920 gives 0.5625, which
            // selects portrait; 1920x1080 gives 1.78, which selects landscape; anything from 0.75
            // to 1.25 selects square.
            val factor = width * 1.0f / height
            var resId: Int? = null
            if (factor > 1.25f) {
                resId = style.bgImageLandscape
            } else if (factor < 0.75f) {
                resId = style.bgImagePortrait
            } else {
                resId = style.bgImageSquare
            }
            // When the style has no image for this shape, bgBitmap stays null, and every later
            // call repeats the selection.
            if (resId != null) {
                bgBitmap = ResImageUtils.getBitmap(
                    context.resources,
                    resId.toInt(), width, height
                )
                Logger2.logger.log("ReaderConfigs getBgBitmap reqWidth:" + width + ", reqHeight:" + height +
                        ", width:" + bgBitmap!!.width + ", height:" + bgBitmap!!.height
                )
            }
        }
        return bgBitmap
    }

    /**
     * Collects optional values. Anything left unset keeps the current value when build runs.
     */
    class Builder {
        private var _colorStyle: ColorStyle? = null
        private var _layoutStyle: LayoutStyle? = null

        private var _animType: AnimType? = null
        private var _fontSize: Int? = null
        private var _fontPath: String? = null
        private var _statusFontSize: Int? = null
        private var _contentPadding: IntArray? = null

        private var _highLightColor: Int? = null

        private var _topStatusHeight: Int? = null
        private var _topStatusSpacing: Int? = null

        private var _bottomStatusHeight: Int? = null
        private var _bottomStatusSpacing: Int? = null

        fun setMaxDocSize(m: Int): Builder {
            MAX_DOC_SIZE = m
            return this
        }

        /**
         * 颜色风格
         */
        fun setColorStyle(colorStyle: ColorStyle): Builder {
            this._colorStyle = colorStyle
            return this
        }

        fun setLayoutStyle(layoutStyle: LayoutStyle): Builder {
            this._layoutStyle = layoutStyle
            return this
        }

        fun setAnimType(animType: AnimType): Builder {
            this._animType = animType
            return this
        }

        /**
         * 字体大小
         */
        fun setFontSize(fontSize: Int): Builder {
            _fontSize = fontSize
            return this
        }

        /**
         * 字体路径
         */
        fun setFontType(path: String): Builder {
            _fontPath = path
            return this
        }

        /**
         * 状态栏字体大小
         */
        fun setStatusFontSize(statusFontSize: Int): Builder {
            _statusFontSize = statusFontSize
            return this
        }

        /**
         * 上下左右间距
         */
        fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int): Builder {
            _contentPadding = intArrayOf(left, top, right, bottom)
            return this
        }

        /**
         * 顶部状态栏尺寸属性
         */
        fun setTopStatusSize(statusHeight: Int, statusSpacing: Int): Builder {
            _topStatusHeight = statusHeight
            _topStatusSpacing = statusSpacing
            return this
        }

        /**
         * 底部状态栏尺寸属性
         */
        fun setBottomStatusSize(statusHeight: Int, statusSpacing: Int): Builder {
            _bottomStatusHeight = statusHeight
            _bottomStatusSpacing = statusSpacing
            return this
        }

        /**
         * XoData.app must be assigned first, because createFontType reads its assets when an asset
         * font path is given.
         */
        fun build(app: Application) {
            XoData.app = app
            val config = ReaderConfigs
            // Routing this through the colorStyle setter recycles the cached background on every
            // build.
            config.colorStyle = (_colorStyle ?: config.colorStyle)
            config.layoutStyle = (_layoutStyle ?: config.layoutStyle)
            config.animType = (_animType ?: config.animType)
            config.fontSize = (_fontSize ?: config.fontSize)
            if (_fontPath != null) {
                config.fontType = createFontType(_fontPath!!)
            }
            config.statusFontSize = (_statusFontSize ?: config.statusFontSize)

            // padding
            config.contentPadding = (_contentPadding ?: config.contentPadding)

            // top status
            config.topStatusHeight = (_topStatusHeight ?: config.topStatusHeight)
            config.topStatusSpacing = (_topStatusSpacing ?: config.topStatusSpacing)
            // bottom status
            config.bottomStatusHeight = (_bottomStatusHeight ?: config.bottomStatusHeight)
            config.bottomStatusSpacing = (_bottomStatusSpacing ?: config.bottomStatusSpacing)
            // all
            for (observe in observers) {
                // Only onConfigChange is sent here. The per-field callbacks are not called during
                // build.
                observe.onConfigChange()
            }
        }
    }

    private fun createFontType(path: String): Typeface {
        // An empty path gives the default typeface without touching assets or files.
        if (TextUtils.isEmpty(path)) {
            return Typeface.DEFAULT
        }
        if (path.startsWith(ReaderConfigs.ASSET_PREFIX)) {
            // 从资源创建
            try {
                return Typeface.createFromAsset(
                    XoData.app.assets,
                    path.substring(ReaderConfigs.ASSET_PREFIX.length)
                )
            } catch (ignored: Exception) {
                return Typeface.DEFAULT
            }
        } else {
            // 从文件创建
            try {
                // Any path without the prefix is treated as a file-system path. A load failure
                // returns the default typeface instead of throwing.
                return Typeface.createFromFile(path)
            } catch (ignored: Exception) {
                return Typeface.DEFAULT
            }
        }
    }

    /**
     * 配置监听器
     */
    interface ConfigObserver {
        /*** 总配置变更 */
        fun onConfigChange()

        /** * 更新 ColorStyle */
        fun onColorStyleChange(style: ColorStyle)

        /*** 更新 LayoutStyle */
        fun onLayoutStyleChange(style: LayoutStyle)

        /**** 更新 ContentPadding */
        fun onContentPaddingChange(left: Int, top: Int, right: Int, bottom: Int)

        /*** 更新 TopStatus 高度 */
        fun onTopStatusSizeChange(heightChangeY: Int, spacingChangeY: Int)

        /*** 更新 BottomStatus 高度 */
        fun onBottomStatusSizeChange(heightChangeY: Int, spacingChangeY: Int)

        /** * 更新 FontType */
        fun onFontTypeChange(fontType: Typeface)

        /*** 更新 FontSize */
        fun onFontSizeChange(fontSize: Int)

        /** * 更新 AnimType */
        fun onAnimTypeChange(animType: AnimType)
    }

    private const val ASSET_PREFIX = "file:///android_asset/"

    /**
     * Produces the prefixed form that createFontType recognizes as an asset. An empty path is
     * returned unchanged, which createFontType maps to the default typeface.
     */
    fun getFontPathFromAsset(path: String): String {
        return if (!TextUtils.isEmpty(path)) {
            ReaderConfigs.ASSET_PREFIX + path
        } else path
    }
}
