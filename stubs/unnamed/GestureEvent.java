package unnamed;

/** Stand-in for androidx activity's BackEventCompat as the gesture callback receives it. */
public class GestureEvent {
}
