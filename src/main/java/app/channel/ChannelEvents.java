/*
 * Declares a typed event channel: values go out through post or postSticky, and are received by
 * lifecycle-bound, forever or string-named observers, some receiving only new values.
 */
package app.channel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface ChannelEvents<T> {

    void observeNamedNewValues(LifecycleOwner owner, final String method, Observer<? super T> registration);

    void post(T value);

    void observeNamed(LifecycleOwner owner, final String method, Observer<T> registration);

    void observe(LifecycleOwner owner, Observer<? super T> observer);

    void observeForeverNamed(String method, Observer<? super T> registration);

    void postSticky(T value);

}
