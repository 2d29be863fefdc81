/*
 * Singleton encoder for a metrics record. It writes four fields in a fixed order, each under a
 * descriptor built once in the static block. Each descriptor pairs a field name with a property
 * map that holds one dg tag, numbered 1 to 4. The a method pulls fields a through d from the ez
 * value and hands each one to the uz2 context with its descriptor.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements tz2 {
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();
   public static final t21 WINDOW_DESCRIPTOR;
   public static final t21 LOG_SOURCE_METRICS_DESCRIPTOR;
   public static final t21 GLOBAL_METRICS_DESCRIPTOR;
   public static final t21 APP_NAMESPACE_DESCRIPTOR;

   static {
      // Each descriptor repeats one pattern. A dg tag with the next number goes into a map keyed
      // by zd3.class, that map is copied, and the copy is wrapped as unmodifiable. To add a field,
      // use the next tag number, here 5, and keep names and tags paired.
      dg windowTag = new dg(1);
      HashMap windowProperties = new HashMap<>();
      windowProperties.put(zd3.class, windowTag);
      WINDOW_DESCRIPTOR = new t21("window", Collections.unmodifiableMap(new HashMap<>(windowProperties)));
      dg logSourceMetricsTag = new dg(2);
      HashMap logSourceMetricsProperties = new HashMap<>();
      logSourceMetricsProperties.put(zd3.class, logSourceMetricsTag);
      LOG_SOURCE_METRICS_DESCRIPTOR = new t21("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsProperties)));
      dg globalMetricsTag = new dg(3);
      HashMap globalMetricsProperties = new HashMap<>();
      globalMetricsProperties.put(zd3.class, globalMetricsTag);
      GLOBAL_METRICS_DESCRIPTOR = new t21("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsProperties)));
      dg appNamespaceTag = new dg(4);
      HashMap appNamespaceProperties = new HashMap<>();
      appNamespaceProperties.put(zd3.class, appNamespaceTag);
      APP_NAMESPACE_DESCRIPTOR = new t21("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceProperties)));
   }

   @Override
   public final void a(Object value, Object context) throws IOException {
      ez metrics = (ez)value;
      uz2 encoderContext = (uz2)context;
      // The writing order matches the tag numbers 1 to 4. A value or context of the wrong type
      // throws ClassCastException at the casts above, before any field is written.
      encoderContext.a(WINDOW_DESCRIPTOR, metrics.a);
      encoderContext.a(LOG_SOURCE_METRICS_DESCRIPTOR, metrics.b);
      encoderContext.a(GLOBAL_METRICS_DESCRIPTOR, metrics.c);
      encoderContext.a(APP_NAMESPACE_DESCRIPTOR, metrics.d);
   }
}
