/*
 * Unchecked exception built from a Retrofit response, with the message "HTTP <code> <message>" and
 * the status code kept in a field.
 */
package unnamed;

public final class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public HttpStatusException(final retrofit2.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.statusCode = response.code();
    }
}
