/*
 * A single function class whose kind, fixed at construction, selects one of four one-argument
 * mappings; the four shared constants cover kinds 0 to 3. Kind 0 turns a regex match into an emoji
 * range, kind 1 wraps a file's canonical path in a LockedCounter, kind 2 formats a preferences
 * entry as an indented "name = value" line, and kind 3 builds a new HandlesViewModel. Every
 * Throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import com.vanniktech.emoji.Emoji;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class EmojiFunction extends Lambda implements ResultMapper {
   public static final EmojiFunction CANONICAL_PATH;
   public static final EmojiFunction DEFAULT_ITEM;
   public static final EmojiFunction EMOJI_MATCH;
   public static final EmojiFunction MAP_ENTRY_LINE;
   /**
    * Any value other than 0, 1 or 2 takes the default branch.
    */
   public final int kind;

   static {
      EMOJI_MATCH = new EmojiFunction(1, 0);
      CANONICAL_PATH = new EmojiFunction(1, 1);
      MAP_ENTRY_LINE = new EmojiFunction(1, 2);
      DEFAULT_ITEM = new EmojiFunction(1, 3);
   }

   public EmojiFunction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         switch(this.kind) {
         case 0: {
            MatchResultHolder holder = (MatchResultHolder)value;
            holder.getClass();
            LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
            Matcher matcher = holder.matcher;
            String text = matcher.group();
            text.getClass();
            EmojiRegistry.ensureInstalled();
            // The exact matched text is the lookup key; text with no registered emoji yields null
            // instead of a range.
            Emoji emoji = (Emoji)EmojiRegistry.emojiMap.get(text);
            com.vanniktech.emoji.EmojiRange match;
            if (emoji != null) {
               // The range's bounds come from untilRange over the match's start and end, with 1
               // added to the last value.
               match = new com.vanniktech.emoji.EmojiRange(emoji, new kotlin.ranges.IntRange(TaskDecoderBase.untilRange(matcher.start(), matcher.end()).getFirst(), TaskDecoderBase.untilRange(matcher.start(), matcher.end()).getLast() + 1));
            } else {
               match = null;
            }

            return match;
         }
         case 1: {
            File file = (File)value;
            file.getClass();
            // getCanonicalFile can throw IOException, which rethrow passes on without a throws
            // clause.
            String path = file.getCanonicalFile().getAbsolutePath();
            path.getClass();
            return new LockedCounter(path);
         }
         case 2: {
            Map.Entry entry = (Map.Entry)value;
            entry.getClass();
            Object entryValue = entry.getValue();
            String text;
            // Byte arrays are joined element by element with ", ", so their contents appear
            // instead of an array identity string.
            if (entryValue instanceof byte[]) {
               text = CollectionUtils.joinBytesToString((byte[])entryValue, ", ", (ResultMapper)null, 56);
            } else {
               text = String.valueOf(entry.getValue());
            }

            // The key's name from the preferences library goes to the left of " = ", after two
            // spaces of indent.
            return ErrorReporter.appendAll(new StringBuilder("  "), ((androidx.datastore.preferences.core.Preferences.Key)entry.getKey()).getName(), " = ", text);
         }
         default: {
            CreationExtras cache = (CreationExtras)value;
            // The cache is only null-checked; every call yields a new HandlesViewModel.
            cache.getClass();
            return new HandlesViewModel();
         }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
