package com.dz.platform.common.base.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.channel.ChannelRegistry
import app.click.ViewClickBinder
import app.click.ViewClickBlock
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.ObjectFormatter
import com.dz.platform.common.base.ui.component.UIComponent

/**
 * A page (activity, fragment or page component): a [UI] that hosts components and keeps lazily
 * created fields (its click binder) per instance. [Delegates] holds the shared behaviour that each
 * page class hands its [UI] members to.
 */
interface UIBridge : UI {

    /**
     * Lazily created fields of this page, one per key, kept for the page's lifetime.
     */
    val mLazyFiledMap: MutableMap<String, Any?>

    object Delegates {
        private const val KEY_CLICK_HANDLER = "clickEventHandler"

        fun getUiId(ui: UI): String = ObjectFormatter.defaultUiId(ui)

        fun getUiTag(ui: UI): String = ObjectFormatter.defaultUiTag(ui)

        /**
         * An activity is its own page; a fragment belongs to the page of its host activity.
         */
        fun getActivityPageId(ui: UI): String {
            return when (ui) {
                is Activity -> ui.getUiId()
                is Fragment -> ui.activity?.let { LocalActivityManager.uiIdOf(it) } ?: ""
                else -> ""
            }
        }

        /**
         * A fragment's observers follow its view while it has one; an activity follows itself.
         */
        fun getUILifecycleOwner(ui: UI): LifecycleOwner {
            if (ui is Fragment && ui.view != null) {
                return ui.viewLifecycleOwner
            }
            return ui as LifecycleOwner
        }

        fun getComponentLifecycleOwner(ui: UI, component: UIComponent<*, *>): LifecycleOwner {
            return ui.getUILifecycleOwner()
        }

        fun getClickEventHandler(ui: UIBridge): ViewClickBinder {
            return ui.mLazyFiledMap.getOrPut(KEY_CLICK_HANDLER) { ViewClickBinder.create() } as ViewClickBinder
        }

        /**
         * A null view is skipped; interval is the minimum time between two clicks on the view.
         */
        fun registerClickAction(ui: UI, view: View?, interval: Long, clickAction: (view: View) -> Unit) {
            view ?: return
            ui.getClickEventHandler().bindClick(interval, view, object : ViewClickBlock {
                override fun onClick(target: View) {
                    clickAction(target)
                }
            })
        }

        /**
         * Default interval: ViewClickBinder takes a negative one as its default.
         */
        fun registerClickAction(ui: UI, view: View?, clickAction: (view: View) -> Unit) {
            registerClickAction(ui, view, -1L, clickAction)
        }

        /**
         * Runs once the page's views exist: observers first, then the events named by its uiId.
         */
        fun subscribeUILifecycle(ui: UI) {
            val owner = ui.getUILifecycleOwner() ?: return
            ui.subscribeObserver(owner)
            ui.subscribeEvent(owner, ui.getUiId())
        }

        /**
         * Page end: removes the channel observers registered under the page's uiId (forever
         * observers named by it outlive the lifecycle otherwise).
         */
        fun unsubscribeUILifecycle(ui: UI) {
            Logger2.d("UIBridge", "unsubscribe ${ui.getUiId()}")
            ChannelRegistry.removeObserversNamed(ui.getUiId())
        }

        /**
         * Default observer binding of a page: none; pages override subscribeObserver.
         */
        fun bindLifecycle(ui: UI, lifecycleOwner: LifecycleOwner) {
        }

        /**
         * Default event binding of a page: none; pages override subscribeEvent.
         */
        fun bindLifecycleWithTag(ui: UI, lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        }
    }
}
