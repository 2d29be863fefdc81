// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a bar data set as renderers see it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getStackSize();

    int getBarBorderColor();

    float getBarBorderWidth();

    int getHighLightAlpha();
}
