/*
 * Stand-in for io.realm.RealmResults of the Realm Java library (no registry serves it).
 * The objects a query found, in store order.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    /** Removes every object of these results from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        for (E object : this) {
            Realm.remove((RealmObject) object);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
