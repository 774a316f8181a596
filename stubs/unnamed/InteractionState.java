package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** Stand-in for Compose foundation's MutableInteractionSource: items is the interactions flow (the stand-in emits none). */
public final class InteractionState implements ListRepository {
    public final MutableSharedFlow items = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public MutableSharedFlow getItems() {
        return items;
    }
}
