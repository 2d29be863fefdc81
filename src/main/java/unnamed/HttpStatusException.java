package unnamed;

/**
 * The message reads "HTTP <code> <message>", for example "HTTP 404 Not Found". statusCode keeps
 * the numeric code for callers.
 */
public final class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public HttpStatusException(final CurrencyFormatter currencyFormatter) {
        super("HTTP " + ((HttpResponse) currencyFormatter.response).code + " " + ((HttpResponse) currencyFormatter.response).message);
        this.statusCode = ((HttpResponse) currencyFormatter.response).code;
    }
}
