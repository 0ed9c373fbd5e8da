package com.dz.business.base.vm.event

/**
 * A page's listener of the events its ViewModel sends (registered through EventHandler.bindEvents).
 */
interface EventCallback
