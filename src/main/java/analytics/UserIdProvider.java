/*
 * Supplies the user id as a string; AppConfig.getUserIdSource uses this as its return type.
 */
package analytics;

public interface UserIdProvider {
    String getUserId();
}
