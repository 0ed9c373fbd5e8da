package com.dz.foundation.apm.base.data.sp;

import java.io.Serializable;

/**
 * SP数据标识
 */
public interface SpDataMap extends Serializable {

}
