package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection's MutableLongObjectMap as the selection registrar keys its selectables by id. */
public class IdSet {
    private final HashSet<Long> ids = new HashSet<>();

    public boolean contains(long id) {
        return ids.contains(id);
    }

    public void remove(long id) {
        ids.remove(id);
    }
}
