/*
 * Ad show event, with all behaviour inherited through AdTE.
 */
package com.dz.business.track.events.sensor

class AdShowTE : AdTE()
