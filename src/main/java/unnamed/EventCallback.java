/*
 * Receives one event made of two strings and an integer.
 */
package unnamed;

public interface EventCallback {
    void onEvent(String str, int i, String str2);
}
