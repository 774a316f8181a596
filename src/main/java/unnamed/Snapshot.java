/*
 * Base for snapshots that pin an id in a global pin table while they are open and remove their own
 * id from the global open-id set when closed. The constructor finds the smallest id in the root id
 * set and records the pin slot it receives. close, under the global lock, first updates the
 * open-id set and then releases the slot through onRelease. recycle and unregister replace the
 * thread-local current snapshot; subclasses supply disposal, observers, nesting and modification
 * tracking.
 */
package unnamed;

public abstract class Snapshot {
   public SnapshotIds _root;
   public boolean disposed;
   public long snapshotId;
   public int slotIndex;

   public Snapshot(long snapshotId, SnapshotIds root) {
      this._root = root;
      this.snapshotId = snapshotId;
      int slot;
      // Id 0 takes no pin and gets slot -1, which releaseSlot treats as nothing to release.
      if (snapshotId != 0L) {
         // Pin the lowest id still present in the root set.
         long pinnedId = snapshotId;
         SnapshotIds ids = this.getRootSnapshot();
         long lowerBound = ids.lowerBound;
         long[] belowBound = ids.belowBound;
         // The pinned id is the first entry of belowBound if that array exists, else the lowest
         // set bit of lowerBits added to lowerBound, else the lowest set bit of upperBits added to
         // lowerBound+64. If all of these are empty, the snapshot's own id is pinned. Example:
         // lowerBound 100 with lowerBits 8 has three trailing zeros and gives 103; lowerBits 0
         // with upperBits 1 gives 164.
         if (belowBound != null) {
            pinnedId = belowBound[0];
         } else {
            long lowerBits = ids.lowerBits;
            if (lowerBits != 0L) {
               pinnedId = Long.numberOfTrailingZeros(lowerBits) + lowerBound;
            } else {
               long upperBits = ids.upperBits;
               if (upperBits != 0L) {
                  lowerBound += 64L;
                  pinnedId = Long.numberOfTrailingZeros(upperBits) + lowerBound;
               }
            }
         }

         // The pin table is shared by all snapshots, so adding to it happens under the global
         // lock. The index it returns is what releaseSlot later passes back.
         synchronized (SnapshotGlobals.lock) {
            slot = SnapshotGlobals.pins.add(pinnedId);
         }
      } else {
         slot = -1;
      }

      this.slotIndex = slot;
   }

   public static void unregister(Snapshot snapshot) {
      // Sets the given snapshot as the current one in the thread-local.
      SnapshotGlobals.current.set(snapshot);
   }

   public final void close() {
      synchronized (SnapshotGlobals.lock) {
         this.updateInvalidSet();
         this.onRelease();
      }
   }

   public abstract void dispose();

   public abstract boolean getModified$runtime_release();

   public abstract ConsentCallback getReadObserver$runtime_release();

   public SnapshotIds getRootSnapshot() {
      return this._root;
   }

   public long getSnapshotId() {
      return this.snapshotId;
   }

   public int getWriteCount() {
      return 0;
   }

   public abstract ConsentCallback getWriteObserver$runtime_release();

   /**
    * Makes this snapshot current and returns the one it replaced, so the caller can put that one
    * back later.
    */
   public final Snapshot recycle() {
      SnapshotThreadLocal current = SnapshotGlobals.current;
      Snapshot previous = (Snapshot)current.get();
      current.set(this);
      return previous;
   }

   public abstract Snapshot takeNestedSnapshot(ConsentCallback observer);

   public abstract void validateNotDisposed$runtime_release();

   public abstract void validateNotReadonly$runtime_release();

   public abstract void closeAndReleasePinning$runtime_release();

   public final void releaseSlot() {
      int slot = this.slotIndex;
      // The slot is reset to -1 after release, so repeated calls release nothing more.
      if (slot >= 0) {
         SnapshotGlobals.releasePin(slot);
         this.slotIndex = -1;
      }
   }

   public void onRelease() {
      this.releaseSlot();
   }

   public abstract void recordModified(StateEntry state);

   public void setRoot$runtime_release(SnapshotIds root) {
      this._root = root;
   }

   public void setSnapshotId(long snapshotId) {
      this.snapshotId = snapshotId;
   }

   /**
    * In this base class the write count is fixed: getWriteCount returns 0 and this setter always
    * throws unless a subclass overrides it.
    */
   public void setWriteCount(int count) {
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public void updateInvalidSet() {
      // The global open-id set is reassigned to the result of without for this snapshot's id;
      // close calls this while holding the global lock.
      SnapshotGlobals.openIds = SnapshotGlobals.openIds.without(this.getSnapshotId());
   }
}
