/*
 * Response body with a fixed length, whose kind, set at construction, decides how the stored
 * content and source are read. With kind 0 the content is a media-type string parsed on demand and
 * the source is cast to BufferedDataSource; any other kind treats the content as an already parsed
 * ContentMediaType and returns the source as is.
 */
package unnamed;

public final class ContentBody extends ResponseContent {
    public final int kind;
    public final Object content;
    public final long length;
    public final DataSource source;

    public ContentBody(Object contentTypeOrBytes, long length, DataSource sourceOrUrl, int kind) {
        this.kind = kind;
        this.content = contentTypeOrBytes;
        this.length = length;
        this.source = sourceOrUrl;
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public final ContentMediaType contentType() {
        int i = this.kind;
        Object contentTypeOrBytes = this.content;
        switch (i) {
            case 0:
                String str = (String) contentTypeOrBytes;
                // A null or unparsable string yields null instead of an exception, because the
                // IllegalArgumentException from parse is caught.
                if (str == null) {
                    return null;
                }
                try {
                    return ContentMediaType.parse(str);
                } catch (IllegalArgumentException ignored) {
                    return null;
                }
            default:
                return (ContentMediaType) contentTypeOrBytes;
        }
    }

    @Override
    public final DataSource source() {
        int i = this.kind;
        DataSource sourceOrUrl = this.source;
        switch (i) {
            case 0:
                return (BufferedDataSource) sourceOrUrl;
            default:
                return sourceOrUrl;
        }
    }
}
