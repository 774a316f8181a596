package unnamed;

/** Stand-in for Compose UI's Density as WindowInsets takes it (DensityInfo implements it). */
public interface DensityScale extends Density {
}
