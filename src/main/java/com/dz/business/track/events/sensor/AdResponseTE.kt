/*
 * Ad response event, with all behaviour inherited through AdTE.
 */
package com.dz.business.track.events.sensor

class AdResponseTE : AdTE()
