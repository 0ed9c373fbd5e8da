/*
 * Adds a nullable ChannelTabItem slot to BaseFragment; concrete subclasses still give the binding
 * type, then the ViewModel type, which BaseFragment reads reflectively.
 */
package com.dz.business.base.ui

import androidx.databinding.ViewDataBinding
import com.dz.business.base.adapter.ChannelTabItem
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

abstract class ChannelTabFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
  BaseFragment<VB, VM>() {

  var channelTabItem: ChannelTabItem? = null
}
