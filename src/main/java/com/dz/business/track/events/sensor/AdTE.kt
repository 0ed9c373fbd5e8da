/*
 * Abstract common parent of the four ad events, adding nothing to TrackEventData.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData

abstract class AdTE : TrackEventData()
