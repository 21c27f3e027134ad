/*
 * Stand-in for io.realm.RealmObject of the Realm Java library (no registry serves it).
 * Base class of the stored beans; see Realm.java for the in-memory store behind it.
 */
package io.realm;

public abstract class RealmObject {

    /** True while this instance is the copy held by the store (a "managed" object). */
    transient boolean managed;

    /** Removes this stored object from the store. */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
