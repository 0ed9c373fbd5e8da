/*
 * Looks up a registered instance by tag and returns null when the tag is empty.
 */
package analytics;

import core.AppLogInstances;
import core.Utils;

public final class LoggerFactory {
    public static AppLogService create(String tag) {
        return Utils.isEmpty(tag) ? null : AppLogInstances.get(tag);
    }
}
