/*
 * Splits a string into lines lazily. hasNext finds the next break after cursor and caches the
 * result in state (0 unknown, 1 line ready, 2 finished), lineEnd and nextStart. next returns the
 * cached line and moves cursor past the break. "\n", "\r" and "\r\n" each end a line, and text
 * after the last break, even empty, forms a final line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
    public int state;
    public int cursor;
    public int lineEnd;
    public int nextStart;
    public final String text;

    @Override
    public final boolean hasNext() {
        if (this.state != 0) {
            return this.state == 1;
        }
        int delimiterLength = 2;
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int lineEnd = text.length();
        int index = this.cursor;
        int length = text.length();
        while (true) {
            if (index >= length) {
                // No break remains, so the line runs to the end of text and nextStart becomes -1,
                // which makes the following hasNext report the end.
                delimiterLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int afterIndex;
            // "\r\n" counts as a two-character line break, any other break as one.
            if (ch != '\r' || (afterIndex = index + 1) >= text.length() || text.charAt(afterIndex) != '\n') {
                delimiterLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            IteratorsKt.throwNoSuchElement();
            return null;
        } else {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.cursor;
            // Example: "a\r\nb" yields "a" (break at 1, length 2, cursor 3), then "b" (lineEnd 4,
            // nextStart -1), and then hasNext is false. An empty string yields one empty line.
            this.cursor = this.nextStart + end;
            return this.text.subSequence(start, end).toString();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public LineIterator(final String text) {
        this.text = text;
    }
}
