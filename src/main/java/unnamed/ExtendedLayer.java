/*
 * Marker interface that adds no members to BaseLayer.
 */
package unnamed;

public interface ExtendedLayer extends BaseLayer {
}
