/*
 * Applies one method parameter's runtime value to a FormWriter according to mode: 0 adds each map
 * entry as a header, 1 copies a kx1 value into the writer's headers builder, and any other mode
 * sets the relative URL from the value's string form. Null values are rejected with a parameter
 * exception naming the method and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;

public final class RequestParameterHandler extends TaskSupport {
	public final int mode;
	public final Method method;
	public final int parameterIndex;

	public RequestParameterHandler(
	        final Method method,
	        final int index,
	        final int mode
	) {
		super();
		this.mode = mode;
		this.method = method;
		parameterIndex = index;
	}

	@Override
	public final void dispatchEvent(final FormWriter formWriter, final Object o) {
		switch (mode) {
			case 0: {
				Map<String, Object> headers = (Map<String, Object>) o;
				if (headers == null) {
					throw CommonUtils4.parameterException(method, parameterIndex, "Header map was null.");
				}
				// Entries are checked as they are added, so a null key or value partway through
				// leaves the earlier headers already added.
				for (var entry : headers.entrySet()) {
					final String key = (String) entry.getKey();
					if (key == null) {
						throw CommonUtils4.parameterException(method, parameterIndex, "Header map contained null key.");
					}
					final Object value = entry.getValue();
					if (value == null) {
						throw CommonUtils4.parameterException(method, parameterIndex, HashCombiner.concat("Header map contained null value for key '", key, "'."));
					}
					// Values go through toString, so any non-null object type is accepted.
					formWriter.addHeader(key, value.toString());
				}
				break;
			}

			case 1: {
				final kx1 headers2 = (kx1) o;
				if (headers2 == null) {
					throw CommonUtils4.parameterException(method, parameterIndex, "Headers parameter must not be null.");
				}
				final var builder = formWriter.headersBuilder;
				builder.getClass();
				final int headerCount = headers2.g();
				// Copies every index below headers2.g(), passing d(i) and h(i) to the builder in
				// that order.
				for (int i = 0; i < headerCount; i += 1) {
					builder.c(headers2.d(i), headers2.h(i));
				}
				break;
			}

			default:
				if (o == null) {
					throw CommonUtils4.parameterException(method, parameterIndex, "@Url parameter is null.");
				}
				// A later call replaces any relative URL set earlier.
				formWriter.relativeUrl = o.toString();
				break;
		}
	}
}
