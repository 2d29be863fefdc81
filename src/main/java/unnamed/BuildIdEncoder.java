/*
 * Writes a BuildIdInfo value into an EncodingContext as three keyed fields, arch, libraryName and
 * buildId. The shared INSTANCE and the static keys are reused on every call.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link BuildIdInfo}.
 */
public final class BuildIdEncoder implements ValueEncoder {

    public static final BuildIdEncoder INSTANCE = new BuildIdEncoder();
    public static final EncodingKey ARCH = EncodingKey.of("arch");
    public static final EncodingKey LIBRARY_NAME = EncodingKey.of("libraryName");
    public static final EncodingKey BUILD_ID = EncodingKey.of("buildId");

    /**
     * Both arguments arrive as Object and are cast, so any other value type fails with
     * ClassCastException before a field is added; fields are added in the order arch, libraryName,
     * buildId.
     */
    @Override
    public final void encode(Object buildIdObj, Object objectEncoderContextObj) throws IOException {
        final var buildId = (BuildIdInfo) buildIdObj;
        final var objectEncoderContext = (EncodingContext) objectEncoderContextObj;

        objectEncoderContext.add(ARCH, ((BuildIdEntry) buildId).arch);
        final var buildIdEntry = (BuildIdEntry) buildId;
        objectEncoderContext.add(LIBRARY_NAME, buildIdEntry.libraryName);
        objectEncoderContext.add(BUILD_ID, buildIdEntry.buildId);
    }
}
