/*
 * Describes one voice option; selected and index default to false and 0, other fields to null.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

data class VoiceInfo(
    var id: String? = null,
    var ownTts: Int? = null,
    var serverUrl: String? = null,
    var speechId: String? = null,
    var title: String? = null,
    var selected: Boolean = false,
    var index: Int =0
) : BaseBean()
