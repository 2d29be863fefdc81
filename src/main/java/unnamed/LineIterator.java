/*
 * Yields the lines of a string one at a time, treating \n, \r and \r\n as separators and leaving
 * them out of each line. hasNext scans ahead from position for the next separator and caches the
 * line end and separator length. next returns that slice and moves position past the separator.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int lineEnd;
    public int position;
    /**
     * 0 means no look-ahead has been done yet, 1 means a line is cached, and 2 means iteration is
     * finished.
     */
    public int state;
    public int separatorLength;
    public final String text;

    public LineIterator(String str) {
        text = str;
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        int i = state;
        if (i != 0) {
            z = i == 1;
        } else {
            int separatorLength = this.separatorLength;
            // A stored length of -1 means the last line had no separator and was already returned.
            // Example: for "a\r\nb" the first line ends at 1 with length 2, so position moves to
            // 3. The second line is "b" and stores -1, so the third hasNext stops here. An empty
            // string yields one empty line; "a\n" yields "a", then "".
            if (separatorLength < 0) {
                state = 2;
                z = false;
            } else {
                String str = text;
                int length = str.length();
                int i2 = position;
                int length2 = str.length();
                int i3 = -1;
                for (int i4 = i2; i4 < length2; i4++) {
                    char charAt = str.charAt(i4);
                    if (charAt == '\n' || charAt == '\r') {
                        if (charAt == '\r' && i4 + 1 < str.length() && str.charAt(i4 + 1) == '\n') {
                            i3 = 2;
                        } else {
                            i3 = 1;
                        }
                        length = i4;
                        break;
                    }
                }
                state = 1;
                this.separatorLength = i3;
                lineEnd = length;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int i = lineEnd;
            int i2 = position;
            // When the separator length is -1 this moves position back by one, but the next
            // hasNext stops before reading it.
            position = separatorLength + i;
            return text.subSequence(i2, i).toString();
        }
        ErrorHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
