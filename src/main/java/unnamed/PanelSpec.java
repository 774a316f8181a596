package unnamed;

/** How a panel's items are laid out (ContentList.render); the stand-in lays them out in a column. */
public final class PanelSpec {
}
