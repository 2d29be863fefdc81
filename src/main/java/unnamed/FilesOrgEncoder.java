/*
 * Encodes a payload as two named fields, its files list and then its org id, into an encoder
 * context through a shared singleton.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesOrgEncoder implements tz2 {
    public static final FilesOrgEncoder INSTANCE = new FilesOrgEncoder();
    public static final t21 FILES_DESCRIPTOR = t21.a("files");
    public static final t21 ORG_ID_DESCRIPTOR = t21.a("orgId");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ta0 payload;
        uz2 objectEncoderContext;

        payload = (ta0) obj;
        objectEncoderContext = (uz2) obj2;
        // The payload is downcast to qj to reach both fields, so any other ta0 type fails with
        // ClassCastException.
        List files = ((qj) payload).a;
        objectEncoderContext.a(FILES_DESCRIPTOR, files);
        String orgId = ((qj) payload).b;
        objectEncoderContext.a(ORG_ID_DESCRIPTOR, orgId);
    }
}
