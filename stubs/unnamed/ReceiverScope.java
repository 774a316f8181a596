package unnamed;

/** Stand-in for Compose animation's AnimatedVisibilityScope (ComposeLambda's name; Ui.AnimatedScope implements it). */
public interface ReceiverScope {
}
