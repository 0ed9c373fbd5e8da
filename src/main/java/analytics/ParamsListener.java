/*
 * Listener that receives parameters wrapped in an immutable single-string holder.
 */
package analytics;

public interface ParamsListener {

    final class StringHolder {
        public final String value;

        public StringHolder(String value) {
            this.value = value;
        }
    }

    void onParams(StringHolder params);
}
