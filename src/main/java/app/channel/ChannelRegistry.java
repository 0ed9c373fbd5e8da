/*
 * Keeps one static two-level map from channel interface to method name to ChannelLiveData, filled
 * lazily through dynamic proxies. create returns a proxy whose every method call yields the
 * ChannelLiveData stored under that method's name, creating both map levels on first use.
 * removeAllObservers and removeObserversNamed walk the same map, detach observers, and prune
 * entries that end up with neither observers nor a set value.
 */
package app.channel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ChannelRegistry {

    /**
     * Shared by every proxy; entries are added only by ChannelProxyHandler.invoke and removed only
     * by the two removal methods.
     */
    public static HashMap<Class<? extends ConsentGate>, HashMap<String, ChannelLiveData>> channels = new HashMap<>();

    /**
     * Returned raw, so invoke has to cast the inner map back to its generic type.
     */
    public static HashMap getChannels() {
        return channels;
    }

    /**
     * Removes the observers bound to the given lifecycle owner from every channel.
     *
     * @param lifecycleOwner the lifecycle owner
     */
    public static void removeAllObservers(LifecycleOwner lifecycleOwner){
        try {
            if (channels==null||channels.size()==0) return;
            Iterator<Map.Entry<Class<? extends ConsentGate>, HashMap<String, ChannelLiveData>>> channelIter = channels.entrySet().iterator();
            while (channelIter.hasNext()){
                Map.Entry<Class<? extends ConsentGate>, HashMap<String, ChannelLiveData>> channelEntry = channelIter.next();

                HashMap<String, ChannelLiveData> methodObservers = channelEntry.getValue();
                // Skips channels whose inner map is null or empty.
                if (methodObservers==null||methodObservers.size()==0) continue;
                Iterator<Map.Entry<String, ChannelLiveData>> methodIter = methodObservers.entrySet().iterator();
                while (methodIter.hasNext()){
                    Map.Entry<String, ChannelLiveData> methodEntry = methodIter.next();
                    ChannelLiveData liveData = methodEntry.getValue();
                    liveData.removeObservers(lifecycleOwner);
                    // Entries that still have observers or report a set value stay, so a later
                    // subscriber can still find the LiveData. Removal goes through the iterators
                    // to avoid ConcurrentModificationException.
                    if (!liveData.hasObservers()&&!liveData.isValueSet()){
                        methodIter.remove();
                        // Once the last method entry of a channel is gone, the whole channel is
                        // dropped through the outer iterator's current element.
                        if (methodObservers.size()==0){
                            channelIter.remove();
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers never learn that cleanup stopped
            // partway.
            e.printStackTrace();
        }

    }

    /**
     * Creates a proxy whose methods return the LiveData of the channel.
     *
     * @param <T>          the type parameter
     * @param channelClass the channel class
     * @return the proxy
     */
    public static <T extends ConsentGate> T create(Class<T> channelClass) {

        ChannelProxyHandler proxyHandler = new ChannelProxyHandler(channelClass);
        // The proxy implements only the given interface and uses this class's loader; the cast to
        // T is unchecked.
        return (T) Proxy.newProxyInstance(ChannelRegistry.class.getClassLoader(), new Class[]{channelClass}, proxyHandler);
    }

    /**
     * Remove observers named.
     *
     * @param observerName the observer name
     */
    public static void removeObserversNamed(String observerName){
        try {
            // TextUtils.isEmpty treats null as empty, so a null or "" name returns without
            // touching the map.
            if (TextUtils.isEmpty(observerName)) return;
            if (channels==null||channels.size()==0) return;
            Iterator<Map.Entry<Class<? extends ConsentGate>, HashMap<String, ChannelLiveData>>> channelIter = channels.entrySet().iterator();
            while (channelIter.hasNext()){
                Map.Entry<Class<? extends ConsentGate>, HashMap<String, ChannelLiveData>> channelEntry = channelIter.next();

                HashMap<String, ChannelLiveData> methodObservers = channelEntry.getValue();
                if (methodObservers==null||methodObservers.size()==0) continue;
                Iterator<Map.Entry<String, ChannelLiveData>> methodIter = methodObservers.entrySet().iterator();
                while (methodIter.hasNext()){
                    Map.Entry<String, ChannelLiveData> methodEntry = methodIter.next();
                    ChannelLiveData liveData = methodEntry.getValue();
                    // Apart from this call and the name check, the walk and pruning match
                    // removeAllObservers.
                    liveData.removeObserversNamed(observerName);
                    if (!liveData.hasObservers()&&!liveData.isValueSet()){
                        methodIter.remove();
                        if (methodObservers.size()==0){
                            channelIter.remove();
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 每个接口方法的代理类实现
     */
    public static class ChannelProxyHandler implements InvocationHandler {

        /**
         * Key into the outer map, so all proxies made for the same interface share one set of
         * LiveData.
         */
        public Class<? extends ConsentGate> channelClass;

        public ChannelProxyHandler(Class<? extends ConsentGate> channelClass) {
            this.channelClass = channelClass;
        }

        /**
         * 按方法名获取（没有则创建）LiveData并且回传给调用者
         *
         * @param proxy  the proxy
         * @param method the method
         * @param args   the args
         * @return object object
         * @throws Throwable the throwable
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // Only the name is used and args are ignored, so two overloads both named "update"
            // share one LiveData. Calls to hashCode, equals or toString on the proxy also arrive
            // here.
            String methodName = method.getName();
            HashMap<String, ChannelLiveData> methodObservers = (HashMap<String, ChannelLiveData>) getChannels().get(channelClass);
            if (methodObservers == null) {
                methodObservers = new HashMap<String, ChannelLiveData>();
                getChannels().put(channelClass, methodObservers);
            }

            ChannelLiveData liveData = methodObservers.get(methodName);
            if (liveData == null) {
                liveData = new ChannelLiveData();
                methodObservers.put(methodName, liveData);
            }

            // The same instance comes back on every later call with this name until a removal
            // method prunes it.
            return liveData;
        }
    }


}
