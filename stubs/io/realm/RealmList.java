/*
 * Stand-in for io.realm.RealmList of the Realm Java library (no registry serves it).
 * A to-many link field of a stored bean: saving the owner also saves the objects in the list.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
