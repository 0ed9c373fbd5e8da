/*
 * Routes an Intent to a BundleReader chosen by class name and returns the value that reader
 * produces. The map starts with the eight built-in readers, keyed by their fully qualified class
 * names. dispatch takes the name from the "leb_ipc_processor_name" extra, loads and caches an
 * unknown BundleReader class by reflection, and hands that reader the "leb_ipc_bundle" extra. It
 * returns null for a null intent, a missing name or bundle, a class that cannot be loaded, or a
 * read that throws.
 */
package app.ipc;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class IpcRouter {

    public final List<BundleReader> readers = new LinkedList<>(Arrays.asList(
            new StringReader(),
            new IntReader(),
            new BooleanReader(),
            new DoubleReader(),
            new FloatReader(),
            new LongReader(),
            new SerializableReader(),
            new ParcelableReader()
    ));
    public final Map<String, BundleReader> readersByName = new HashMap<>();

    public IpcRouter() {
        for (BundleReader reader : readers) {
            readersByName.put(reader.getClass().getName(), reader);
        }
    }

    public static class Holder {
        /**
         * Created once, when Holder is first initialized by the first getInstance call.
         */
        public static final IpcRouter INSTANCE = new IpcRouter();

        public static IpcRouter getInstance() {
            return INSTANCE;
        }
    }

    public static IpcRouter getInstance() {
        return Holder.getInstance();
    }

    public Object dispatch(Intent intent) {
        if (intent == null) {
            return null;
        }
        String processorName = intent.getStringExtra("leb_ipc_processor_name");
        Bundle bundle = intent.getBundleExtra("leb_ipc_bundle");
        if (processorName == null || processorName.length() == 0 || bundle == null) {
            return null;
        }

        // readers not registered yet are created from their class name
        if (!readersByName.containsKey(processorName)) {
            try {
                Class<? extends BundleReader> readerClass = Class
                        .forName(processorName, false, IpcRouter.class.getClassLoader())
                        .asSubclass(BundleReader.class);
                // Needs a public no-arg constructor. A class that is not a BundleReader fails
                // asSubclass, so nothing is cached and the load is retried on the next dispatch.
                readersByName.put(processorName, readerClass.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BundleReader reader = readersByName.get(processorName);
        if (reader == null) {
            return null;
        }

        try {
            return reader.read(bundle);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
