/*
 * Shows the text-to-speech speed controls in the reader menu: two buttons step the TtsPlayer
 * presenter speed up or down, and a label shows the rate through the reader_magnification format
 * string. initListener wires the clicks, initView sets the first label text and the theme, and
 * subscribeEvent keeps the label in step with the observed fontScale. bindData toggles whether
 * both buttons are enabled. Colours are read from ReaderThemeResources only when updateTheme runs,
 * so a theme change shows only after that call.
 */
package com.dz.business.reader.ui.component.menu

import android.view.View
import app.click.ClickInterceptor
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import reader.bridge.ReaderService
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuSpeechRateCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackView

class MenuSpeechRateComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuSpeechRateCompBinding, Boolean?>(
    context,
    attributeSet,
    defStyle
) {

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            // The interceptor returns true for any clicked view while TtsPlayer is loading, so
            // every click registered through this handler is reported as intercepted until loading
            // ends.
            clickEventHandler.addClickInterceptor(object : ClickInterceptor {
                override fun intercept(target: View): Boolean = TtsPlayer.getInstance().isLoading()
            })
            // If the player is stopped, the handler returns early, so neither the speed change nor
            // the tracking event happens. Otherwise the tracked value is read after speedUp, so it
            // is the new speed.
            registerClickAction(tvAccelerate) {
                TtsPlayer.getInstance().run {
                    if (!isNotStopped()) return@registerClickAction
                    getTtsPresenter().speedUp()
                }
                mViewBinding.tvAccelerate.trackView(
                    value = TtsPlayer.getInstance().getTtsPresenter().speed
                )
            }

            // This mirrors the accelerate handler: a stopped player means no change and no
            // tracking, and the tracked value is the speed after slowDown.
            registerClickAction(tvSlowDown) {
                TtsPlayer.getInstance().run {
                    if (!isNotStopped()) return@registerClickAction
                    getTtsPresenter().slowDown()
                }
                mViewBinding.tvSlowDown.trackView(
                    value = TtsPlayer.getInstance().getTtsPresenter().speed
                )
            }
        }
    }

    /**
     * applyButtonStyles only turns on automatic exposure tracking for both buttons. The label
     * starts from the presenter speed and keeps it until fontScale emits.
     */
    override fun initView() {
        applyButtonStyles()
        mViewBinding.tvSpeechRate.text =
            String.format(
                context.getString(R.string.reader_magnification),
                TtsPlayer.getInstance().getTtsPresenter().speed
            )
        updateTheme()
    }

    fun applyButtonStyles() {
        mViewBinding.tvAccelerate.trackView(isAutomaticExpose = true)
        mViewBinding.tvSlowDown.trackView(isAutomaticExpose = true)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Each emitted fontScale replaces the label text, formatted as in initView, so after
        // subscription the label follows this value rather than the presenter speed.
        ReaderService.holder.service.fontScale.observe(lifecycleOwner) { fontScale ->
            mViewBinding.tvSpeechRate.text =
                String.format(context.getString(R.string.reader_magnification), fontScale)
        }
    }

    /**
     * Public so the theme can be reapplied after a theme switch; rereads every colour and
     * background from ReaderThemeResources.
     */
    fun updateTheme() {
        mViewBinding.run {
            tvSpeechRateTitle.setTextColor(getColor(ReaderThemeResources.getSecondaryTextColor()))
            tvAccelerate.setBackgroundResource(ReaderThemeResources.getSpeedButtonBackground())
            tvSlowDown.setBackgroundResource(ReaderThemeResources.getSpeedButtonBackground())
            tvSpeechRate.setTextColor(getColor(ReaderThemeResources.getSeekbarHighlightColor()))
            tvAccelerate.setTextColor(
                ContextCompat.getColorStateList(
                    context, ReaderThemeResources.getSpeedButtonTextColor()
                )
            )
            tvSlowDown.setTextColor(
                ContextCompat.getColorStateList(
                    context, ReaderThemeResources.getSpeedButtonTextColor()
                )
            )
        }
    }

    /**
     * A null value enables both buttons; only an explicit false disables them, and both buttons
     * always share the same state.
     */
    override fun bindData(t: Boolean?) {
        super.bindData(t)
        mViewBinding.run {
            tvAccelerate.isEnabled = t ?: true
            tvSlowDown.isEnabled = t ?: true
        }
    }
}
