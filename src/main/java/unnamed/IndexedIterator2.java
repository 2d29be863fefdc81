/*
 * Iterator whose kind selects what it walks: kind 0 yields the indices of a StringValue's text,
 * kind 1 its characters, and any other kind the elements of a ListValue. position counts the items
 * handed out, and each hasNext reads the current length or size instead of caching a bound.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator2 implements Iterator {
    public final int kind;
    public int position;
    public final Object source;

    public IndexedIterator2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                ListValue list = (ListValue) this.source;
                return this.position < list.size();
            }
            case 1: {
                String text = ((StringValue) this.source).value;
                return this.position < text.length();
            }
            case 0: {
                String text = ((StringValue) this.source).value;
                return this.position < text.length();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {

            default: {
                ListValue list = (ListValue) this.source;
                int index = this.position;
                int size = list.size();
                int current = this.position;
                if (index < size) {
                    this.position = current + 1;
                    return list.get(current);
                } else {
                    // Capacity is the digit count plus 21, the length of "Out of bounds index: ";
                    // position 5 builds "Out of bounds index: 5".
                    StringBuilder builder = new StringBuilder(String.valueOf(current).length() + 21);
                    ErrorThrower.throwNoSuchElement(ErrorReporter.appendInt(builder, "Out of bounds index: ", current));
                    return null;
                }
            }
            case 1: {
                String text = ((StringValue) this.source).value;
                if (this.position < text.length()) {
                    int index = this.position++;
                    // Each character comes back as a one-character StringValue; over "ab" kind 1
                    // yields "a" then "b".
                    text = String.valueOf(((StringValue) this.source).value.charAt(index));
                    return new StringValue(text);
                } else {
                    // Past the end, the string kinds report through ErrorHelper.throwNoSuchElement
                    // with no message.
                    ErrorHelper.throwNoSuchElement();
                    return null;
                }
            }
            case 0: {
                String text = ((StringValue) this.source).value;
                if (this.position < text.length()) {
                    int index = this.position++;
                    // Kind 0 yields the index itself as text, so "ab" gives "0" then "1".
                    text = String.valueOf(index);
                    return new StringValue(text);
                } else {
                    ErrorHelper.throwNoSuchElement();
                    return null;
                }
            }
        }
    }
}
