package unnamed;

/**
 * Six spring speed choices: default, fast and slow for spatial motion and for effects.
 */
public enum SpringSpeed {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;
}
