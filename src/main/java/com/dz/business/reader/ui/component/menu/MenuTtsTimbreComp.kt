/*
 * Shows the current TTS voice name in the reader menu, with a switch control that asks the
 * TimbreActionListener to change voice. bindData repaints the theme colours, sets the voice title
 * and asks TtsPlayer's presenter how many voices exist. It hides the switch group when the list
 * holds exactly one voice. A click interceptor on the component's click handler reports
 * TtsPlayer's loading state for each click.
 */
package com.dz.business.reader.ui.component.menu

import app.click.ClickInterceptor
import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuTtsTimbreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTimbreCompBinding, VoiceInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<MenuTtsTimbreComp.TimbreActionListener> {
    override var mActionListener: TimbreActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            // The interceptor's answer comes from isTTSPlaying, so clicks registered below are
            // checked against the player state when they happen, not when they are registered.
            clickEventHandler.addClickInterceptor(object : ClickInterceptor {
                override fun intercept(target: View): Boolean = isTTSPlaying(target)
            })
            registerClickAction(tvSwitch) { mActionListener?.onSwitchVoice() }
        }
    }

    override fun initView() {
        mViewBinding.tvTimbreTitle.setTextColor(getColor(ReaderThemeResources.getMutedTextColor()))
        mViewBinding.ivTimbre.setImageResource(ReaderThemeResources.getTimbreIcon())
        mViewBinding.tvTimbre.setTextColor(getColor(ReaderThemeResources.getProgressColor()))
        mViewBinding.clTimbre.setBackgroundResource(ReaderThemeResources.getTimbreShapeBackground())
        mViewBinding.tvSwitch.setTextColor(getColor(ReaderThemeResources.getCheckTextColor()))
        mViewBinding.ivArrow.setImageResource(ReaderThemeResources.getArrowRightIcon())
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        // Calls initView again so a theme change made since the last bind is applied before the
        // voice data is shown.
        initView()

        mViewBinding.tvTimbre.setText(data?.title)
        val listConf: VoiceListConf? = TtsPlayer.getInstance().getAudioPresenter().getVoiceList()
        // The size must be exactly 1 to hide the switch. A null conf, a null list or an empty list
        // all compare false, so the switch group stays visible. A list of 3 also shows it.
        val isOnlyOne = listConf?.voiceInfoList?.size == 1
        if (isOnlyOne) {
            mViewBinding.groupSwitch.visibility = View.GONE
        } else {
            mViewBinding.groupSwitch.visibility = View.VISIBLE
        }
    }

    private fun isTTSPlaying(view: View): Boolean {
        val player = TtsPlayer.getInstance()
        // Returns TtsPlayer's loading flag; this method does not check whether audio is playing.
        return player.isLoading()
    }

    interface TimbreActionListener : ActionListener2 {
        fun onSwitchVoice()
    }
}
