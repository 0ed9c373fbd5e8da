/*
 * Plain holder describing one component: its class, its type, and singleton and enabled flags,
 * kept in public fields with matching getters.
 */
package app.plugin;

public class ServiceInfo {

    public Class<?> componentClass;
    public boolean singleton;
    public Class<?> type;
    public boolean enabled;

    public Class<?> getComponentClass() {
        return componentClass;
    }

    public boolean isSingleton() {
        return singleton;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
