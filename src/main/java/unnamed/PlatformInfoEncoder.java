/*
 * Encodes a device-info value into an object-encoder context as four named fields: platform,
 * version, buildVersion and jailbroken, written in that order. The shared INSTANCE holds no state,
 * and the field keys are created once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements ObjectEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final EncodingKey PLATFORM_KEY = EncodingKey.of("platform");
    public static final EncodingKey VERSION_KEY = EncodingKey.of("version");
    public static final EncodingKey BUILD_VERSION_KEY = EncodingKey.of("buildVersion");
    public static final EncodingKey JAILBROKEN_KEY = EncodingKey.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both parameters arrive untyped. An object that is not a DeviceInfoValue fails with
        // ClassCastException at the casts below, before any field is written.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        int platform = ((DeviceInfoValue) deviceInfo).platform;
        objectEncoderContext.add(PLATFORM_KEY, platform);
        DeviceInfoValue deviceInfoValue = (DeviceInfoValue) deviceInfo;
        String version = deviceInfoValue.version;
        objectEncoderContext.add(VERSION_KEY, version);
        objectEncoderContext.add(BUILD_VERSION_KEY, deviceInfoValue.buildVersion);
        objectEncoderContext.add(JAILBROKEN_KEY, deviceInfoValue.jailbroken);
    }
}
