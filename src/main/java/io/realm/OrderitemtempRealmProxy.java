/*
 * Maps the Orderitemtemp model onto a twelve-column table keyed by an integer orderitemtempid. A
 * nested holder looks up each field's column index once. The instance accessors then read and
 * write the bound row through those indexes, after a validity check on the owning Realm. Static
 * helpers declare and validate the schema, bring data in from a JSONObject, a JsonReader, an
 * unmanaged object (copy, update, copyOrUpdate) or straight into native columns (insert,
 * insertOrUpdate), and copy data back out with createDetachedCopy. A proxy gets its row and column
 * info from BaseRealm.objectContext, so callers set that context, construct the proxy, then clear
 * it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldelor.resposmobile.beans.category.Orderitemtemp;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass whose accessors send every field of the model to a database row instead of Java
 * fields. The columnInfo and proxyState fields stay null until realm$injectObjectContext fills
 * them, so the accessors depend on injection having happened first.
 */
public class OrderitemtempRealmProxy extends Orderitemtemp
    implements RealmObjectProxy, OrderitemtempRealmProxyInterface {

    /**
     * Holds the column position of each of the twelve fields. Accessors can then address a column
     * by number instead of by name on every read or write.
     */
    static final class OrderitemtempColumnInfo extends ColumnInfo {
        long orderitemtempidIndex;
        long ordernoIndex;
        long orderstatusIndex;
        long itemnameIndex;
        long itemidIndex;
        long qunatityIndex;
        long unitpriceIndex;
        long totalpriceIndex;
        long createdateIndex;
        long modifydateIndex;
        long statusIndex;
        long currentstatusIndex;

        /**
         * Each index comes from a lookup by column name and expected type. It therefore reflects
         * the table's layout, not the order of these lines.
         */
        OrderitemtempColumnInfo(SharedRealm realm, Table table) {
            // The 12 passed up matches the twelve addColumnDetails calls below; a new field needs
            // both a new call and a new count.
            super(12);
            this.orderitemtempidIndex = addColumnDetails(table, "orderitemtempid", RealmFieldType.INTEGER);
            this.ordernoIndex = addColumnDetails(table, "orderno", RealmFieldType.INTEGER);
            this.orderstatusIndex = addColumnDetails(table, "orderstatus", RealmFieldType.STRING);
            this.itemnameIndex = addColumnDetails(table, "itemname", RealmFieldType.STRING);
            this.itemidIndex = addColumnDetails(table, "itemid", RealmFieldType.INTEGER);
            this.qunatityIndex = addColumnDetails(table, "qunatity", RealmFieldType.INTEGER);
            this.unitpriceIndex = addColumnDetails(table, "unitprice", RealmFieldType.DOUBLE);
            this.totalpriceIndex = addColumnDetails(table, "totalprice", RealmFieldType.DOUBLE);
            this.createdateIndex = addColumnDetails(table, "createdate", RealmFieldType.DATE);
            this.modifydateIndex = addColumnDetails(table, "modifydate", RealmFieldType.DATE);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.STRING);
            this.currentstatusIndex = addColumnDetails(table, "currentstatus", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of another holder with the mutability the caller chooses, then copies
         * every index across from the source.
         */
        OrderitemtempColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this holder without knowing the subclass, by delegating to the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderitemtempColumnInfo(this, mutable);
        }

        /**
         * Copies all twelve indexes field by field. Both arguments must be instances of this
         * holder or the casts throw ClassCastException. A field left out here would keep the long
         * default of 0 in the copy, which addresses column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderitemtempColumnInfo src = (OrderitemtempColumnInfo) rawSrc;
            final OrderitemtempColumnInfo dst = (OrderitemtempColumnInfo) rawDst;
            dst.orderitemtempidIndex = src.orderitemtempidIndex;
            dst.ordernoIndex = src.ordernoIndex;
            dst.orderstatusIndex = src.orderstatusIndex;
            dst.itemnameIndex = src.itemnameIndex;
            dst.itemidIndex = src.itemidIndex;
            dst.qunatityIndex = src.qunatityIndex;
            dst.unitpriceIndex = src.unitpriceIndex;
            dst.totalpriceIndex = src.totalpriceIndex;
            dst.createdateIndex = src.createdateIndex;
            dst.modifydateIndex = src.modifydateIndex;
            dst.statusIndex = src.statusIndex;
            dst.currentstatusIndex = src.currentstatusIndex;
        }
    }

    /**
     * Column positions for this proxy's table, taken from the object context at injection time and
     * used by every accessor below.
     */
    private OrderitemtempColumnInfo columnInfo;
    /**
     * Binds this instance to its Realm and row. It is null until realm$injectObjectContext runs,
     * and it also tells the setters whether the object is still under construction.
     */
    private ProxyState<Orderitemtemp> proxyState;
    /**
     * Fixed, unmodifiable list of the twelve field names in declaration order, handed out as is by
     * getFieldNames so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("orderitemtempid");
        fieldNames.add("orderno");
        fieldNames.add("orderstatus");
        fieldNames.add("itemname");
        fieldNames.add("itemid");
        fieldNames.add("qunatity");
        fieldNames.add("unitprice");
        fieldNames.add("totalprice");
        fieldNames.add("createdate");
        fieldNames.add("modifydate");
        fieldNames.add("status");
        fieldNames.add("currentstatus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * When this body runs, realm$injectObjectContext must already have set proxyState. Marking
     * construction finished moves the setters from their construction path, which drops or
     * default-writes values, to their normal write path.
     */
    OrderitemtempRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the object
     * context that the creating code filled just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Binds at most once per instance: a second call finds proxyState already set and keeps
        // the first binding.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this context right before construction, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do with objectContext.set, and clears it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderitemtempColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Orderitemtemp>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key with no null check, because the schema declares this column required.
     * checkIfValid runs first so a stale Realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public Long realmGet$orderitemtempid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.orderitemtempidIndex);
    }

    /**
     * The primary key never changes through this setter. During construction the call is ignored,
     * because the row was created with its key. Afterwards it throws RealmException once the Realm
     * validity check passes.
     */
    public void realmSet$orderitemtempid(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'orderitemtempid' cannot be changed after object was created.");
    }

    /**
     * Nullable long column: the null cell is detected before getLong, because getLong yields a
     * primitive long that cannot carry null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$orderno() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ordernoIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.ordernoIndex);
    }

    /**
     * Shows the pattern every nullable setter here follows. During construction the value is
     * either dropped or written through the table with a trailing true. After construction it is
     * written through the row, with null mapped to setNull.
     */
    public void realmSet$orderno(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refused default values, writes made while the proxy is still being
            // built are dropped, leaving the row as its creator left it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction the write goes through the row's table with the row index
            // and a trailing true, instead of the Row setters used once construction is finished.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ordernoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ordernoIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here on the object is fully built, so the Realm is checked first and only then is
        // the cell changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ordernoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ordernoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$orderstatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderstatusIndex);
    }

    public void realmSet$orderstatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderstatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderstatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderstatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderstatusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$itemname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemnameIndex);
    }

    public void realmSet$itemname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemnameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemnameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$itemid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemidIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.itemidIndex);
    }

    public void realmSet$itemid(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemidIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.itemidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemidIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.itemidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$qunatity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.qunatityIndex)) {
            return null;
        }
        // The column stores a long, so the value is narrowed to int here; a stored 7 comes back as
        // Integer 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.qunatityIndex);
    }

    public void realmSet$qunatity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qunatityIndex, row.getIndex(), true);
            } else {
                // The Integer is unboxed and widened to long to fit the integer column; 7 is
                // stored as 7L.
                row.getTable().setLong(columnInfo.qunatityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qunatityIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.qunatityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$unitprice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unitpriceIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.unitpriceIndex);
    }

    public void realmSet$unitprice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitpriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.unitpriceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitpriceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.unitpriceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$totalprice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalpriceIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalpriceIndex);
    }

    public void realmSet$totalprice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalpriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalpriceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalpriceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalpriceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$createdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdateIndex)) {
            return null;
        }
        // Date columns use the same null check as the numeric ones; a present value comes back
        // from getDate as a java.util.Date.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdateIndex);
    }

    public void realmSet$createdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.createdateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$modifydate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifydateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifydateIndex);
    }

    public void realmSet$modifydate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifydateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.modifydateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifydateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.modifydateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$currentstatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentstatusIndex);
    }

    public void realmSet$currentstatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentstatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currentstatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentstatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentstatusIndex, value);
        }
    }

    /**
     * Adds the Orderitemtemp class with its twelve typed fields to the given schema if the name is
     * absent. If the name already exists, the stored definition is returned unchanged, with no
     * check that it matches the fields listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Orderitemtemp")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Orderitemtemp");
            // Only orderitemtempid is primary key, indexed and required; validateTable later
            // demands the key, the index and a null-free column from an existing file.
            realmObjectSchema.add("orderitemtempid", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
            // Every other field is declared with none of the three flags, so each may hold null,
            // matching the boxed types the accessors use.
            realmObjectSchema.add("orderno", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("orderstatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("itemname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("itemid", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("qunatity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("unitprice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("totalprice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("createdate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("modifydate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("currentstatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            return realmObjectSchema;
        }
        return realmSchema.get("Orderitemtemp");
    }

    /**
     * Checks an existing table against this model and returns the resolved column indexes,
     * throwing RealmMigrationNeededException at the first mismatch. Checks run in order: table
     * presence, column count, primary key, then each field's presence, type and nullability, plus
     * the search index on the key.
     */
    public static OrderitemtempColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Orderitemtemp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Orderitemtemp' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Orderitemtemp");
        final long columnCount = table.getColumnCount();
        // Fewer than 12 columns always fails. More than 12 passes only when allowExtraColumns is
        // true, and is then just logged; with 13 columns and the flag set, validation carries on.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Snapshot of name to type for every column, so each field check below is a map lookup;
        // containsKey is tested before get so a missing field gets its own message.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the field checks run, and the primary key comparison just
        // below already relies on them.
        final OrderitemtempColumnInfo columnInfo = new OrderitemtempColumnInfo(sharedRealm, table);

        // The table must have a primary key and it must sit on the orderitemtempid column; a key
        // on another column is reported by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'orderitemtempid' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.orderitemtempidIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field orderitemtempid");
            }
        }

        if (!columnTypes.containsKey("orderitemtempid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderitemtempid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderitemtempid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'orderitemtempid' in existing Realm file.");
        }
        // A nullable key column is rejected only when it actually holds a null, and then
        // IllegalStateException is thrown instead of a migration exception.
        if (table.isColumnNullable(columnInfo.orderitemtempidIndex) && table.findFirstNull(columnInfo.orderitemtempidIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'orderitemtempid'. Either maintain the same type for primary key field 'orderitemtempid', or remove the object with null value before migration.");
        }
        // The key column must carry a search index, matching the INDEXED flag declared in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("orderitemtempid"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'orderitemtempid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("orderno")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderno") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'orderno' in existing Realm file.");
        }
        // Every non-key field must be nullable in the file, because the setters write null through
        // setNull when given null.
        if (!table.isColumnNullable(columnInfo.ordernoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderno' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'orderno' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderstatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderstatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderstatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderstatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderstatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderstatus' is required. Either set @Required to field 'orderstatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemname' is required. Either set @Required to field 'itemname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'itemid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemid' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'itemid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qunatity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qunatity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qunatity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'qunatity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qunatityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qunatity' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qunatity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unitprice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unitprice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unitprice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'unitprice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unitpriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unitprice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'unitprice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalprice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalprice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalprice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'totalprice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalpriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalprice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'totalprice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'createdate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdate' is required. Either set @Required to field 'createdate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modifydate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modifydate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modifydate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'modifydate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modifydateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modifydate' is required. Either set @Required to field 'modifydate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("currentstatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currentstatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentstatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'currentstatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.currentstatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'currentstatus' is required. Either set @Required to field 'currentstatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; the caller gets the indexes the accessors will
        // use.
        return columnInfo;
    }

    /**
     * Same table name that validateTable looks up as a literal; the two must stay identical.
     */
    public static String getTableName() {
        return "class_Orderitemtemp";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed object. With update set, an existing row with the same key
     * is reused through a proxy. Otherwise, or when no row matches, a new row is created with the
     * JSON key. Fields absent from the JSON are left untouched, while a JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static Orderitemtemp createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Orderitemtemp obj = null;
        if (update) {
            Table table = realm.getTable(Orderitemtemp.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null key in the JSON skips the lookup, leaving rowIndex at NO_MATCH so a new
            // object is created below.
            if (!json.isNull("orderitemtempid")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderitemtempid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set right before the constructor so realm$injectObjectContext
                    // binds the new proxy to the found row. Default values are refused, so
                    // construction-time writes are dropped.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Orderitemtemp.class), false, Collections.<String> emptyList());
                    obj = new io.realm.OrderitemtempRealmProxy();
                } finally {
                    // Clearing in finally keeps this row out of the next proxy built from the
                    // context, even when the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() is tested rather than isNull(). An explicit JSON null key is accepted and
            // passed on as a null primary key, but a missing key throws IllegalArgumentException.
            if (!json.has("orderitemtempid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderitemtempid'.");
            }
            // Here createObjectInternal is told to accept default values, unlike the lookup path
            // above, and the key comes from the JSON or is null.
            obj = json.isNull("orderitemtempid") ? realm.createObjectInternal(Orderitemtemp.class, null, true, excludeFields) : realm.createObjectInternal(Orderitemtemp.class, json.getLong("orderitemtempid"), true, excludeFields);
        }

        // All writes below go through the proxy setters, so each one checks the Realm and maps
        // null to setNull.
        final OrderitemtempRealmProxyInterface objProxy = (OrderitemtempRealmProxyInterface) obj;
        // Pattern for every field below: a missing key changes nothing, an explicit null stores
        // null, and any other value is read with the getter matching the column type.
        if (json.has("orderno")) {
            if (json.isNull("orderno")) {
                objProxy.realmSet$orderno(null);
            } else {
                objProxy.realmSet$orderno((long) json.getLong("orderno"));
            }
        }
        if (json.has("orderstatus")) {
            if (json.isNull("orderstatus")) {
                objProxy.realmSet$orderstatus(null);
            } else {
                objProxy.realmSet$orderstatus((String) json.getString("orderstatus"));
            }
        }
        if (json.has("itemname")) {
            if (json.isNull("itemname")) {
                objProxy.realmSet$itemname(null);
            } else {
                objProxy.realmSet$itemname((String) json.getString("itemname"));
            }
        }
        if (json.has("itemid")) {
            if (json.isNull("itemid")) {
                objProxy.realmSet$itemid(null);
            } else {
                objProxy.realmSet$itemid((long) json.getLong("itemid"));
            }
        }
        if (json.has("qunatity")) {
            if (json.isNull("qunatity")) {
                objProxy.realmSet$qunatity(null);
            } else {
                // Quantity is read with getInt because the setter takes an Integer; the int is
                // then stored in the long column.
                objProxy.realmSet$qunatity((int) json.getInt("qunatity"));
            }
        }
        if (json.has("unitprice")) {
            if (json.isNull("unitprice")) {
                objProxy.realmSet$unitprice(null);
            } else {
                objProxy.realmSet$unitprice((double) json.getDouble("unitprice"));
            }
        }
        if (json.has("totalprice")) {
            if (json.isNull("totalprice")) {
                objProxy.realmSet$totalprice(null);
            } else {
                objProxy.realmSet$totalprice((double) json.getDouble("totalprice"));
            }
        }
        if (json.has("createdate")) {
            if (json.isNull("createdate")) {
                objProxy.realmSet$createdate(null);
            } else {
                // Dates accept two JSON forms. A string is parsed by JsonUtils.stringToDate;
                // anything else is read as milliseconds since the epoch, so 1500 becomes a Date
                // 1.5 seconds after the epoch.
                Object timestamp = json.get("createdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdate(new Date(json.getLong("createdate")));
                }
            }
        }
        if (json.has("modifydate")) {
            if (json.isNull("modifydate")) {
                objProxy.realmSet$modifydate(null);
            } else {
                Object timestamp = json.get("modifydate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$modifydate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$modifydate(new Date(json.getLong("modifydate")));
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("currentstatus")) {
            if (json.isNull("currentstatus")) {
                objProxy.realmSet$currentstatus(null);
            } else {
                objProxy.realmSet$currentstatus((String) json.getString("currentstatus"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Orderitemtemp, then copies it into the Realm with
     * copyToRealm. Unlike the JSONObject path it has no update mode, and the key must appear in
     * the stream even when its value is null.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Orderitemtemp createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An instance of the model class itself rather than this proxy; its values reach the Realm
        // only through copyToRealm at the end.
        Orderitemtemp obj = new Orderitemtemp();
        final OrderitemtempRealmProxyInterface objProxy = (OrderitemtempRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderitemtempid")) {
                // A JSON null must be consumed with skipValue before the loop moves on, or the
                // next nextName call would find the null still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderitemtempid(null);
                } else {
                    objProxy.realmSet$orderitemtempid((long) reader.nextLong());
                }
                // Set whether the key was null or a number, so only a key that is fully absent is
                // rejected after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("orderno")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderno(null);
                } else {
                    objProxy.realmSet$orderno((long) reader.nextLong());
                }
            } else if (name.equals("orderstatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderstatus(null);
                } else {
                    objProxy.realmSet$orderstatus((String) reader.nextString());
                }
            } else if (name.equals("itemname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$itemname(null);
                } else {
                    objProxy.realmSet$itemname((String) reader.nextString());
                }
            } else if (name.equals("itemid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$itemid(null);
                } else {
                    objProxy.realmSet$itemid((long) reader.nextLong());
                }
            } else if (name.equals("qunatity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qunatity(null);
                } else {
                    objProxy.realmSet$qunatity((int) reader.nextInt());
                }
            } else if (name.equals("unitprice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitprice(null);
                } else {
                    objProxy.realmSet$unitprice((double) reader.nextDouble());
                }
            } else if (name.equals("totalprice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalprice(null);
                } else {
                    objProxy.realmSet$totalprice((double) reader.nextDouble());
                }
            } else if (name.equals("createdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numeric timestamps of -1 or below are consumed but ignored, leaving the
                    // field as it was: -5 changes nothing, while 0 stores the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdate(new Date(timestamp));
                    }
                } else {
                    // Any other token, such as a string, is parsed with JsonUtils.stringToDate.
                    objProxy.realmSet$createdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifydate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modifydate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$modifydate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$modifydate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("currentstatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentstatus(null);
                } else {
                    objProxy.realmSet$currentstatus((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra JSON data does not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the key may appear at any position in
        // the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderitemtempid'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given model. Objects from a Realm on another thread are
     * rejected, and objects already managed by a Realm at the same path come back unchanged. A
     * source already handled in this call tree comes back from the cache. Otherwise, with update
     * true and a row holding the same key, that row is overwritten by update; in every other case
     * copy makes a new row.
     */
    public static Orderitemtemp copyOrUpdate(Realm realm, Orderitemtemp object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared, so an object managed by another Realm instance on the same file and
        // thread is also returned as is, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole copy
        // operation, so each source is written at most once per call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Orderitemtemp) cachedRealmObject;
        }
        Orderitemtemp realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, so a
        // missing row falls back to creating one instead of failing.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Orderitemtemp.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's key is unboxed for this lookup, so the update path needs a non-null
            // orderitemtempid.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Orderitemtemp.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.OrderitemtempRealmProxy();
                    // The proxy is cached before update copies the fields, so a later lookup of
                    // the same source in this call tree finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update receives the proxy bound above; copy receives the caller's original flag even
        // when canUpdate fell to false.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's orderitemtempid and copies the other eleven fields
     * into it through the proxy setters. The key is not copied again because the row was created
     * with it.
     */
    public static Orderitemtemp copy(Realm realm, Orderitemtemp newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Orderitemtemp) cachedRealmObject;
        }
        // Default values are refused here, so writes made while the proxy is built are dropped and
        // only the values copied below reach the row.
        Orderitemtemp realmObject = realm.createObjectInternal(Orderitemtemp.class, ((OrderitemtempRealmProxyInterface) newObject).realmGet$orderitemtempid(), false, Collections.<String>emptyList());
        // Cached before the field copy and keyed by the source, so copyOrUpdate and copy both
        // return this same object if the source comes up again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        OrderitemtempRealmProxyInterface realmObjectCopy = (OrderitemtempRealmProxyInterface) realmObject;
        OrderitemtempRealmProxyInterface realmObjectSource = (OrderitemtempRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$orderno(realmObjectSource.realmGet$orderno());
        realmObjectCopy.realmSet$orderstatus(realmObjectSource.realmGet$orderstatus());
        realmObjectCopy.realmSet$itemname(realmObjectSource.realmGet$itemname());
        realmObjectCopy.realmSet$itemid(realmObjectSource.realmGet$itemid());
        realmObjectCopy.realmSet$qunatity(realmObjectSource.realmGet$qunatity());
        realmObjectCopy.realmSet$unitprice(realmObjectSource.realmGet$unitprice());
        realmObjectCopy.realmSet$totalprice(realmObjectSource.realmGet$totalprice());
        realmObjectCopy.realmSet$createdate(realmObjectSource.realmGet$createdate());
        realmObjectCopy.realmSet$modifydate(realmObjectSource.realmGet$modifydate());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$currentstatus(realmObjectSource.realmGet$currentstatus());
        return realmObject;
    }

    /**
     * Writes one object straight into native columns, bypassing proxies, and returns its row
     * index. A key already present in the table is an error, and null fields are simply not
     * written because the row was just created.
     */
    public static long insert(Realm realm, Orderitemtemp object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Orderitemtemp.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemtempColumnInfo columnInfo = (OrderitemtempColumnInfo) realm.schema.getColumnInfo(Orderitemtemp.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
             rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
        } else {
            // An existing row with this key makes throwDuplicatePrimaryKeyException raise an
            // error, so insert never overwrites; insertOrUpdate is the variant that reuses the
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The bulk insert checks this cache to skip objects it has already placed, so the entry is
        // made as soon as the row exists.
        cache.put(object, rowIndex);
        // Each nullable field is read through the model's accessor and written only when non-null:
        // an orderno of 42 becomes nativeSetLong with 42, while null is skipped.
        Long ordernoVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderno();
        if (ordernoVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordernoIndex, rowIndex, ordernoVal, false);
        }
        String orderstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderstatus();
        if (orderstatusVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderstatusIndex, rowIndex, orderstatusVal, false);
        }
        String itemnameVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemname();
        if (itemnameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemnameIndex, rowIndex, itemnameVal, false);
        }
        Long itemidVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemid();
        if (itemidVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemidIndex, rowIndex, itemidVal, false);
        }
        Integer qunatityVal = ((OrderitemtempRealmProxyInterface)object).realmGet$qunatity();
        if (qunatityVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qunatityIndex, rowIndex, qunatityVal, false);
        }
        Double unitpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$unitprice();
        if (unitpriceVal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitpriceIndex, rowIndex, unitpriceVal, false);
        }
        Double totalpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$totalprice();
        if (totalpriceVal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalpriceIndex, rowIndex, totalpriceVal, false);
        }
        Date createdateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$createdate();
        if (createdateVal != null) {
            // Dates are stored as their millisecond value from getTime, so a Date 1500 ms after
            // the epoch is written as timestamp 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdateIndex, rowIndex, createdateVal.getTime(), false);
        }
        Date modifydateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$modifydate();
        if (modifydateVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifydateIndex, rowIndex, modifydateVal.getTime(), false);
        }
        String statusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$status();
        if (statusVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusVal, false);
        }
        String currentstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$currentstatus();
        if (currentstatusVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentstatusIndex, rowIndex, currentstatusVal, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are looked up
     * once, then each object from the iterator goes through the same steps as the single insert.
     * Cached objects are skipped, so a source repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Orderitemtemp.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemtempColumnInfo columnInfo = (OrderitemtempColumnInfo) realm.schema.getColumnInfo(Orderitemtemp.class);
        long pkColumnIndex = table.getPrimaryKey();
        Orderitemtemp object = null;
        while (objects.hasNext()) {
            object = (Orderitemtemp) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from a Realm at this path are only recorded with their existing
                // row index, then the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
                } else {
                    // A duplicate key throws mid-loop, so objects earlier in the iterator have
                    // already been written when the error is raised.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long ordernoVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderno();
                if (ordernoVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordernoIndex, rowIndex, ordernoVal, false);
                }
                String orderstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderstatus();
                if (orderstatusVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderstatusIndex, rowIndex, orderstatusVal, false);
                }
                String itemnameVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemname();
                if (itemnameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemnameIndex, rowIndex, itemnameVal, false);
                }
                Long itemidVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemid();
                if (itemidVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemidIndex, rowIndex, itemidVal, false);
                }
                Integer qunatityVal = ((OrderitemtempRealmProxyInterface)object).realmGet$qunatity();
                if (qunatityVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.qunatityIndex, rowIndex, qunatityVal, false);
                }
                Double unitpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$unitprice();
                if (unitpriceVal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.unitpriceIndex, rowIndex, unitpriceVal, false);
                }
                Double totalpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$totalprice();
                if (totalpriceVal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalpriceIndex, rowIndex, totalpriceVal, false);
                }
                Date createdateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$createdate();
                if (createdateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdateIndex, rowIndex, createdateVal.getTime(), false);
                }
                Date modifydateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$modifydate();
                if (modifydateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifydateIndex, rowIndex, modifydateVal.getTime(), false);
                }
                String statusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$status();
                if (statusVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusVal, false);
                }
                String currentstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$currentstatus();
                if (currentstatusVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentstatusIndex, rowIndex, currentstatusVal, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected. Every field is
     * written, nulls included, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, Orderitemtemp object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Orderitemtemp.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemtempColumnInfo columnInfo = (OrderitemtempColumnInfo) realm.schema.getColumnInfo(Orderitemtemp.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
        }
        // Only a missing row is created; an existing one keeps its index and is overwritten field
        // by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
        }
        cache.put(object, rowIndex);
        Long ordernoVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderno();
        if (ordernoVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordernoIndex, rowIndex, ordernoVal, false);
        } else {
            // Null is written explicitly, unlike insert, because a reused row may still hold an
            // older value; an orderno of null clears a previously stored number.
            Table.nativeSetNull(tableNativePtr, columnInfo.ordernoIndex, rowIndex, false);
        }
        String orderstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderstatus();
        if (orderstatusVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderstatusIndex, rowIndex, orderstatusVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderstatusIndex, rowIndex, false);
        }
        String itemnameVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemname();
        if (itemnameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemnameIndex, rowIndex, itemnameVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemnameIndex, rowIndex, false);
        }
        Long itemidVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemid();
        if (itemidVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemidIndex, rowIndex, itemidVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemidIndex, rowIndex, false);
        }
        Integer qunatityVal = ((OrderitemtempRealmProxyInterface)object).realmGet$qunatity();
        if (qunatityVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qunatityIndex, rowIndex, qunatityVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qunatityIndex, rowIndex, false);
        }
        Double unitpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$unitprice();
        if (unitpriceVal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitpriceIndex, rowIndex, unitpriceVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitpriceIndex, rowIndex, false);
        }
        Double totalpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$totalprice();
        if (totalpriceVal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalpriceIndex, rowIndex, totalpriceVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalpriceIndex, rowIndex, false);
        }
        Date createdateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$createdate();
        if (createdateVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdateIndex, rowIndex, createdateVal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdateIndex, rowIndex, false);
        }
        Date modifydateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$modifydate();
        if (modifydateVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifydateIndex, rowIndex, modifydateVal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifydateIndex, rowIndex, false);
        }
        String statusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$status();
        if (statusVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String currentstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$currentstatus();
        if (currentstatusVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentstatusIndex, rowIndex, currentstatusVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentstatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Setup is done once and cached objects are skipped. Managed
     * objects at this path only record their row, and each remaining object is inserted or
     * overwritten by key with nulls written through.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Orderitemtemp.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemtempColumnInfo columnInfo = (OrderitemtempColumnInfo) realm.schema.getColumnInfo(Orderitemtemp.class);
        long pkColumnIndex = table.getPrimaryKey();
        Orderitemtemp object = null;
        while (objects.hasNext()) {
            object = (Orderitemtemp) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemtempRealmProxyInterface) object).realmGet$orderitemtempid());
                }
                cache.put(object, rowIndex);
                Long ordernoVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderno();
                if (ordernoVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordernoIndex, rowIndex, ordernoVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ordernoIndex, rowIndex, false);
                }
                String orderstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$orderstatus();
                if (orderstatusVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderstatusIndex, rowIndex, orderstatusVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderstatusIndex, rowIndex, false);
                }
                String itemnameVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemname();
                if (itemnameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemnameIndex, rowIndex, itemnameVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemnameIndex, rowIndex, false);
                }
                Long itemidVal = ((OrderitemtempRealmProxyInterface)object).realmGet$itemid();
                if (itemidVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemidIndex, rowIndex, itemidVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemidIndex, rowIndex, false);
                }
                Integer qunatityVal = ((OrderitemtempRealmProxyInterface)object).realmGet$qunatity();
                if (qunatityVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.qunatityIndex, rowIndex, qunatityVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qunatityIndex, rowIndex, false);
                }
                Double unitpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$unitprice();
                if (unitpriceVal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.unitpriceIndex, rowIndex, unitpriceVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitpriceIndex, rowIndex, false);
                }
                Double totalpriceVal = ((OrderitemtempRealmProxyInterface)object).realmGet$totalprice();
                if (totalpriceVal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalpriceIndex, rowIndex, totalpriceVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalpriceIndex, rowIndex, false);
                }
                Date createdateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$createdate();
                if (createdateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdateIndex, rowIndex, createdateVal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdateIndex, rowIndex, false);
                }
                Date modifydateVal = ((OrderitemtempRealmProxyInterface)object).realmGet$modifydate();
                if (modifydateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifydateIndex, rowIndex, modifydateVal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifydateIndex, rowIndex, false);
                }
                String statusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$status();
                if (statusVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String currentstatusVal = ((OrderitemtempRealmProxyInterface)object).realmGet$currentstatus();
                if (currentstatusVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentstatusIndex, rowIndex, currentstatusVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentstatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Orderitemtemp holding the current values of a managed one. Past maxDepth
     * or for a null source it returns null. The cache, keyed by source, records the smallest depth
     * at which each copy was filled.
     */
    public static Orderitemtemp createDetachedCopy(Orderitemtemp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Orderitemtemp unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already filled at this depth or a shallower one, so it is returned
                // as is: cached at minDepth 1 and reached again at depth 3, nothing is refilled.
                return (Orderitemtemp)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same unmanaged instance is refilled
            // and its minDepth lowered: cached at 3 and now reached at 1, minDepth becomes 1.
            unmanagedObject = (Orderitemtemp)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the new copy is cached with the current depth before its fields are
            // filled.
            unmanagedObject = new Orderitemtemp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        OrderitemtempRealmProxyInterface unmanagedCopy = (OrderitemtempRealmProxyInterface) unmanagedObject;
        OrderitemtempRealmProxyInterface realmSource = (OrderitemtempRealmProxyInterface) realmObject;
        // Unlike copy and update, the key is copied here too, because the target is a new plain
        // instance rather than a row created with its key.
        unmanagedCopy.realmSet$orderitemtempid(realmSource.realmGet$orderitemtempid());
        unmanagedCopy.realmSet$orderno(realmSource.realmGet$orderno());
        unmanagedCopy.realmSet$orderstatus(realmSource.realmGet$orderstatus());
        unmanagedCopy.realmSet$itemname(realmSource.realmGet$itemname());
        unmanagedCopy.realmSet$itemid(realmSource.realmGet$itemid());
        unmanagedCopy.realmSet$qunatity(realmSource.realmGet$qunatity());
        unmanagedCopy.realmSet$unitprice(realmSource.realmGet$unitprice());
        unmanagedCopy.realmSet$totalprice(realmSource.realmGet$totalprice());
        unmanagedCopy.realmSet$createdate(realmSource.realmGet$createdate());
        unmanagedCopy.realmSet$modifydate(realmSource.realmGet$modifydate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$currentstatus(realmSource.realmGet$currentstatus());

        return unmanagedObject;
    }

    /**
     * Overwrites the eleven non-key fields of a managed object with the source's values, nulls
     * included, and returns that same managed object. The key stays because copyOrUpdate found the
     * row by it.
     */
    static Orderitemtemp update(Realm realm, Orderitemtemp realmObject, Orderitemtemp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        OrderitemtempRealmProxyInterface realmObjectTarget = (OrderitemtempRealmProxyInterface) realmObject;
        OrderitemtempRealmProxyInterface realmObjectSource = (OrderitemtempRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$orderno(realmObjectSource.realmGet$orderno());
        realmObjectTarget.realmSet$orderstatus(realmObjectSource.realmGet$orderstatus());
        realmObjectTarget.realmSet$itemname(realmObjectSource.realmGet$itemname());
        realmObjectTarget.realmSet$itemid(realmObjectSource.realmGet$itemid());
        realmObjectTarget.realmSet$qunatity(realmObjectSource.realmGet$qunatity());
        realmObjectTarget.realmSet$unitprice(realmObjectSource.realmGet$unitprice());
        realmObjectTarget.realmSet$totalprice(realmObjectSource.realmGet$totalprice());
        realmObjectTarget.realmSet$createdate(realmObjectSource.realmGet$createdate());
        realmObjectTarget.realmSet$modifydate(realmObjectSource.realmGet$modifydate());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$currentstatus(realmObjectSource.realmGet$currentstatus());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Orderitemtemp = proxy[{orderitemtempid:1},{orderno:null},...], with
        // null fields printed as the word null; each getter is called twice for a non-null field.
        StringBuilder stringBuilder = new StringBuilder("Orderitemtemp = proxy[");
        stringBuilder.append("{orderitemtempid:");
        stringBuilder.append(realmGet$orderitemtempid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderno:");
        stringBuilder.append(realmGet$orderno() != null ? realmGet$orderno() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderstatus:");
        stringBuilder.append(realmGet$orderstatus() != null ? realmGet$orderstatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemname:");
        stringBuilder.append(realmGet$itemname() != null ? realmGet$itemname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemid:");
        stringBuilder.append(realmGet$itemid() != null ? realmGet$itemid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qunatity:");
        stringBuilder.append(realmGet$qunatity() != null ? realmGet$qunatity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitprice:");
        stringBuilder.append(realmGet$unitprice() != null ? realmGet$unitprice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalprice:");
        stringBuilder.append(realmGet$totalprice() != null ? realmGet$totalprice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdate:");
        stringBuilder.append(realmGet$createdate() != null ? realmGet$createdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifydate:");
        stringBuilder.append(realmGet$modifydate() != null ? realmGet$modifydate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentstatus:");
        stringBuilder.append(realmGet$currentstatus() != null ? realmGet$currentstatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the framework this instance's binding to its Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the Realm path, table name and row index, so it agrees with equals, which compares
     * the same three values; it changes if the object's row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 before adding each part mixes the three values in
        // order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR with its upper half: row 5 gives 5,
        // while row 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same Realm path, same
     * table name and same row index. Field values are never compared, so two rows with identical
     * data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged Orderitemtemp never equals
        // a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        OrderitemtempRealmProxy aOrderitemtemp = (OrderitemtempRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderitemtemp.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, but one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderitemtemp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aOrderitemtemp.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
