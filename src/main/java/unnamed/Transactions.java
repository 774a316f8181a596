package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room's DBUtil.performSuspending with an explicit continuation, for state machines written out by hand. */
public final class Transactions {
    private Transactions() {
    }

    public static Object perform(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block, Continuation continuation) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }
}
