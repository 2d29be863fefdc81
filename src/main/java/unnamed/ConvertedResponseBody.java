/*
 * A response body that keeps only the media type and length of a body that has already been
 * converted. Asking for its raw source always throws IllegalStateException.
 */
package unnamed;

public final class ConvertedResponseBody extends HttpBody {
    public final BodyMediaType contentType;
    public final long length;

    @Override
    public final BodySource source() {
        throw new IllegalStateException(new StringBuilder("Cannot read raw response body of a converted body.").toString());
    }

    public ConvertedResponseBody(BodyMediaType mediaType, long j) {
        this.contentType = mediaType;
        this.length = j;
    }

    @Override
    public final BodyMediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }
}
