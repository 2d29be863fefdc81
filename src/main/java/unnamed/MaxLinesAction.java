/*
 * When invoked, applies the toggle state's maxLines to the text view and returns
 * UnitValue.INSTANCE. maxLines is read at call time, so each call uses the state's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.widget.TextView;

import com.fenlania.relax.shared.ui.NonScrollingTextView;

public final class MaxLinesAction implements Function0 {
   public final int kind;
   public final NonScrollingTextView view;
   public final TaskDetailsDescriptionToggleState state;

   public MaxLinesAction(NonScrollingTextView view, TaskDetailsDescriptionToggleState state, int kind) {
      this.kind = kind;
      this.view = view;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int mode = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      TaskDetailsDescriptionToggleState toggleState = this.state;
      TextView textView = this.view;
      // kind 0 and every other kind do exactly the same thing.
      switch(mode) {
      case 0:
         textView.setMaxLines(toggleState.maxLines);
         break;
      default:
         textView.setMaxLines(toggleState.maxLines);
      }

      return unit;
   }
}
