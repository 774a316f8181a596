package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;

/**
 * Tracks registered entries by id, keeps a lazily sorted listener list, and forwards range updates
 * to an optional fling gate.
 */
public final class MotionController {
    public static final SpecHolder DEFAULT_SPRING;
    public ValueBox boundsModel;
    public FlingState flingState;
    public UpdateCallback onUpdate;
    public boolean sorted;

    public final MutableLongObjectMap idSet;
    public IdCallback onCancel;
    public IdCallback onEnd;
    public IdCallback onStart;

    public final AtomicLong counter;

    public final ArrayList listeners = new ArrayList<>();

    public final SnapshotValue idSetState;

    static {
        SpringFactory spring = new SpringFactory(9, (byte) 0);
        BoundsFactory bounds = new BoundsFactory(18);
        DEFAULT_SPRING = new SpecHolder(10, spring, bounds, false);
    }

    /**
     * The id set starts empty and the counter starts at the given value.
     */
    public MotionController(long counter) {
        LongObjectMap idSet = LongObjectMapKt.emptyLongObjectMap();
        this.idSet = new MutableLongObjectMap();
        this.counter = new AtomicLong(counter);
        LongObjectMap idSet2 = LongObjectMapKt.emptyLongObjectMap();
        // getClass() fails fast with NullPointerException if EMPTY were null.
        idSet2.getClass();
        this.idSetState = StateFactory.newState(idSet2);
    }

    public final LongObjectMap getIdSet() {
        return (LongObjectMap) this.idSetState.getValue();
    }

    /**
     * With no fling state there is nothing to gate, so the update is treated as accepted and
     * returns true.
     */
    public final boolean updateRange(Coordinates leftInterval, long leftPosition, long rightPosition, RangeAdjustment predicate, boolean longLeftPosition) {
        FlingState flingState = this.flingState;
        if (flingState != null) {
            Gate gate = flingState.gate;
            long position1Flag = gate.toOffset(leftInterval, leftPosition);
            long position2Flag = gate.toOffset(leftInterval, rightPosition);
            gate.setMode(longLeftPosition);
            return gate.update(position1Flag, position2Flag, false, predicate);
        }
        return true;
    }

    public final ArrayList getSortedItems(Coordinates axis) {
        // Sorting happens in place and only while sorted is false. The returned list is the
        // listeners field itself, not a copy.
        boolean z = this.sorted;
        ArrayList listeners = this.listeners;
        if (!z) {
            KeyedLambda comparator = new KeyedLambda(axis, 21);
            kotlin.collections.CollectionsKt.sortWith(listeners, new ComparatorAdapter(comparator, 2));
            this.sorted = true;
        }
        return listeners;
    }

    public final void removeEntry(RegistryEntry entry) {
        long entryId = entry.id;
        MutableLongObjectMap idSet = this.idSet;
        // An unknown id is ignored: nothing is removed and onCancel is not called. onCancel runs
        // only after both the list entry and the id are gone.
        if (idSet.contains(entryId)) {
            this.listeners.remove(entry);
            idSet.remove(entryId);
            IdCallback function1 = this.onCancel;
            if (function1 != null) {
                function1.invoke(entryId);
            }
        }
    }
}
