/*
 * Stateless singleton serializer whose descriptor carries the JsonNull name; decoding throws the
 * null-literal error when decoder.e() is true and otherwise yields the shared k52 instance, and
 * encoding only calls encoder.o().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonNullSerializer implements KSerializer {
	public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
	public static final h14 DESCRIPTOR = li0.i("kotlinx.serialization.json.JsonNull", i14.i, new f14[0]);

	@Override
	public final Object a(tk0 decoder) {
		h17.e(decoder);
		if (decoder.e()) {
			throw new t42("Expected 'null' literal");
		}
		return k52.INSTANCE;
	}

	@Override
	public final f14 c() {
		return DESCRIPTOR;
	}

	@Override
	public final void d(oj4 encoder, Object value) {
		((k52) value).getClass();
		h17.d(encoder);
		encoder.o();
	}
}
