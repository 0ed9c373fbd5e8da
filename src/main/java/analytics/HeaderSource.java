/*
 * Interface with no methods, returned by AppConfig.getHeaderSource.
 */
package analytics;

public interface HeaderSource {
}
