/*
 * Bar chart data set that sizes its stacks from the widest entry and computes axis ranges so that
 * stacked bars span their summed negative and positive parts.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public final class StackedBarDataSet extends BarDataSetBase {
   public int mStackSize = 1;
   public final int mHighLightColor = Color.rgb(215, 215, 215);
   public final int mBarBorderColor = Color.BLACK;
   public int mMaxVisibleCount = 120;
   public final String[] mStackLabels = new String[]{"Stack"};

   public StackedBarDataSet(ArrayList yVals) {
      super("", yVals);
      this.mValueColor = Color.rgb(0, 0, 0);

      // mStackSize ends as the largest mYVals length and never drops below 1; entries with 2 and 3
      // values give 3.
      for (int i = 0; i < yVals.size(); i++) {
         float[] vals = ((BarEntry)yVals.get(i)).mYVals;
         if (vals != null && vals.length > this.mStackSize) {
            this.mStackSize = vals.length;
         }
      }

      for (int i = 0; i < yVals.size(); i++) {
         float[] vals = ((BarEntry)yVals.get(i)).mYVals;
      }
   }

   @Override
   public final void calcMinMax(Entry e) {
      BarEntry entry = (BarEntry)e;
      // Entries that are null or have a NaN y are skipped, so they widen neither the y range nor
      // the x range.
      if (entry != null && !Float.isNaN(entry.y)) {
         if (entry.mYVals == null) {
            if (entry.y < this.mYMin) {
               this.mYMin = entry.y;
            }

            if (entry.y > this.mYMax) {
               this.mYMax = entry.y;
            }
         } else {
            // For a stack {3, -2, 4} the negative sum is 2 and the positive sum is 7, so the y
            // range grows to at least -2..7.
            if (-entry.mNegativeSum < this.mYMin) {
               this.mYMin = -entry.mNegativeSum;
            }

            if (entry.mPositiveSum > this.mYMax) {
               this.mYMax = entry.mPositiveSum;
            }
         }

         if (entry.x < this.mXMin) {
            this.mXMin = entry.x;
         }

         if (entry.x > this.mXMax) {
            this.mXMax = entry.x;
         }
      }
   }
}
