package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for material3's NavigationBar with a NavigationBarItem(selected, onClick, icon, label): the item is a
 * clickable row of its icon (the filled one while selected) and its label.
 */
public final class NavigationBars {
    private NavigationBars() {
    }

    public static void item(boolean selected, Provider onClick, NavItem item, ComposerImpl composer) {
        Layouts.ButtonView view = composer.startLeaf(Layouts.ButtonView.class, Layouts.ButtonView::new);
        Mods.apply(view, Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), (ViewGroup) view.getParent());
        view.setOnClickListener(v -> onClick.invoke());
        IconComposables.icon(selected ? item.selectedIcon : item.icon, null, null, 0L, composer, 0, 4);
        TextComposables.text(item.label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, (1 << 17) | 2);
        composer.endGroupImpl();
    }
}
