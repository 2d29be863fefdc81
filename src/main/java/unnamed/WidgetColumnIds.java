/*
 * Keeps the seven column view ids in one static list in column order, built once when the class
 * loads, so index 0 is column_1 and index 6 is column_7.
 */
package unnamed;

import com.fenlania.relax.R;

import java.util.List;

/**
 * 小组件七列的视图 ID。
 */
public abstract class WidgetColumnIds {
    public static final List columnIds = TaskSupport.listOfArgs(
            new Integer[]{Integer.valueOf(R.id.column_1),
                    Integer.valueOf(R.id.column_2),
                    Integer.valueOf(R.id.column_3),
                    Integer.valueOf(R.id.column_4),
                    Integer.valueOf(R.id.column_5),
                    Integer.valueOf(R.id.column_6),
                    Integer.valueOf(R.id.column_7)}
    );
}
