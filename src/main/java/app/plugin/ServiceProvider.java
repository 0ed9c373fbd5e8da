package app.plugin;

import android.content.Context;

import java.util.List;

/**
 * 组件实现类的提供器。
 */
public interface ServiceProvider {

    /**
     * 初始化。
     *
     * @param context 上下文。
     */
    void initialize(Context context);

    /**
     * 加载实现类的信息。
     *
     * @param context 上下文。
     * @return 组件实现类的信息。
     */
    List<ServiceInfo> loadServices(Context context);

}
