/*
 * Receives one string result, such as a saved image's content URI.
 */
package app.share;

public interface ImagePathCallback {
    void onResult(String result);
}
