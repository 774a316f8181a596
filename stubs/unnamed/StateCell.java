package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's snapshot state object (mutableStateOf and its holders): a value whose
 * write, when it changes the value, schedules a recomposition of every host on the main looper.
 * It also implements the real androidx.compose.runtime.MutableState for files that name that type.
 */
public final class StateCell implements MutableObservableValue, SnapshotValue, MutableState, MutableValue, MutableValueState, StateHolder, MutableStateType, androidx.compose.runtime.MutableState {
    private Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeView.scheduleRecompose();
        }
    }

    /** A write made by composition itself (rememberUpdatedState): no recomposition is scheduled. */
    void setDuringComposition(Object value) {
        this.value = value;
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
