// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a line data set as renderers see it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
