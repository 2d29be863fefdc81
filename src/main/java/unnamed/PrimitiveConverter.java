package unnamed;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

/**
 * One of the payment SDK's JSON value converters, in JsonDeserializer's ObjectParser form. The SDK
 * is served, so each kind hands on to the served converter JsonDeserializer's list copies (the
 * served deserializer lists them in the same order): 6 com.alipay.sdk.m.g.l, 3 d, 2 c, 5 h,
 * 1 b, 0 a, 4 g (SetTypeAdapter stands for k).
 */
public final class PrimitiveConverter implements ObjectParser {
    public final int kind;
    public final com.alipay.sdk.m.g.i converter;

    public PrimitiveConverter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.converter = new com.alipay.sdk.m.g.a();
                break;
            case 1:
                this.converter = new com.alipay.sdk.m.g.b();
                break;
            case 2:
                this.converter = new com.alipay.sdk.m.g.c();
                break;
            case 3:
                this.converter = new com.alipay.sdk.m.g.d();
                break;
            case 4:
                this.converter = new com.alipay.sdk.m.g.g();
                break;
            case 5:
                this.converter = new com.alipay.sdk.m.g.h();
                break;
            default:
                this.converter = new com.alipay.sdk.m.g.l();
                break;
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        return this.converter.a(cls);
    }

    @Override
    public final Object parse(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        return this.converter.a(obj, type);
    }
}
