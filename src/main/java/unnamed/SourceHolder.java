/*
 * Holds one ContentSource as a HolderState, fixed at construction.
 */
package unnamed;

public final class SourceHolder extends HolderState {
    public final ContentSource source;

    public SourceHolder(ContentSource source) {
        this.source = source;
    }
}
