/*
 * Holds process-wide static storage for emoji sprite sheets and hands out the emoji category
 * providers. The static block builds a list of 60 drawable sheet ids. It also fills a 60-slot
 * array of soft references, so each sheet index has a slot that can hold its bitmap. A bounded
 * LruCache and a shared lock object sit beside them as static state. createDecoders supplies one
 * provider per emoji category.
 */
package unnamed;

import android.util.LruCache;

import com.fenlania.relax.R;

import java.lang.ref.SoftReference;
import java.util.List;

public final class EmojiSpriteCache implements Cache {
   /**
    * Sheet drawable ids in order; position N names sheet N, so the list lines up index for index
    * with spriteCache.
    */
   public static final List emojiSheetIds;
   public static final Object lock = new Object();
   /**
    * One slot per sheet, the same 60 as the id list, held through SoftReference so the runtime may
    * reclaim a bitmap under memory pressure.
    */
   public static final SoftReference[] spriteCache = new SoftReference[60];
   /**
    * Without an overridden sizeOf, LruCache counts entries, so this holds at most 100 entries and
    * evicts the least recently used beyond that.
    */
   public static final LruCache bitmapCache = new LruCache<>(100);

   static {
      emojiSheetIds = TaskSupport.listOfArgs(new Integer[]{R.drawable.emoji_ios_sheet_0, R.drawable.emoji_ios_sheet_1, R.drawable.emoji_ios_sheet_2, R.drawable.emoji_ios_sheet_3, R.drawable.emoji_ios_sheet_4, R.drawable.emoji_ios_sheet_5, R.drawable.emoji_ios_sheet_6, R.drawable.emoji_ios_sheet_7, R.drawable.emoji_ios_sheet_8, R.drawable.emoji_ios_sheet_9, R.drawable.emoji_ios_sheet_10, R.drawable.emoji_ios_sheet_11, R.drawable.emoji_ios_sheet_12, R.drawable.emoji_ios_sheet_13, R.drawable.emoji_ios_sheet_14, R.drawable.emoji_ios_sheet_15, R.drawable.emoji_ios_sheet_16, R.drawable.emoji_ios_sheet_17, R.drawable.emoji_ios_sheet_18, R.drawable.emoji_ios_sheet_19, R.drawable.emoji_ios_sheet_20, R.drawable.emoji_ios_sheet_21, R.drawable.emoji_ios_sheet_22, R.drawable.emoji_ios_sheet_23, R.drawable.emoji_ios_sheet_24, R.drawable.emoji_ios_sheet_25, R.drawable.emoji_ios_sheet_26, R.drawable.emoji_ios_sheet_27, R.drawable.emoji_ios_sheet_28, R.drawable.emoji_ios_sheet_29, R.drawable.emoji_ios_sheet_30, R.drawable.emoji_ios_sheet_31, R.drawable.emoji_ios_sheet_32, R.drawable.emoji_ios_sheet_33, R.drawable.emoji_ios_sheet_34, R.drawable.emoji_ios_sheet_35, R.drawable.emoji_ios_sheet_36, R.drawable.emoji_ios_sheet_37, R.drawable.emoji_ios_sheet_38, R.drawable.emoji_ios_sheet_39, R.drawable.emoji_ios_sheet_40, R.drawable.emoji_ios_sheet_41, R.drawable.emoji_ios_sheet_42, R.drawable.emoji_ios_sheet_43, R.drawable.emoji_ios_sheet_44, R.drawable.emoji_ios_sheet_45, R.drawable.emoji_ios_sheet_46, R.drawable.emoji_ios_sheet_47, R.drawable.emoji_ios_sheet_48, R.drawable.emoji_ios_sheet_49, R.drawable.emoji_ios_sheet_50, R.drawable.emoji_ios_sheet_51, R.drawable.emoji_ios_sheet_52, R.drawable.emoji_ios_sheet_53, R.drawable.emoji_ios_sheet_54, R.drawable.emoji_ios_sheet_55, R.drawable.emoji_ios_sheet_56, R.drawable.emoji_ios_sheet_57, R.drawable.emoji_ios_sheet_58, R.drawable.emoji_ios_sheet_59});

      // Puts an empty SoftReference in every slot, so callers can call get() on any index without
      // a null check on the array; a null from get() then means the sheet is not loaded.
      for(int index = 0; index < 60; ++index) {
         spriteCache[index] = new SoftReference<>(null);
      }
   }

   /**
    * Builds a fresh array of eight category providers on each call, in a fixed order, so the array
    * index identifies the category.
    */
   public final ItemBundle[] createDecoders() {
      return new ItemBundle[]{new FaceCategoryProvider(), new AnimalsNatureCategory(), new CategoryProvider(), new ActivitiesCategory(), new TravelPlacesCategory(), new ObjectsCategory(), new SymbolsTranslations(), new FlagsCategory()};
   }
}
