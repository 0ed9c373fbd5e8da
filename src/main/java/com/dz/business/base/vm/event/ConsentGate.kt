package com.dz.business.base.vm.event

/**
 * What a page hands its ViewModel to be told of events (TtsTimbreTheme.bindEventBase).
 */
interface ConsentGate
