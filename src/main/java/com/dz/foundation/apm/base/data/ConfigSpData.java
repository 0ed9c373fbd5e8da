/*
 * Declares one stored string entry, config, as part of an SpDataMap.
 */
package com.dz.foundation.apm.base.data;

import androidx.annotation.Keep;

import com.dz.foundation.apm.base.data.sp.SpDataItem;
import com.dz.foundation.apm.base.data.sp.SpDataMap;

@Keep
public interface ConfigSpData extends SpDataMap {

    SpDataItem<String> config();
}
