/*
 * Keeps route intents in memory under generated string keys, so an Activity launch can carry only
 * a key in its Intent and the receiver can get the same object back. An entry must be saved before
 * it is taken, and take also removes it.
 */
package com.dz.foundation.router;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.UUID;

public class IntentStore {

    public HashMap<String, RouteIntent> intents = new HashMap<>();

    public static class InstanceHolder {
        public static final IntentStore instance = new IntentStore();

        public static IntentStore getInstance() {
            return instance;
        }
    }

    public static IntentStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public IntentStore() {
    }

    public RouteIntent take(String id) {
        if (intents.containsKey(id)) {
            RouteIntent intent = intents.get(id);
            remove(id);
            return intent;
        }
        return null;
    }

    public String save(RouteIntent intent) {
        // The key joins a random UUID with the milliseconds since boot, so saving the same intent
        // twice gives two distinct keys.
        String id = UUID.randomUUID().toString() + "_" + SystemClock.elapsedRealtime();
        intents.put(id, intent);
        return id;
    }

    public void remove(String id) {
        if (intents.containsKey(id)) {
            intents.remove(id);
        }
    }

}
