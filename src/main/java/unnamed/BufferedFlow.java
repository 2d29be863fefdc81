package unnamed;

/**
 * A flow that can be fused with a buffer and a context (GeneralUtils.buildChannelFlow); it
 * collects as both the app's Flow2 and a kotlinx flow.
 */
public interface BufferedFlow extends Flow2, kotlinx.coroutines.flow.Flow {
}
