package unnamed;

/** Stand-in for Play services' Feature. */
public class PlayServicesFeature {
}
