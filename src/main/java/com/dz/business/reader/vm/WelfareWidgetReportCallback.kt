/*
 * Handles the widget report response: a 200 code marks the widget as reported in VoiceSettings and
 * posts 21 to the event counter.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData
import app.event.EventProvider
import settings.VoiceSettings

internal object WelfareWidgetReportCallback :
    (HttpResponseModel<WidgetReportData?>) -> Unit {
    override fun invoke(it: HttpResponseModel<WidgetReportData?>) {
        val code = it.data?.code
        // A null body or any other code changes nothing.
        if (code != 200) {
            return
        }
        VoiceSettings.setWidgetReported(true)
        EventProvider.getEventProvider().counter
            .post(21)
    }
}
