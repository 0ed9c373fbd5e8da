/*
 * Displays a book cover image inside a card with rounded corners and an optional corner label.
 * Corner radii are read once from XML attributes in init and applied by setRadius. bindData loads
 * either a CoverData (image URL, image rule, cover tag) or a bare URL, using the default cover
 * drawable as both placeholder and error image. The cover tag decides which label, if any, is
 * shown over the cover.
 */
package com.dz.business.base.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCoverCompBinding
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent

@SuppressLint("CustomViewStyleable")
class CoverComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCoverCompBinding, CoverData>(context, attrs, defStyleAttr) {

    /**
     * Uniform corner radius in pixels, read from cover_radius; 0 means unset.
     */
    private var radius: Float = 0f
    /**
     * Per-corner radii in pixels, used only when radius is not positive.
     */
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    init {
        // Without XML attributes all radii stay 0, so setRadius changes nothing.
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CoverComp, 0, 0
            ).apply {
                radius = getDimension(R.styleable.CoverComp_cover_radius, 0f)
                topLeftRadius = getDimension(R.styleable.CoverComp_cover_top_left_radius, 0f)
                topRightRadius = getDimension(R.styleable.CoverComp_cover_top_right_radius, 0f)
                bottomLeftRadius = getDimension(R.styleable.CoverComp_cover_bottom_left_radius, 0f)
                bottomRightRadius =
                    getDimension(R.styleable.CoverComp_cover_bottom_right_radius, 0f)
            }.recycle()
        }
        setRadius()
    }

    fun getImageView(): ImageView {
        return mViewBinding.ivBookCover
    }

    // A uniform radius takes precedence over the per-corner radii
    fun setRadius() {
        // Example: cover_radius 0 and a top-left radius of 8px give a card radius of 0 plus
        // per-corner radii 8, 0, 0, 0. With all radii at 0, the card keeps its layout radius.
        if (radius > 0) {
            mViewBinding.cardView.radius = radius
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            mViewBinding.cardView.radius = 0f
            // Arguments go clockwise from the top-left corner, so bottom-right comes before
            // bottom-left.
            mViewBinding.cardView.setRadius(
                topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
            )
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}

    override fun bindData(data: CoverData?) {
        super.bindData(data)
        // A null CoverData leaves the previous image and label in place.
        data?.let {
            mViewBinding.ivBookCover.loadImageWithListener(
                it.coverUrl,
                R.drawable.bbase_default_cover,
                R.drawable.bbase_default_cover,
                it.imgRule
            )
            // Tag 3 and tag 5 each set their own label text and background drawable. Any other tag
            // hides the label, so a rebound view does not keep the previous one.
            when (it.bookCoverTag) {
                3 -> {
                    mViewBinding.tvCorner.text = "新上架"
                    mViewBinding.tvCorner.setBackgroundResource(R.drawable.bbase_cover_label_new)
                    mViewBinding.tvCorner.visibility = VISIBLE
                }

                5 -> {
                    mViewBinding.tvCorner.text = "短篇合集"
                    mViewBinding.tvCorner.setBackgroundResource(R.drawable.bbase_cover_label_short)
                    mViewBinding.tvCorner.visibility = VISIBLE
                }

                else -> {
                    mViewBinding.tvCorner.visibility = GONE
                }

            }

        }
    }

    /**
     * Plain URL binding passes no image rule and always hides the label.
     */
    fun bindData(url: String?) {
        mViewBinding.ivBookCover.loadImageWithListener(
            url,
            R.drawable.bbase_default_cover,
            R.drawable.bbase_default_cover
        )
        mViewBinding.tvCorner.visibility = GONE
    }


}
