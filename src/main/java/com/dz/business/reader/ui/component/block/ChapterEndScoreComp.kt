/*
 * Shows a chapter-end score block in the reader: a star bar, a score label and a submit button for
 * one book's ScoreBannerInfo. bindData passes the bound data to setViewData, which fills the text,
 * sets the stars and decides whether the star bar and submit button are usable. Touching the stars
 * updates selectedScore. That field is then read by the submit click, by tracking and by the
 * response observer, so it is the state all of them share. Submitting sends the score through
 * ChapterEndScoreCompVM, and a status of 1 in the observed result marks the data as scored and
 * redraws it. Colours follow the reader's night mode, and exposure handling is delegated to
 * RecyclerExposeHelper.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.track.applyTrackProperties
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ChapterEndScoreCompVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.ObjectFormatter
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import viewmodel.binding.getOrCreateViewModel
import util.ActivityHelper

class ChapterEndScoreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndScoreCompBinding, ScoreBannerInfo>(
    context,
    attrs,
    defStyleAttr
) {


    private var viewModel: ChapterEndScoreCompVM? = null

    /**
     * Score on a scale twice the star count. It is seeded from totalScore on bind, overwritten by
     * star changes, and sent on submit.
     */
    private var selectedScore = 0

    private fun onRatingChanged(rating: Float) {
        // The rating is truncated before doubling, so 3.5 stars becomes 3 and then 6. The submit
        // button stays hidden once the book has been scored.
        selectedScore = rating.toInt() * 2
        mViewBinding.tvScore.text = "${selectedScore}分"
        mViewBinding.rlSubmitRoot.visibility =
            if (mData?.hasScored == true) GONE else VISIBLE

    }

    private fun onThemeChanged(any: Any?) {
        applyTheme()
    }

    private fun setViewData(data: ScoreBannerInfo) {
        // Seeded from totalScore even when already scored, so a submit without touching the stars
        // sends totalScore.
        selectedScore = data.totalScore ?: 0
        // A scored book shows the user's own score; otherwise it shows the overall score.
        val score = if (data.hasScored) {
            data.score
        } else {
            data.totalScore
        }

        mViewBinding.tvTitle.text = data.title
        // Zero shows the tap-a-star prompt instead of a number.
        mViewBinding.tvScore.text = if (score != 0) {
            "${score}分"
        } else {
            "轻点星星进行评分"
        }

        val star = if (score != null) {
            // Halves the score and rounds half up to whole stars, so 7 gives 3.5 and then 4 stars;
            // a null score gives 0 stars.
            Math.round(score.toFloat() / 2)
        } else {
            null
        }

        applyTheme()
        mViewBinding.ratingbar.setStar(star?.toFloat() ?: 0F)
        // Stars are locked once the book has been scored.
        mViewBinding.ratingbar.setmClickable(!data.hasScored)
        // Hidden when already scored or when the score is 0; other values, null included, leave it
        // visible.
        mViewBinding.rlSubmitRoot.visibility =
            if (data.hasScored || score == 0) {
                GONE
            } else {
                VISIBLE
            }
    }


    /**
     * Callers pass 1 when the block is shown and 2 on submit. Nothing is tracked when no data is
     * bound.
     */
    fun trackScore(clickType: Int) {
        mData?.let {

            DzTrackEvents.instance.positionActionEvent()
                .action(clickType)
                .bookId(it.bookId)
                .bookName(it.bookName)
                .eleContent(mViewBinding.tvSubmit.text.toString())
                .eleParamValue("$selectedScore")
                .tacticInfo(UserTacticInfoBean(null, null, "章末评分", null, null))
                .title(it.title)
                .track()
        }
    }


    /**
     * Passes the score to the hosting ReaderActivity's applyTtsSetting; under any other activity
     * it only logs.
     */
    fun submitScore(score: Int) {
        AppLog.info("chapterEnd", "onScore=$score")
        val activity = ActivityHelper.getActivity(this)
        if (activity is ReaderActivity) {
            activity.applyTtsSetting(score)
        }
    }

    /**
     * Asks the hosting ReaderActivity to refresh its TTS state; under any other activity it only
     * logs.
     */
    fun notifyScoreShow() {
        AppLog.info("chapterEnd", "onScoreShow")
        val activity = ActivityHelper.getActivity(this)
        if (activity is ReaderActivity) {
            activity.refreshTtsState()
        }
    }


    fun applyTheme() {
        // Following the system theme uses the system's night state, otherwise the reader's own setting
        val nightMode = if (ReaderConfigHelper.isFollowSystem()) {
            ReaderConfigHelper.isSystemNightMode()
        } else {
            ReaderConfigHelper.isNightMode()
        }
        // Night and day branches style the same views, so a view added to one branch needs a
        // matching entry in the other.
        if (nightMode) {
            mViewBinding.clRoot.setShapeBackground(
                getColor(R.color.reader_color_242424),
                DimensionUtils.dipToPx(8F)
            )

            mViewBinding.rlSubmitRoot.setShapeBackground(
                getColor(R.color.reader_color_B45244),
                DimensionUtils.dipToPx(4F)
            )

            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_666666))
            mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_666666))
            mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty_night))
            mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full_night))
        } else {

            mViewBinding.clRoot.setShapeBackground(
                getColor(R.color.reader_color_30_ffffff),
                DimensionUtils.dipToPx(8F)
            )

            mViewBinding.rlSubmitRoot.setShapeBackground(
                getColor(R.color.reader_color_E55749),
                DimensionUtils.dipToPx(4F)
            )

            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FF222222))
            mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
            mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty))
            mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full))
        }

    }

    /**
     * All exposure and recycler hooks delegate to RecyclerExposeHelper with this component.
     */
    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun getNestRecyclerView(itemView: View) =
        RecyclerExposeHelper.getNestRecyclerView(this, itemView)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() =
        RecyclerExposeHelper.getRecyclerViewItemPosition(this)


    fun initSubmitRoot() {
        // Enables auto-tracking on the submit button; the click handler later adds the chosen
        // score as its element parameter.
        mViewBinding.rlSubmitRoot.applyTrackProperties(ignoreAutoTrack = false)
    }


    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // viewModel stays nullable, so the request and the observer are skipped through ?. if it
        // was never created.
        viewModel = getOrCreateViewModel(ChapterEndScoreCompVM::class.java)
    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.ratingbar.setOnRatingChangeListener { rating ->
            onRatingChanged(rating)
        }

        registerClickAction(mViewBinding.rlSubmitRoot) {
            // A visible progress bar means a request is still in flight, so repeated taps are
            // ignored.
            if (mViewBinding.progressBar.visibility == VISIBLE) return@registerClickAction

            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtil.show("网络异常，请稍后重试")
                return@registerClickAction
            }

            // Shows progress and locks the stars before the request. The observer hides the
            // progress bar again whatever the result.
            mViewBinding.progressBar.visibility = VISIBLE
            mViewBinding.ratingbar.setmClickable(false)
            // Only the bookId and selectedScore are sent; the reply arrives through getScoreData
            // in subscribeObserver.
            viewModel?.doScoreRequest(mData?.bookId, selectedScore)

            mViewBinding.rlSubmitRoot.applyTrackProperties(
                elementParam = selectedScore
            )

            // The TTS call and the click tracking run right away, without waiting for the server's
            // reply.
            submitScore(selectedScore)
            trackScore(2)
        }
    }

    override fun initView() {
        initSubmitRoot()
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    fun onBlockShow() {
        notifyScoreShow()
        trackScore(1)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        item: View
    ): RecyclerView.LayoutParams = RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, item)

    override fun onExpose(isNest: Boolean) {
        RecyclerExposeHelper.onExpose(this, isNest)
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // Every closeEvent re-runs applyTheme; the event value itself is ignored.
        ReaderInsideEvents.instance.closeEvent().observeNamed(owner, tag) {
            onThemeChanged(it)
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        viewModel?.getScoreData()?.observe(owner) {
            if (it != null) {
                // Only status 1 counts as success. Any non-null reply still hides the progress bar
                // and shows its tips.
                val isScoreSuccess = it.status == 1
                if (isScoreSuccess) {
                    mData?.let { data ->
                        data.hasScored = true
                        data.score = selectedScore
                        setViewData(data)

                        AppLog.info(
                            "chapterEnd",
                            "submit ${ObjectFormatter.format(data)} +hasScored=${data.hasScored}"
                        )
                    }
                }

                mViewBinding.progressBar.visibility = GONE
                ToastUtil.show(it.tips)
            } else {
                // A null result only clears the progress bar, with no toast.
                mViewBinding.progressBar.visibility = GONE
            }
        }
    }


    override fun bindData(data: ScoreBannerInfo?) {
        // super.bindData runs first so mData is set before setViewData; the listeners and the
        // observer read mData. Null data leaves the views as they were.
        super.bindData(data)
        if (data != null) {
            AppLog.info("chapterEnd", "bindData ${ObjectFormatter.format(data)} +hasScored=${data.hasScored}")
            setViewData(data)
        }
    }


}
