/*
 * JsonCodec subclass that adds nothing and passes its config and utils up unchanged.
 */
package unnamed;

public final class DefaultJsonCodec extends JsonCodec {

     public DefaultJsonCodec(CodecConfig config, AppUtils3 utils) {
        super(config, utils);
     }
}
