/*
 * Stand-in for io.realm.Realm of the Realm Java library (no registry serves it).
 * One in-memory object store for the life of the process: every instance sees the same objects,
 * nothing is written to disk. Saving stores a copy of the bean (its declared fields, minus static,
 * transient and @Ignore ones) and of the objects it links to (RealmObject and RealmList fields);
 * a copy whose @PrimaryKey value is already stored updates that stored object in place. Queries
 * (RealmQuery) return the stored objects themselves. Transactions serialise writers; there is no
 * rollback.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static boolean initialised;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        initialised = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialised) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        WRITE_LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Stores new objects; a primary key value that is already stored is an error. */
    public void insert(Collection<? extends RealmObject> objects) {
        synchronized (STORE) {
            Map<RealmObject, RealmObject> copies = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                save(object, false, copies);
            }
        }
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    /** Stores the object or updates the stored one with its primary key; returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (STORE) {
            return (E) save(object, true, new IdentityHashMap<>());
        }
    }

    static List<RealmObject> objects(Class<?> clazz) {
        synchronized (STORE) {
            return new ArrayList<>(STORE.getOrDefault(clazz, new ArrayList<>()));
        }
    }

    static void remove(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> table = STORE.get(object.getClass());
            if (!object.managed || table == null || !table.removeIf(stored -> stored == object)) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            object.managed = false;
        }
    }

    private static RealmObject save(RealmObject object, boolean update, Map<RealmObject, RealmObject> copies) {
        if (object.managed) {
            return object;
        }
        if (copies.containsKey(object)) {
            return copies.get(object);
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = STORE.computeIfAbsent(clazz, c -> new ArrayList<>());
        List<Field> fields = fields(clazz);
        RealmObject target = null;
        for (Field field : fields) {
            if (get(field, object) == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = normalize(get(field, object));
                for (RealmObject stored : table) {
                    if (Objects.equals(key, normalize(get(field, stored)))) {
                        target = stored;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
        }
        boolean added = target == null;
        if (added) {
            try {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                target = (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
            }
        }
        copies.put(object, target);
        for (Field field : fields) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = save((RealmObject) value, update, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? save((RealmObject) element, update, copies) : element);
                }
                value = list;
            }
            set(field, target, value);
        }
        if (added) {
            target.managed = true;
            table.add(target);
        }
        return target;
    }

    /** The persisted fields: declared, not static, transient or @Ignore. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Ignore.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whole numbers as Long and fractions as Double, so an int field equals a Long value. */
    static Object normalize(Object value) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
