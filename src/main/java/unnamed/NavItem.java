/*
 * An immutable holder of one entry's label, icons, badge and label-visibility flag, each set once
 * in the constructor.
 */
package unnamed;

/** A bottom-navigation entry: label and its outlined and filled icons. */
public final class NavItem {
    public final String label;
    public final VectorIcon icon;
    public final VectorIcon selectedIcon;
    /**
     * Typed as Object, so the badge can be any value, null included.
     */
    public final Object badge;
    public final boolean alwaysShowLabel;

    public NavItem(String label, VectorIcon icon, VectorIcon selectedIcon, Object badge, boolean alwaysShowLabel, int defaults) {
        this.label = label;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.badge = badge;
        this.alwaysShowLabel = alwaysShowLabel;
    }
}
