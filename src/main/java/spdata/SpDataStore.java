package spdata;

import com.dz.foundation.apm.base.data.sp.SpDataMap;

import storage.SpDataProxy;

/**
 * SP 数据表：SpDataMap 接口的代理，每个方法是一项，key 为 接口名.方法名
 */
public final class SpDataStore {

    public static <T extends SpDataMap> T get(Class<T> dataMapClass) {
        return SpDataProxy.newProxy(dataMapClass);
    }

}
