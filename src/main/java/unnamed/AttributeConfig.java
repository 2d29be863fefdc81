/*
 * Reads styled attributes from an AttributeSet into four public fields; a field whose attribute is
 * absent keeps the value it had before load was called.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttributeConfig {
	public int mode;
	public int count;
	public float scale;
	public float offset;

	public final void load(Context context, AttributeSet set) {
		TypedArray array = context.obtainStyledAttributes(set, StyleableAttrs.attributeConfig);
		int indexCount = array.getIndexCount();

		for (int i = 0; i < indexCount; ++i) {
			int index = array.getIndex(i);
			// Only indices 1, 0, 4 and 3 are read; index 2 and any other index fall through and
			// are ignored.
			if (index == 1) {
				scale = array.getFloat(index, scale);
			} else if (index == 0) {
				// The raw attribute value is mapped through the mode table.
				int rawMode = mode = array.getInt(index, mode);
				// mode briefly holds the raw value, then the table entry replaces it; a raw value
				// outside the table's range throws.
				mode = ModeTable.values[rawMode];
			} else if (index == 4) {
				count = array.getInt(index, count);
			} else if (index == 3) {
				offset = array.getFloat(index, offset);
			}
		}

		// Recycling hands the TypedArray back to the framework, so it must not be read after this
		// line.
		array.recycle();
	}
}
