/*
 * Holds the button and the three radio buttons given to the constructor in final fields, so code
 * that sets up mode selection can reach them without looking up each view again.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public final class ModeSelectionViews {
   public final Button button;
   public final RadioButton radioOne;
   public final RadioButton radioTwo;
   public final RadioButton radioThree;

   public ModeSelectionViews(LinearLayout layout, Button button, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree) {
      this.button = button;
      this.radioOne = radioOne;
      this.radioTwo = radioTwo;
      this.radioThree = radioThree;
   }
}
