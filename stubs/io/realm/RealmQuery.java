/*
 * Stand-in for io.realm.RealmQuery of the Realm Java library (no registry serves it).
 * Filters the stored objects of one class by the values of their declared fields, read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return matching(fieldName, v -> Objects.equals(Realm.normalize(v), Realm.normalize(value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, v -> Objects.equals(Realm.normalize(v), Realm.normalize(value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return matching(fieldName, v -> Objects.equals(Realm.normalize(v), Realm.normalize(value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    /** Matches any of the values. */
    public RealmQuery<E> in(String fieldName, Long[] values) {
        Set<Object> wanted = new HashSet<>();
        for (Long value : values) {
            wanted.add(Realm.normalize(value));
        }
        return matching(fieldName, v -> wanted.contains(Realm.normalize(v)));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return matching(fieldName, v -> v != null && !((Date) v).before(from) && !((Date) v).after(to));
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (RealmObject object : Realm.objects(clazz)) {
            if (matches(object)) {
                results.add(clazz.cast(object));
            }
        }
        return results;
    }

    /** Loads at once: the store is in memory. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** The first match, or null when none. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Largest value of a number field among the matches (Long or Double), or null when none. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : findAll()) {
            Number value = (Number) Realm.get(field, object);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max == null ? null : wholeNumber(field) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    /** Sum of a number field over the matches: a Long for whole-number fields, else a Double. */
    public Number sum(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        long longSum = 0;
        double doubleSum = 0;
        for (E object : findAll()) {
            Number value = (Number) Realm.get(field, object);
            if (value != null) {
                longSum += value.longValue();
                doubleSum += value.doubleValue();
            }
        }
        return wholeNumber(field) ? (Number) longSum : (Number) doubleSum;
    }

    /** The first match for each distinct value of the field. */
    public RealmResults<E> distinct(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Set<Object> seen = new HashSet<>();
        RealmResults<E> results = new RealmResults<>();
        for (E object : findAll()) {
            if (seen.add(Realm.normalize(Realm.get(field, object)))) {
                results.add(object);
            }
        }
        return results;
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(object -> test.test(Realm.get(field, object)));
        return this;
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }

    private static boolean wholeNumber(Field field) {
        Class<?> type = field.getType();
        return type == long.class || type == int.class || type == short.class || type == byte.class
                || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class;
    }
}
