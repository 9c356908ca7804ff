/*
 * Interactable that must accept a BindingTarget and by default reports itself interactive, not
 * sticky and not dismissible.
 */
package unnamed;

public interface InteractionHandler extends Interactable {
    void bindTarget(final BindingTarget target);

    default boolean isInteractive() {
        return true;
    }

    default boolean isSticky() {
        return false;
    }

    default boolean isDismissible() {
        return false;
    }
}
