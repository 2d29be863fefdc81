/*
 * A picker item holding a date selection and a list of quick choices, compared and hashed by both.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import java.util.ArrayList;

public final class OpenEndDatePicker implements PickerItem {
    public final DateInfo selection;
    public final ArrayList quickItems;

    public OpenEndDatePicker(DateInfo datePickerSelection, ArrayList arrayList) {
        this.selection = datePickerSelection;
        this.quickItems = arrayList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenEndDatePicker)) {
            return false;
        }
        OpenEndDatePicker openEndDatePicker = (OpenEndDatePicker) other;
        // ArrayList equality goes element by element in order, so the same quick items in a
        // different order are not equal.
        return this.selection.equals(openEndDatePicker.selection) && this.quickItems.equals(openEndDatePicker.quickItems);
    }

    public int hashCode() {
        // Neither field may be null, since both are dereferenced in equals and here.
        return this.quickItems.hashCode() + (this.selection.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OpenEndDatePicker(selection=");
        builder.append(this.selection);
        builder.append(", quickItems=");
        return HashCombiner.appendList(builder, this.quickItems, ')');
    }
}
