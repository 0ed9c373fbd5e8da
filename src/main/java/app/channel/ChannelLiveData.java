package app.channel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

/**
 * LiveData whose observers are wrapped so they can be removed by name and, when versioned, skip
 * values posted before they subscribed.
 */
public class ChannelLiveData<T> extends MutableLiveData<T> implements ChannelEvents<T> {

    /**
     * Public method for changing the source object's value.
     *
     * @param value The new value
     */
    @Override
    public void post(T value) {
        postValue(value);
    }

    /**
     * Observe named.
     *
     * @param event 事件名
     * @param owner the owner
     * @param registration the registration
     */
    @Override
    public void observeNamed(LifecycleOwner owner, String event, Observer<T> registration) {
        // Named observers are not versioned, so they also receive the value that is current when
        // they subscribe.
        super.observe(owner, new NamedObserver(registration, event));
    }

    /**
     * Observe forever named.
     *
     * @param event 事件名
     * @param foreverRegistration the forever registration
     */
    @Override
    public void observeForeverNamed(String event, Observer<? super T> foreverRegistration) {
        super.observeForever(new VersionedObserver(foreverRegistration, event));
    }

    /**
     * Observe named new values
     *
     * @param owner          LifecycleOwner。
     * @param event          事件名称。
     * @param reg 消息接受器。
     */
    @Override
    public void observeNamedNewValues(LifecycleOwner owner, String event, Observer<? super T> reg) {
        super.observe(owner, new VersionedObserver(reg, event));
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new VersionedObserver(observer));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(new VersionedObserver(observer));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    /**
     * Reads LiveData's private version counter by reflection; returns -1 if the field cannot be
     * read.
     */
    public int getVersion() {
        try {
            if (versionField == null) {
                versionField = LiveData.class.getDeclaredField("mVersion");
                versionField.setAccessible(true);
            }
            return (int) versionField.get(this);
        } catch (Exception e) {
            return -1;
        }
    }

    public abstract class ObserverWrapper<T> implements Observer<T> {

        public Observer<T> observer;
        public String name;

        public ObserverWrapper(Observer<T> observer, String name) {
            this.observer = observer;
            this.name = name;

        }

        public String getName() {
            return name;
        }
    }

    public class VersionedObserver<T> extends ObserverWrapper<T> {

        /**
         * Set when the wrapper is built, before it is registered, so values up to this version are
         * treated as old.
         */
        public int lastVersion = getVersion();

        public VersionedObserver(Observer<T> observer) {
            this(observer, "");
        }

        public VersionedObserver(Observer<T> observer, String name) {
            super(observer, name);
        }

        @Override
        public void onChanged(T t) {
            // Delivers only values posted after subscription; for example, lastVersion 3 skips the
            // replay of version 3 and passes version 4.
            if (getVersion() <= lastVersion) return;
            observer.onChanged(t);
        }
    }

    public class NamedObserver<T> extends ObserverWrapper<T> {

        public NamedObserver(Observer<T> observer, String name) {
            super(observer, name);
        }

        @Override
        public void onChanged(T t) {
            observer.onChanged(t);
        }
    }

    public Field versionField;
    public static final Handler mainHandler  = new Handler(Looper.getMainLooper());

    /**
     * Marks the value as set, so the channel is kept even without observers, then posts it.
     *
     * @param value The new value
     */
    @Override
    public void postSticky(T value) {
        // Set before posting so removeAllObservers and removeObserversNamed keep the channel even
        // while nobody observes it.
        valueSet = true;
        this.post(value);
    }

    public boolean valueSet = false;

    public boolean isValueSet() {
        return valueSet;
    }

    public void removeObserversNamed(String obsName) {
        try {
            // Reaches LiveData's private observer map to find wrappers whose name matches.
            Field fLiveData = LiveData.class.getDeclaredField ("mObservers");
            fLiveData.setAccessible (true);
            SafeIterableMap mObservers =  (SafeIterableMap)fLiveData.get(this);
            Iterator<Map.Entry<Observer, Object>> mIterator = mObservers.iterator();
            while (mIterator.hasNext()){
                Map.Entry<Observer, Object> entry = mIterator.next();
                Object othis = entry.getKey();
                if (othis instanceof ObserverWrapper){
                    ObserverWrapper owe = (ObserverWrapper)othis;
                    if (TextUtils.equals(owe.getName(),obsName)){
                        // Removal during iteration relies on SafeIterableMap tolerating changes
                        // while it is being iterated.
                        removeObserver((Observer)othis);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
