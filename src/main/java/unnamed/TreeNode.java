/*
 * A kotlinx deserialization strategy that also exposes an array of child deserialization
 * strategies.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public interface TreeNode extends DeserializationStrategy {
    DeserializationStrategy[] getChildren();
}
