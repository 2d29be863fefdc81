/*
 * Immutable snapshot of a goal editor form: title, description, optional theme colour and date
 * choice. copy builds a changed draft, keeping the current value of each field whose mask bit is
 * set. Equality, hashing and the text form cover all four fields.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

public final class GoalEditorDraft {
   public final String title;
   public final String description;
   public final Integer themeColorArgb;
   public final DateInfo dateSelection;

   public GoalEditorDraft(String title, String description, Integer themeColorArgb, DateInfo dateSelection) {
      super();
      this.title = title;
      this.description = description;
      this.themeColorArgb = themeColorArgb;
      this.dateSelection = dateSelection;
   }

   /**
    * Mask bits 1, 2, 4 and 8 stand for title, description, colour and date. A set bit keeps the
    * draft's value and ignores the argument. Example: mask 13 with a new description gives a draft
    * that differs only in its description.
    */
   public static GoalEditorDraft copy(GoalEditorDraft draft, String title, String description, Integer themeColorArgb, DateInfo dateSelection, int mask) {
      if ((mask & 1) != 0) {
         title = draft.title;
      }
      if ((mask & 2) != 0) {
         description = draft.description;
      }
      if ((mask & 4) != 0) {
         themeColorArgb = draft.themeColorArgb;
      }
      if ((mask & 8) != 0) {
         dateSelection = draft.dateSelection;
      }

      return new GoalEditorDraft(title, description, themeColorArgb, dateSelection);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof GoalEditorDraft) {
            GoalEditorDraft draft = (GoalEditorDraft) other;
            // Title and colour are compared in a null-tolerant way, while description and date
            // call equals on this draft's values directly.
            if (ObjectEquality.equalsNullSafe(this.title, draft.title)
               && this.description.equals(draft.description)
               && ObjectEquality.equalsNullSafe(this.themeColorArgb, draft.themeColorArgb)
               && this.dateSelection.equals(draft.dateSelection)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int base = this.title.hashCode() * 31;
      int combined = StringBuilders.hashString(this.description, base, 31);
      Integer themeColorArgb = this.themeColorArgb;
      // A null colour adds 0 before the multiply by 31.
      int withColor = (combined + (themeColorArgb == null ? 0 : themeColorArgb.hashCode())) * 31;
      return this.dateSelection.hashCode() + withColor;
   }

   @Override
   public final String toString() {
      return "GoalEditorDraft(title=" + this.title + ", description=" + this.description + ", themeColorArgb=" + this.themeColorArgb + ", dateSelection=" + this.dateSelection + ")";
   }
}
