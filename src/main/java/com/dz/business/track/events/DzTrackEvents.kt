/*
 * Declares the set of reportable tracking events as an interface in which every method takes no
 * arguments, returns an event object and carries an @EventName string giving the event's name. No
 * implementation is written here: the companion asks TrackEventManager.of for one built from this
 * interface, and both instance and get() return that same object.
 */
package com.dz.business.track.events

import annotations.EventName
import com.dz.business.track.events.hive.HiveBookDetailPVTE
import com.dz.business.track.events.hive.HiveClickTE
import com.dz.business.track.events.hive.HiveExposureTE
import com.dz.business.track.events.hive.HiveOcpcOpenTE
import com.dz.business.track.events.hive.HivePVTE
import com.dz.business.track.events.hive.HivePushTE
import com.dz.business.track.events.hive.HiveReaderPVTE
import com.dz.business.track.events.hive.HiveRechargePVTE
import com.dz.business.track.events.hive.HiveTE
import com.dz.business.track.events.sensor.ColumnShowTE
import com.dz.business.track.events.sensor.EndReadingBookTE
import com.dz.business.track.events.sensor.EndReadingChapterTE
import com.dz.business.track.events.sensor.EndRecommendBookTE
import com.dz.business.track.events.sensor.EnterReaderTE
import com.dz.business.track.events.sensor.ErrorTE
import com.dz.business.track.events.sensor.GetSmInfoTE
import com.dz.business.track.events.sensor.ItemShowTE
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.business.track.events.sensor.LaunchResultTE
import com.dz.business.track.events.sensor.PageClickTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.TabsShowTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import com.dz.business.track.events.sensor.WidgetAddTE
import app.track2.TrackEvent
import app.track2.TrackEventData
import app.track2.TrackEventManager

interface DzTrackEvents : TrackEvent {

    @EventName("error")
    fun errorEvent(): ErrorTE

    /**
     * app_launch returns the general HiveTE rather than a dedicated subtype, and its name uses
     * underscores while most other names here use camel case.
     */
    @EventName("app_launch")
    fun appLaunchEvent(): HiveTE

    @EventName("itemShow")
    fun itemShowEvent(): ItemShowTE

    /**
     * itemClick reuses ItemShowTE, the same type as itemShow, so the two events have the same
     * fields and differ only in the annotated name.
     */
    @EventName("itemClick")
    fun itemClickEvent(): ItemShowTE

    @EventName("pageClick")
    fun pageClickEvent(): PageClickTE

    @EventName("launchResult")
    fun launchResultEvent(): LaunchResultTE

    @EventName("launchBook")
    fun launchBookEvent(): LaunchBookTE

    @EventName("voiceReading")
    fun voiceReadingEvent(): VoiceReadingTE

    @EventName("voiceError")
    fun voiceErrorEvent(): VoiceErrorTE

    @EventName("getSmInfo")
    fun getSmInfoEvent(): GetSmInfoTE

    @EventName("enterReader")
    fun enterReaderEvent(): EnterReaderTE

    @EventName("endReadingChapter")
    fun endReadingChapterEvent(): EndReadingChapterTE

    @EventName("endReadingBook")
    fun endReadingBookEvent(): EndReadingBookTE

    @EventName("startReadingChapter")
    fun startReadingChapterEvent(): StartReadingChapterTE

    @EventName("endRecommendBook")
    fun endRecommendBookEvent(): EndRecommendBookTE

    @EventName("hiveReaderPv")
    fun hiveReaderPvEvent(): HiveReaderPVTE

    @EventName("hiveRechargePv")
    fun hiveRechargePvEvent(): HiveRechargePVTE

    @EventName("hiveBookDetailPv")
    fun hiveBookDetailPvEvent(): HiveBookDetailPVTE

    @EventName("searchAction")
    fun searchActionEvent(): SearchActionTE

    @EventName("hiveClick")
    fun hiveClickEvent(): HiveClickTE

    @EventName("hivePv")
    fun hivePvEvent(): HivePVTE

    @EventName("hiveExposure")
    fun hiveExposureEvent(): HiveExposureTE

    @EventName("ocpcOpen")
    fun ocpcOpenEvent(): HiveOcpcOpenTE

    /**
     * positionShow and positionClick return the base TrackEventData, while positionAction below
     * has its own PositionActionTE type.
     */
    @EventName("positionShow")
    fun positionShowEvent(): TrackEventData

    @EventName("positionClick")
    fun positionClickEvent(): TrackEventData

    @EventName("positionAction")
    fun positionActionEvent(): PositionActionTE

    @EventName("columnShow")
    fun columnShowEvent(): ColumnShowTE

    @EventName("tabsShow")
    fun tabsShowEvent(): TabsShowTE

    @EventName("pushAction")
    fun pushActionEvent(): PushActionTE

    @EventName("popupShow")
    fun popupShowEvent(): PopupShowTE

    @EventName("widgetAdd")
    fun widgetAddEvent(): WidgetAddTE

    /**
     * The annotated name event_push_open differs from the method name hivePushOpenEvent, so a
     * search for this event by its name must use the annotation string.
     */
    @EventName("event_push_open")
    fun hivePushOpenEvent(): HivePushTE

    companion object{
        /**
         * Kotlin's lazy defaults to synchronized initialisation, so TrackEventManager.of runs at
         * most once even when several threads reach instance at the same time.
         */
        private val instanceLazy = lazy { TrackEventManager.of(DzTrackEvents::class.java) }

        val instance: DzTrackEvents
            get() = instanceLazy.value

        /**
         * Java-style accessor returning the same cached object as instance.
         */
        fun get(): DzTrackEvents = instance
    }
}
