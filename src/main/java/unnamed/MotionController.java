/*
 * Tracks registered entries by id alongside a list of listeners, with optional callbacks for
 * start, end and cancel. idSet is a plain mutable map keyed by entry id, while idSetState is a
 * separate snapshot state that starts with an empty map and is read through getIdSet. Range
 * updates go through the gate of the current FlingState when one is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;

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
        // The shared default spec is built once, when the class loads.
        DEFAULT_SPRING = new SpecHolder(10, spring, bounds, false);
    }

    public MotionController(long counter) {
        this.idSet = new MutableLongObjectMap();
        // The id counter starts at the value passed in.
        this.counter = new AtomicLong(counter);
        LongObjectMap emptyIds = LongObjectMapKt.emptyLongObjectMap();
        emptyIds.getClass();
        this.idSetState = StateFactory.newState(emptyIds);
    }

    public final LongObjectMap getIdSet() {
        return (LongObjectMap) this.idSetState.getValue();
    }

    public final boolean updateRange(Coordinates coordinates, long startPosition, long endPosition, RangeAdjustment adjustment, boolean mode) {
        FlingState flingState = this.flingState;
        if (flingState != null) {
            Gate gate = flingState.gate;
            // Both positions are converted through the same coordinates, and the mode is set
            // before the gate is updated.
            long startOffset = gate.toOffset(coordinates, startPosition);
            long endOffset = gate.toOffset(coordinates, endPosition);
            gate.setMode(mode);
            return gate.update(startOffset, endOffset, false, adjustment);
        }
        // With no FlingState there is nothing to update, and true is returned.
        return true;
    }

    public final ArrayList getSortedItems(Coordinates axis) {
        boolean wasSorted = this.sorted;
        ArrayList listeners = this.listeners;
        // The sort runs only while sorted is false. After that, the same list comes back unchanged
        // and the axis is not used until sorted is cleared again.
        if (!wasSorted) {
            KeyedLambda comparator = new KeyedLambda(axis, 21);
            kotlin.collections.CollectionsKt.sortWith(listeners, new ComparatorAdapter(comparator, 2));
            this.sorted = true;
        }
        return listeners;
    }

    public final void removeEntry(RegistryEntry entry) {
        long entryId = entry.id;
        MutableLongObjectMap idSet = this.idSet;
        // Unknown ids are ignored. Only when idSet holds the id is the entry removed from both
        // listeners and idSet, and onCancel is fired with that id.
        if (idSet.contains(entryId)) {
            this.listeners.remove(entry);
            idSet.remove(entryId);
            IdCallback onCancel = this.onCancel;
            if (onCancel != null) {
                onCancel.invoke(entryId);
            }
        }
    }
}
