/*
 * Shows a refreshable list of activities from the view model and rebuilds every row whenever that
 * list changes. The refresh indicator stops when either data or an error arrives. Each row is a
 * RecyclerCell that reports its exposure once per activity id. A row click is ignored if it comes
 * within 500 ms of the last accepted click. An accepted click sends a tracking event, records a
 * trace node built from the route intent's source node, and then routes to the item's action URL.
 * The click throttle and the set of reported ids are fields of this activity, so all rows share
 * them.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import app.trace.SourceTraceManager
import app.ui.ReportService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.personal.R
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBinding
import com.dz.business.personal.ui.component.ActivityCenterItemComp
import com.dz.business.personal.vm.ActivityCenterActivityVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class ActivityCenterActivity :
  BaseActivity<PersonalActivityCenterActivityBinding, ActivityCenterActivityVM>() {

  override fun createStatusComponent(): StatusComponent? {
    return StatusComponent.createForActivity(this).bellow(mViewBinding.tvTitle)
      .background(R.color.common_FFF8F8F8)
  }

  override fun initData() {
    mViewModel.refreshData(false)
  }

  override fun initListener() {
    mViewBinding.run {
      refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
      // Pull-to-refresh passes true to refreshData, while the first load in initData passes false.
      refreshLayout.setDzRefreshListener {
        mViewModel.refreshData(true)
      }
    }
  }

  override fun initView() {
    mViewBinding.run {
      rv.setItemAnimator(null)
    }
  }

  private fun createItemCell(data: Activity): RecyclerCell<*> {
    return RecyclerCell<Activity>().apply {
      viewClass = ActivityCenterItemComp::class.java
      viewData = data
      setActionListener(
        object : ActivityCenterItemComp.ActionListener2 {
          override fun onItemExpose(data: Activity?) {
            sendShowEventOnce(data)
          }

          override fun onItemClick(data: Activity?) {
            val now = System.currentTimeMillis()
            // ignore clicks that follow the previous one too quickly
            if (now - lastClickTime > clickIntervalMs) {
              lastClickTime = now
              sendClickEvent(data)
              reportActivityClick(data)
              SchemeRouter.routeUrl(data?.action)
            }
          }
        }
      )
    }
  }

  private fun createItemCells(activities: List<Activity>): List<RecyclerCell<*>> {
    val cells =
      activities.mapIndexed { index, data ->
        data.columnPosition = index.toString()
        createItemCell(data)
      }.toMutableList()
    return cells
  }

  private fun reportActivityClick(data: Activity?) {
    val sourceNode: SourceNode? = (mViewModel.getRouteIntent()?.sourceNode())
    data?.run {
      SourceTraceManager.record(
        SourceNode().also {
          // Falls back to "grzx" when the route intent has no source node or that node's origin is
          // null.
          it.origin = sourceNode?.origin ?: "grzx"
          it.channelId = "activity_center"
          it.channelName = "活动中心页"
          it.columnId = this.activityId.orEmpty()
          it.columnName = this.title.orEmpty()
          it.columnPos = columnPosition.orEmpty()
          // A null action is parsed as an empty string, and a null parse result becomes "".
          it.contentType = SchemeRouter.getActionFromUrl(this.action ?: "") ?: ""
        }
      )
    }
  }

  override fun subscribeObserver(owner: LifecycleOwner) {
    mViewModel.getActivities().observe(owner) {
      // A null or empty list clears the old rows and shows the empty status with the
      // no-more-events title.
      if (it.isNullOrEmpty()) {
        mViewBinding.rv.removeAllCells()
        mViewModel.statusController
          .showEmpty()
          .setTitle(resources.getString(R.string.personal_no_more_events))
          .dispatch()
        mViewBinding.refreshLayout.finishDzRefresh()
      } else {
        mViewBinding.rv.removeAllCells()
        val cells = createItemCells(it)
        mViewBinding.rv.addCells(cells)
        mViewBinding.refreshLayout.finishDzRefresh(false)
      }
    }

    // Any error, even one with a null message, stops the refresh indicator; a toast appears only
    // when there is a message.
    mViewModel.getErrorMessage().observe(owner) {
      it?.run {
        ToastUtil.show(this)
      }
      mViewBinding.refreshLayout.finishDzRefresh()
    }
  }

  private fun sendShowEventOnce(data: Activity?) {
    if (markIdReported(data?.activityId)) {
      data?.run {
        sendActivityEvent(this, 1)
      }
    }
  }

  private fun sendClickEvent(data: Activity?) {
    data?.run {
      sendActivityEvent(this, 2)
    }
  }

  private val clickIntervalMs = 500
  private var lastClickTime = 0L
  private val reportedIds: MutableSet<String?> = mutableSetOf()

  private fun markIdReported(id: String?): Boolean {
    // Returns true only the first time an id is seen, and a null id counts as an id, so only the
    // first activity without an id is reported. The set is never cleared on refresh, so rows that
    // were already exposed are not reported again.
    if (reportedIds.isNotEmpty() && reportedIds.contains(id)) {
      return false
    }
    reportedIds.add(id)
    return true
  }

  private fun sendActivityEvent(data: Activity, type: Int) {
    DzTrackEvents.instance.positionActionEvent().action(type)
      .activityId(data.activityId).otypeId(data.otypeId).tacticInfo(data.userTacticVo)
      .title(data.title).handleScheme(data.action).track()

    ReportService.get()?.run {
      this.report(
        data.otypeId, data.activityId,
        when (type) {
          1 -> 1
          else -> 0
        }
      )
    }
  }

}
