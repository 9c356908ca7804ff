/*
 * Joins list elements into one string under a bit-flag scheme and offers small throw helpers.
 * joinToString routes every exception it meets through sneakyThrow, which rethrows that same
 * throwable without wrapping it.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtils {
    /**
     * Flag bits: 1 forces the ", " separator, 2 suppresses the "[\n\t" prefix, 4 suppresses the
     * "\n]" postfix and 32 drops the transform. For example, a list of "a" and "b" with separator
     * "|" gives "[\n\ta|b\n]" with flags 0 and "a|b" with flags 6. An empty list yields only
     * prefix plus postfix.
     */
    public static String joinToString(
        List list, String separator, Transform transform, int flags) {
        try {
            // Default separator ", "
            if ((flags & 1) != 0) {
                separator = ", ";
            }

            // Default prefix ""
            String prefix = "";
            if ((flags & 2) == 0) {
                prefix = "[\n\t";
            }

            // Default postfix ""
            String postfix = "";
            if ((flags & 4) == 0) {
                postfix = "\n]";
            }

            // Default transform null
            if ((flags & 32) != 0) {
                transform = null;
            }

            final StringBuilder sb = new StringBuilder();
            sb.append((CharSequence)prefix);
            int count = 0;

            final int size = list.size();
            for (int i = 0; i < size; i++) {
                final Object element = list.get(i);
                ++count;
                // count is incremented before this check, so the separator goes before every
                // element except the first.
                if (count > 1) {
                    sb.append((CharSequence)separator);
                }

                if (transform != null) {
                    sb.append((CharSequence)transform.apply(element));
                }
                else {
                    // Without a transform, a null element goes through
                    // StringBuilder.append(CharSequence), which writes "null". A Character is
                    // appended as a char, and anything else through toString.
                    if (element == null || element instanceof CharSequence) {
                        sb.append((CharSequence)element);
                    }
                    else if (element instanceof Character) {
                        sb.append((char)element);
                    }
                    else {
                        sb.append((CharSequence)element.toString());
                    }
                }
            }

            sb.append((CharSequence)postfix);
            return sb.toString();
        }
        catch (Throwable t) {
            // The original throwable, checked or not, reaches the caller unchanged; the declared
            // RuntimeException return lets this stand as a throw statement.
            throw sneakyThrow(t);
        }
    }


    /**
     * Declared to return Void, yet every call throws NoSuchElementException with the given
     * message.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String text) {
        throw new UnsupportedOperationException(text);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
