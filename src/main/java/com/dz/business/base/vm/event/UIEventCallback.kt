package com.dz.business.base.vm.event

/**
 * A listener of UI events a ViewModel sends to its page.
 */
interface UIEventCallback : EventCallback
