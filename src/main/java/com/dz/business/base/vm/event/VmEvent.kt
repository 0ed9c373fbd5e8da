package com.dz.business.base.vm.event

/**
 * Marker of the callbacks a ViewModel hands events to (EventSource).
 */
interface VmEvent
