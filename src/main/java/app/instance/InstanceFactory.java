/*
 * Holds one shared factory created when the class loads, plus a callback type with a single await
 * method.
 */
package app.instance;

@SuppressWarnings("ALL")
public abstract class InstanceFactory {
    public static final InstanceFactory factory = new core.DefaultInstanceFactory();

    public interface InitCallbacks {
        void await();
    }
}
