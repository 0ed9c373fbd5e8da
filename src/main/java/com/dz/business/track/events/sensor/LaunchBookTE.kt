/*
 * Builds a book launch event as a chain of setters, each recording one value under a fixed
 * snake_case key via putParam and returning the event for further calls. Only bookOpenFrom and
 * chapterIndex accept null. onShelf takes a Boolean, times, duration and chapterIndex take
 * numbers, and the rest take non-null Strings.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class LaunchBookTE : TrackEventData() {
    fun onShelf(onShelf: Boolean): LaunchBookTE = putParam("on_shelf", onShelf)

    fun bookOpenFrom(bookOpenFrom: String?): LaunchBookTE = putParam("book_open_from", bookOpenFrom)

    fun action(action: String): LaunchBookTE = putParam("action", action)

    fun times(times: Int): LaunchBookTE = putParam("times", times)

    fun chapterIndex(chapterIndex: Int?): LaunchBookTE = putParam("chapter_index", chapterIndex)

    fun oldMchid(oldMchid: String): LaunchBookTE = putParam("old_mchid", oldMchid)

    fun originLink(originLink: String): LaunchBookTE = putParam("origin_link", originLink)

    fun duration(duration: Int): LaunchBookTE = putParam("duration", duration)

    fun bookId(bookId: String): LaunchBookTE = putParam("book_id", bookId)

    fun chapterId(chapterId: String): LaunchBookTE = putParam("chapter_id", chapterId)

    fun launchType(launchType: String): LaunchBookTE = putParam("launch_type", launchType)

    fun pullType(pullType: String): LaunchBookTE = putParam("pull_type", pullType)

    companion object
}
