/*
 * Lazily splits text on a single separator character, producing one token per hasNext()/next()
 * pair. hasNext() computes and caches the next token, and next() hands it out and resets the state
 * so that the following hasNext() computes again. Options can drop empty tokens and cap the token
 * count, with the last allowed token taking the rest of the text.
 */
package unnamed;

import java.util.Iterator;

public final class StringSplitIterator implements Iterator {

   /**
    * 2 means nothing is computed yet, 1 a cached token, 3 finished, and 4 a computation in
    * progress. Finding 4 on entry means a reentrant call, which fails.
    */
   public int state;

   public String nextToken;

   /**
    * Start of the next token, or -1 once the last token has been produced.
    */
   public int searchFrom;

   public final MultiRoleAdapter source;

   public final NoneCharMatcher options;

   public final boolean ignoreEmpty;

   /**
    * Tokens still allowed; it counts down per token, and when it reaches 1 the token runs to the
    * end of the text.
    */
   public int limit;

   public final String text;


   public StringSplitIterator(MultiRoleAdapter source, SplitterConfig params, String text) {
      this.source = source;
      this.state = 2;
      this.searchFrom = 0;
      this.options = (NoneCharMatcher)params.matcher;
      this.ignoreEmpty = params.omitEmpty;
      this.limit = params.limit;
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      int state = this.state;
      if (state != 4) {
         int ordinal = HashCombiner.ordinalOf(state);
         if (ordinal != 0) {
            if (ordinal != 2) {
               this.state = 4;
               int start = this.searchFrom;
               String token;
               // For example, splitting "a,,b" on ',' gives "a" (0 to 1, searchFrom 2), then "" (2
               // to 2, searchFrom 3), then "b" (3 to the end, searchFrom -1), after which the next
               // call ends at -1. With ignoreEmpty the empty token is skipped, and an empty text
               // still yields one empty token.
               while (true) {
                  int end = this.searchFrom;
                  if (end == -1) {
                     this.state = 3;
                     token = null;
                     break;
                  }

                  CharSeparator separator = (CharSeparator)this.source.separatorMatcher;
                  String text = this.text;
                  int length = text.length();
                  IndexChecks.checkPositionIndex(end, length);
                  // Find the next separator at or after the current position.
                  while (true) {
                     if (end >= length) {
                        end = -1;
                        break;
                     }
                     if (text.charAt(end) == separator.character) {
                        break;
                     }
                     end++;
                  }

                  if (end == -1) {
                     end = text.length();
                     this.searchFrom = -1;
                  } else {
                     this.searchFrom = end + 1;
                  }

                  int next = this.searchFrom;
                  // Guards against a match that does not advance: it steps past one character and
                  // searches again, ending at -1 once past the end of the text.
                  if (next == start) {
                     next++;
                     this.searchFrom = next;
                     if (next > text.length()) {
                        this.searchFrom = -1;
                     }
                     continue;
                  }

                  NoneCharMatcher options = this.options;
                  // start and end are left as found, so no characters are stripped from a token.
                  if (start < end) {
                     text.charAt(start);
                     options.getClass();
                  }

                  if (end > start) {
                     text.charAt(end - 1);
                     options.getClass();
                  }

                  if (this.ignoreEmpty && start == end) {
                     start = this.searchFrom;
                     continue;
                  }

                  int limit = this.limit;
                  // For example, "a,b,c" with limit 2 gives "a" (limit drops to 1), then "b,c".
                  if (limit == 1) {
                     // Last allowed token takes the rest of the text.
                     end = text.length();
                     this.searchFrom = -1;
                     if (end > start) {
                        text.charAt(end - 1);
                        options.getClass();
                     }
                  } else {
                     this.limit = limit - 1;
                  }

                  token = text.subSequence(start, end).toString();
                  break;
               }

               this.nextToken = token;
               if (this.state != 3) {
                  this.state = 1;
                  return true;
               }
               return false;
            }
            return false;
         }
         return true;
      } else {
         ProtoErrors.fail();
         return false;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 2;
         String token = this.nextToken;
         this.nextToken = null;
         return token;
      } else {
         ErrorHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
