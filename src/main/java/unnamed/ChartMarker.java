/*
 * Contract for a chart marker: refreshContent updates it for an entry and its highlight, and draw
 * paints it on a canvas at two float coordinates.
 */
package unnamed;

import com.github.mikephil.charting.highlight.Highlight;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

public interface ChartMarker {
    void draw(Canvas canvas, float f, float f2);

    void refreshContent(Entry entry, Highlight highlight);
}
