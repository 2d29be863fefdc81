/*
 * Text view that, when setTextAppearance is applied, also takes a line height from that appearance
 * style unless the theme turns this off. The helper tries each given attribute index in turn and
 * resolves theme references, so a style can give the height directly or point to a theme
 * attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.fenlania.relax.R;

public final class LineHeightTextView extends CompatTextView {
   @Override
   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      // The theme flag defaults to true, so when the attribute is absent the line height is
      // applied.
      if (!ThemeAttrs.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
         return;
      }
      TypedArray ta = context.getTheme().obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
      int de = resolveDimensionPixelSize(this.getContext(), ta, 1, 2);
      ta.recycle();
      // A negative result means none of the indexes held a dimension, and the current line height
      // is kept.
      if (de >= 0) {
         this.setLineHeight(de);
      }
   }

   public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... attrs) {
      int dimension = -1;

      // The loop stops at the first index that yields a non-negative size. For example, if index 1
      // is absent and index 2 is 24px, the result is 24.
      for(int index = 0; index < attrs.length && dimension < 0; ++index) {
         int attr = attrs[index];
         TypedValue tv = new TypedValue();
         if (typedArray.getValue(attr, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
            int attrResId = tv.data;
            TypedArray referencedTypedArray = context.getTheme().obtainStyledAttributes(new int[]{attrResId});
            dimension = referencedTypedArray.getDimensionPixelSize(0, -1);
            referencedTypedArray.recycle();
         } else {
            dimension = typedArray.getDimensionPixelSize(attr, -1);
         }
      }

      return dimension;
   }

   public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }
}
