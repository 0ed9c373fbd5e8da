/*
 * Process-wide map from identifier strings to resolvers that derive a string from an
 * InstanceConfig.
 */
package app.instance;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public final class ResolverRegistry {
    public static final Map<String, IdentifierResolver> resolvers = new HashMap<>();

    /**
     * Returns the live static map itself, so callers see and can change every registration.
     */
    public static Map<String, IdentifierResolver> getResolvers() {
        return resolvers;
    }

    /**
     * A second registration under the same identifier replaces the first.
     */
    public static void register(String identifier, IdentifierResolver resolver) {
        resolvers.put(identifier, resolver);
    }

    public interface IdentifierResolver {
        String resolve(InstanceConfig config);
    }
}
