/*
 * Scans a JSON text with one shared cursor, position, which starts at 0 and only moves forward.
 * skipValue() reads one value of any kind and calls itself for array elements and object members.
 * parseString() decodes a quoted string, including escapes. skipWhitespace() and consume() move
 * over blanks and single expected characters between values. Problems go to CoroutineErrors.fail
 * or ErrorThrower.throwIllegalState with a catalog message, and a repeated key within one object
 * is reported by name.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import java.util.LinkedHashSet;
import java.util.Set;

// Walks the daily notification catalog text and reports malformed JSON structure.
public final class NotificationCatalogParser {
   /**
    * A bare literal such as a number or true ends at the first of these: comma, closing bracket or
    * brace, space, tab, carriage return or newline.
    */
   public static final Set DELIMITERS = ArraysKt.toSet(new Character[]{'\u002c', ']', '}', ' ', '\t', '\r', '\n'});
   public final String input;
   public int position;

   public NotificationCatalogParser(String text) {
      text.getClass();
      this.input = text;
   }

   /**
    * Advances past expected only when it is the next character. At the end of input, or on any
    * other character, the cursor stays put and false is returned.
    */
   public final boolean consume(char expected) {
      int pos = this.position;
      String text = this.input;
      boolean consumed;
      if (pos < text.length() && text.charAt(this.position) == expected) {
         ++this.position;
         consumed = true;
      } else {
         consumed = false;
      }

      return consumed;
   }

   /**
    * Needs the cursor on an opening quote and leaves it just after the closing quote. Example:
    * quote, a, backslash, t, b, quote returns a, a tab, then b.
    */
   public final String parseString() {
      String result;
      if (this.consume('"')) {
         StringBuilder builder = new StringBuilder();

         while(true) {
            int pos = this.position;
            String text = this.input;
            if (pos >= text.length()) {
               break;
            }

            char current = text.charAt(this.position++);
            if (current == '"') {
               result = builder.toString();
               return result;
            }

            if (current != '\\') {
               builder.append(current);
            } else {
               if (this.position >= text.length()) {
                  CoroutineErrors.fail("malformed daily notification catalog");
                  return null;
               }

               current = text.charAt(this.position++);
               // An escaped quote, slash or backslash stands for itself. b, f, n, r and t become
               // the control characters 8, 12, 10, 13 and 9. Any other escape letter is reported.
               if (current != '"' && current != '/' && current != '\\') {
                  if (current != 'b') {
                     if (current != 'f') {
                        if (current != 'n') {
                           if (current != 'r') {
                              if (current != 't') {
                                 if (current != 'u') {
                                    ErrorThrower.throwIllegalState("malformed daily notification catalog");
                                    return null;
                                 } else {
                                    // A u escape needs four more characters, read as base 16, and
                                    // the cursor jumps past them.
                                    int end = this.position + 4;
                                    if (end > text.length()) {
                                       CoroutineErrors.fail("malformed daily notification catalog");
                                       return null;
                                    }

                                    String digits = text.substring(this.position, end);
                                    Integer code = StringsKt.toIntOrNull(digits, 16);
                                    if (code == null) {
                                       ErrorThrower.throwIllegalState("malformed daily notification catalog");
                                       return null;
                                    }

                                    current = (char)code.intValue();
                                    this.position = end;
                                 }
                              } else {
                                 current = 9;
                              }
                           } else {
                              current = 13;
                           }
                        } else {
                           current = 10;
                        }
                     } else {
                        current = 12;
                     }
                  } else {
                     current = 8;
                  }
               }

               builder.append(current);
            }
         }

         // Running out of input before the closing quote is reported as malformed.
         ErrorThrower.throwIllegalState("malformed daily notification catalog");
         return null;
      } else {
         CoroutineErrors.fail("malformed daily notification catalog");
         result = null;
      }

      return result;
   }

   public final void skipValue() {
      int pos = this.position;
      String text = this.input;
      if (pos < text.length()) {
         char first = text.charAt(this.position);
         String message;
         // The first character chooses the kind of value: quote, bracket, brace, or otherwise a
         // bare literal.
         if (first == '"') {
            this.parseString();
         } else if (first == '[') {
            ++this.position;
            this.skipWhitespace();
            if (this.consume(']')) {
               return;
            }

            // Elements are separated by commas, with whitespace allowed around them. Example: [1,]
            // fails because the value after the comma starts at ], where the literal branch
            // consumes nothing.
            while(true) {
               this.skipValue();
               this.skipWhitespace();
               if (this.consume(']')) {
                  break;
               }

               if (!this.consume(',')) {
                  message = "malformed daily notification catalog";
                  ErrorThrower.throwIllegalState(message);
                  return;
               }

               this.skipWhitespace();
            }
         } else if (first == '{') {
            ++this.position;
            this.skipWhitespace();
            if (this.consume('}')) {
               return;
            }

            // Keys are tracked per object, so the same key may appear again inside a nested
            // object. {"a":1,"a":2} reports duplicate key a.
            Set seenKeys = new LinkedHashSet();

            while(true) {
               pos = this.position;
               String source = this.input;
               // Each member must start with a quoted key. A trailing comma, as in {"a":1,}, finds
               // } here and is reported.
               if (pos < source.length() && source.charAt(this.position) == '"') {
                  String key = this.parseString();
                  if (seenKeys.add(key)) {
                     this.skipWhitespace();
                     if (this.consume(':')) {
                        this.skipWhitespace();
                        this.skipValue();
                        this.skipWhitespace();
                        if (!this.consume('}')) {
                           if (this.consume(',')) {
                              this.skipWhitespace();
                              continue;
                           }

                           message = "malformed daily notification catalog";
                           ErrorThrower.throwIllegalState(message);
                        }
                     } else {
                        message = "malformed daily notification catalog";
                        CoroutineErrors.fail(message);
                     }
                     break;
                  }

                  message = "daily notification catalog contains duplicate JSON object key: ".concat(key);
                  CoroutineErrors.fail(message);
                  break;
               }

               message = "malformed daily notification catalog";
               CoroutineErrors.fail(message);
               break;
            }
         } else {
            // Any non-empty run of characters up to a delimiter is accepted as the value; its text
            // is not checked further.
            pos = this.position;

            while(true) {
               text = this.input;
               if (this.position >= text.length()) {
                  break;
               }

               Character current = text.charAt(this.position);
               boolean delimiter = DELIMITERS.contains(current);
               if (delimiter) {
                  break;
               }

               ++this.position;
            }

            if (this.position > pos) {
               return;
            }

            message = "malformed daily notification catalog";
            CoroutineErrors.fail(message);
         }
      } else {
         CoroutineErrors.fail("malformed daily notification catalog");
      }

   }

   /**
    * Stops at the end of input or at the first character that isBlankChar rejects.
    */
   public final void skipWhitespace() {
      while(true) {
         int pos = this.position;
         String text = this.input;
         if (pos >= text.length() || !CommonUtils5.isBlankChar(text.charAt(this.position))) {
            return;
         }

         ++this.position;
      }
   }
}
