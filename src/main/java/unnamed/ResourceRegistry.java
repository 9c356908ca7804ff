/*
 * Holds a tokenizer-state marker with typeId 9, an insertion-ordered map and set, and a volatile
 * isClosed flag whose writes other threads see without locking. closeQuietly does nothing for null
 * and rethrows any Exception from HashUtils.closeResource wrapped in a RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final HtmlTokenizerState sharedState;
    public final LinkedHashMap closeableMap;
    public final LinkedHashSet closeableSet;
    public volatile boolean isClosed;

    public ResourceRegistry() {
        this.sharedState = new HtmlTokenizerState(9);
        this.closeableMap = new LinkedHashMap();
        this.closeableSet = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                HashUtils.closeResource(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
