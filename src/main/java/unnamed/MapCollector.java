package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map filled in insertion order and handed on read-only by build(). */
public final class MapCollector extends LinkedHashMap {

    public final Map build() {
        return Collections.unmodifiableMap(this);
    }
}
