/*
 * Mutable builder whose public fields collect a scope (DEFAULT unless changed), an identifier, a
 * config input stream, string metadata and ServiceInfo interceptors. build then turns them into an
 * InstanceConfig.
 */
package app.instance;

import android.content.Context;

import app.plugin.ServiceInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InstanceBuilder {
    public InstanceScope scope = InstanceScope.DEFAULT;
    public String identifier;
    public InputStream inputStream;
    public final Map<String, String> metadata = new HashMap<>();
    public final List<ServiceInfo> interceptors = new ArrayList<>();

    public InstanceBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }

    public InstanceConfig build(Context context) {
        // Passes the current field values, with null as the last argument, so later builder
        // changes do not alter calls already made.
        return new options.DefaultInstanceConfig(context, identifier, scope, inputStream, metadata, interceptors, null);
    }
}
