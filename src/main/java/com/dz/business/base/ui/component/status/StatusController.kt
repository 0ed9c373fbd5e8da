package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import livedata.CommonLiveData

/**
 * 狀態控制器.
 * 描述 是否展示加載 error  空狀態信息所構建的觀察對象
 */
class StatusController {
    private val liveData = CommonLiveData<StatusData>()
    /**
     * One StatusData is reused and mutated for every dispatch, so fields set earlier, such as
     * title or error, carry over to later states unless they are set again.
     */
    private val status = StatusData()

    /** The page's content shows: the status layer hides (state 4, as once a load is done). */
    fun showNormal(): StatusController {
        status.setState(4)
        return this
    }

    //數据加載異常
    fun showError(e1: Throwable?): StatusController {
        // The error is set before the state so that both are in place before dispatch; showNormal
        // does not clear it.
        status.setError(e1)
        status.setState(2)
        return this
    }

    fun showEmpty(): StatusController {
        status.setState(1)
        return this
    }

    /**
     * Hides the status over the page's content (state 4): callers post it from a request's
     * onSuccess/onError to end the loading that showWithDelay (3) shows.
     */
    fun showContent(): StatusController {
        status.setState(4)
        return this
    }

    //在顯示加載動畫會設置延遲時間
    fun showWithDelay(delayMillis: Long = 500): StatusController {
        status.setState(3)
        status.setDelayMillis(delayMillis)
        return this
    }


    fun setTitle(title: String?): StatusController {
        status.setTitle(title)
        return this
    }

    fun setSubtitle(subtitle: String?): StatusController {
        status.setSubtitle(subtitle)
        return this
    }

    fun setType(type: Int): StatusController {
        status.setType(type)
        return this
    }

    fun setOffset(offset: Int): StatusController {
        status.setOffset(offset)
        return this
    }

    fun setImageOverride(imageOverride: Int): StatusController {
        status.setImageOverride(imageOverride)
        return this
    }

    /**
     * 设置布局模式
     */
    fun setLayoutMode(mode: Int): StatusController {
        status.setLayoutMode(mode)
        return this
    }

    fun setActionListener(actionListener: StatusComponent.StatusActionListener): StatusController {
        status.setActionListener(actionListener)
        return this
    }

    fun setErrorCode(errorCode: Int?): StatusController {
        status.setErrorCode(errorCode)
        return this
    }

    fun dispatch() {
        // postValue may be called from any thread. Several dispatches before the main thread runs
        // can collapse into one delivery of the same shared object.
        liveData.postValue(status)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<StatusData>) {
        liveData.observe(owner, observer)
    }
}
