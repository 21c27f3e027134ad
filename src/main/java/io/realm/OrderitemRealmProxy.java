/*
 * Maps the Orderitem model onto a Realm table named class_Orderitem with thirty columns, so that
 * each field's getter and setter reads or writes the backing row instead of a Java field. Column
 * positions are resolved once into OrderitemColumnInfo. createRealmObjectSchema declares the
 * columns for a new file, validateTable checks them in an existing one, and the accessors and the
 * native insert loops all share the resulting indices. Data enters the table from a parsed
 * JSONObject, from a streaming JsonReader, from a plain object through copyOrUpdate, copy and
 * update, or in bulk through insert and insertOrUpdate; createDetachedCopy goes the other way and
 * fills a plain Orderitem. A proxy learns its Realm and row from a thread-local context that
 * callers set just before construction and clear afterwards, and the primary key orderitemid is
 * fixed once its row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldelor.resposmobile.beans.Orderitem;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row, and every realmGet$/realmSet$ call goes to that row
 * rather than to Java state. Both instance fields are assigned only in realm$injectObjectContext,
 * so a proxy works only when a context naming its Realm, row and column indices was placed in
 * BaseRealm.objectContext before it was built. Identity, as seen by equals and hashCode, is the
 * Realm path, the table name and the row index, not the field values.
 */
public class OrderitemRealmProxy extends Orderitem
        implements RealmObjectProxy, OrderitemRealmProxyInterface {

    /**
     * Holds the native column index of every field, resolved by name, so that accessors index the
     * row directly and never search by name while reading or writing. There is one long per
     * column, thirty in all. Adding a model field means adding an index here, a lookup in the
     * first constructor, a line in copy(ColumnInfo, ColumnInfo), a name in FIELD_NAMES and an
     * entry in createRealmObjectSchema and validateTable.
     */
    static final class OrderitemColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; validateTable rejects the file unless the table's own primary
         * key column equals this index, so a table keyed on any other column never reaches the
         * accessors.
         */
        long orderitemidIndex;
        long keyidIndex;
        long orderIdIndex;
        long itemNameIndex;
        long itemPriceIndex;
        long itemCostIndex;
        long itemIdIndex;
        long orderQtyIndex;
        long itemtotalIndex;
        long remarkIndex;
        long selectedIndex;
        long ordertypeIndex;
        long billIdIndex;
        long cancelReasonIndex;
        long kitchenDisplayIdsIndex;
        long kitchenItemNameIndex;
        long kitchenNoteGroupIdIndex;
        long printerIdsIndex;
        long tabNameIndex;
        long categoryIdIndex;
        long categoryNameIndex;
        long checkedIndex;
        long statusIndex;
        long createbyIndex;
        long modifybyIndex;
        long createdateIndex;
        long modifydateIndex;
        long choosedIndex;
        long datastatusIndex;
        long deviceidIndex;

        /**
         * Resolves each index by looking the name up in the given table with the expected field
         * type, in the same order as FIELD_NAMES and createRealmObjectSchema. The 30 passed to the
         * base class equals the number of columns registered below and should be kept in step with
         * that count when a column is added or removed.
         */
        OrderitemColumnInfo(SharedRealm realm, Table table) {
            super(30);
            this.orderitemidIndex = addColumnDetails(table, "orderitemid", RealmFieldType.INTEGER);
            this.keyidIndex = addColumnDetails(table, "keyid", RealmFieldType.INTEGER);
            this.orderIdIndex = addColumnDetails(table, "orderId", RealmFieldType.INTEGER);
            this.itemNameIndex = addColumnDetails(table, "itemName", RealmFieldType.STRING);
            this.itemPriceIndex = addColumnDetails(table, "itemPrice", RealmFieldType.DOUBLE);
            this.itemCostIndex = addColumnDetails(table, "itemCost", RealmFieldType.DOUBLE);
            this.itemIdIndex = addColumnDetails(table, "itemId", RealmFieldType.INTEGER);
            this.orderQtyIndex = addColumnDetails(table, "orderQty", RealmFieldType.INTEGER);
            this.itemtotalIndex = addColumnDetails(table, "itemtotal", RealmFieldType.DOUBLE);
            this.remarkIndex = addColumnDetails(table, "remark", RealmFieldType.STRING);
            this.selectedIndex = addColumnDetails(table, "selected", RealmFieldType.INTEGER);
            this.ordertypeIndex = addColumnDetails(table, "ordertype", RealmFieldType.STRING);
            this.billIdIndex = addColumnDetails(table, "billId", RealmFieldType.INTEGER);
            this.cancelReasonIndex = addColumnDetails(table, "cancelReason", RealmFieldType.STRING);
            this.kitchenDisplayIdsIndex = addColumnDetails(table, "kitchenDisplayIds", RealmFieldType.STRING);
            this.kitchenItemNameIndex = addColumnDetails(table, "kitchenItemName", RealmFieldType.STRING);
            this.kitchenNoteGroupIdIndex = addColumnDetails(table, "kitchenNoteGroupId", RealmFieldType.STRING);
            this.printerIdsIndex = addColumnDetails(table, "printerIds", RealmFieldType.STRING);
            this.tabNameIndex = addColumnDetails(table, "tabName", RealmFieldType.STRING);
            this.categoryIdIndex = addColumnDetails(table, "categoryId", RealmFieldType.INTEGER);
            this.categoryNameIndex = addColumnDetails(table, "categoryName", RealmFieldType.STRING);
            this.checkedIndex = addColumnDetails(table, "checked", RealmFieldType.BOOLEAN);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.STRING);
            this.createbyIndex = addColumnDetails(table, "createby", RealmFieldType.STRING);
            this.modifybyIndex = addColumnDetails(table, "modifyby", RealmFieldType.STRING);
            this.createdateIndex = addColumnDetails(table, "createdate", RealmFieldType.STRING);
            this.modifydateIndex = addColumnDetails(table, "modifydate", RealmFieldType.STRING);
            this.choosedIndex = addColumnDetails(table, "choosed", RealmFieldType.BOOLEAN);
            this.datastatusIndex = addColumnDetails(table, "datastatus", RealmFieldType.STRING);
            this.deviceidIndex = addColumnDetails(table, "deviceid", RealmFieldType.STRING);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes over what it holds from src
         * together with the mutable flag, and copy(src, this) then fills the thirty index fields
         * that only this subclass declares.
         */
        OrderitemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent instance with the requested mutability, so changing the
            // copy's indices later leaves this one untouched.
            return new OrderitemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OrderitemColumnInfo, or the casts throw ClassCastException. Every
         * index field needs its own line here; a field left out keeps dst's previous value, and
         * that field's accessors would then address whatever column dst pointed to before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderitemColumnInfo src = (OrderitemColumnInfo) rawSrc;
            final OrderitemColumnInfo dst = (OrderitemColumnInfo) rawDst;
            dst.orderitemidIndex = src.orderitemidIndex;
            dst.keyidIndex = src.keyidIndex;
            dst.orderIdIndex = src.orderIdIndex;
            dst.itemNameIndex = src.itemNameIndex;
            dst.itemPriceIndex = src.itemPriceIndex;
            dst.itemCostIndex = src.itemCostIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.orderQtyIndex = src.orderQtyIndex;
            dst.itemtotalIndex = src.itemtotalIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.ordertypeIndex = src.ordertypeIndex;
            dst.billIdIndex = src.billIdIndex;
            dst.cancelReasonIndex = src.cancelReasonIndex;
            dst.kitchenDisplayIdsIndex = src.kitchenDisplayIdsIndex;
            dst.kitchenItemNameIndex = src.kitchenItemNameIndex;
            dst.kitchenNoteGroupIdIndex = src.kitchenNoteGroupIdIndex;
            dst.printerIdsIndex = src.printerIdsIndex;
            dst.tabNameIndex = src.tabNameIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.categoryNameIndex = src.categoryNameIndex;
            dst.checkedIndex = src.checkedIndex;
            dst.statusIndex = src.statusIndex;
            dst.createbyIndex = src.createbyIndex;
            dst.modifybyIndex = src.modifybyIndex;
            dst.createdateIndex = src.createdateIndex;
            dst.modifydateIndex = src.modifydateIndex;
            dst.choosedIndex = src.choosedIndex;
            dst.datastatusIndex = src.datastatusIndex;
            dst.deviceidIndex = src.deviceidIndex;
        }
    }

    /**
     * Column positions for this proxy's table, taken from the injected context and shared by every
     * getter and setter of this instance; null until realm$injectObjectContext has run.
     */
    private OrderitemColumnInfo columnInfo;
    /**
     * Links this proxy to its owning Realm, its backing row and the construction flags (under
     * construction, accept defaults, excluded fields). Every accessor dereferences it without a
     * null check, so injection must come first.
     */
    private ProxyState<Orderitem> proxyState;
    /**
     * Field names in column order, filled once by the static block below and handed out by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Names are added in the same order as the OrderitemColumnInfo constructor and
        // createRealmObjectSchema. The list is then wrapped with Collections.unmodifiableList, so
        // the single shared instance returned by getFieldNames cannot be altered by a caller. A
        // column added elsewhere but not here would still have accessors yet be absent from this
        // list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("orderitemid");
        fieldNames.add("keyid");
        fieldNames.add("orderId");
        fieldNames.add("itemName");
        fieldNames.add("itemPrice");
        fieldNames.add("itemCost");
        fieldNames.add("itemId");
        fieldNames.add("orderQty");
        fieldNames.add("itemtotal");
        fieldNames.add("remark");
        fieldNames.add("selected");
        fieldNames.add("ordertype");
        fieldNames.add("billId");
        fieldNames.add("cancelReason");
        fieldNames.add("kitchenDisplayIds");
        fieldNames.add("kitchenItemName");
        fieldNames.add("kitchenNoteGroupId");
        fieldNames.add("printerIds");
        fieldNames.add("tabName");
        fieldNames.add("categoryId");
        fieldNames.add("categoryName");
        fieldNames.add("checked");
        fieldNames.add("status");
        fieldNames.add("createby");
        fieldNames.add("modifyby");
        fieldNames.add("createdate");
        fieldNames.add("modifydate");
        fieldNames.add("choosed");
        fieldNames.add("datastatus");
        fieldNames.add("deviceid");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so instances are built only from this package, and each of those builders
     * has set the thread-local context first. The body ends the construction phase, after which
     * setters do ordinary writes instead of default-value handling. proxyState is assigned only in
     * realm$injectObjectContext, so that method must already have run by this point, or this line
     * throws NullPointerException.
     */
    OrderitemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: after proxyState exists, the proxy keeps its first Realm
        // and row even if the thread-local context is later set for another object.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. copyOrUpdate and createOrUpdateUsingJsonObject fill it with
        // a chosen row just before calling new and clear it in a finally block, so this read sees
        // exactly that row and no leftover from an earlier construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry OrderitemColumnInfo; column info for another model
        // class fails here with ClassCastException before any column is read.
        this.columnInfo = (OrderitemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Orderitem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the accept-default flag that the setters consult while the proxy is under
        // construction. copyOrUpdate and the update branch of createOrUpdateUsingJsonObject put
        // false in the context, so a value written during construction cannot overwrite a row that
        // already holds data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Boxes the stored long into a Long. Row.getLong yields a primitive, so this getter never
     * returns null even though the Java type allows it. checkIfValid runs first, as in every
     * getter here, so a closed Realm or a call from the wrong thread fails before the row is
     * touched.
     */
    @SuppressWarnings("cast")
    public Long realmGet$orderitemid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.orderitemidIndex);
    }

    /**
     * The key is written only when the row is created, as the argument to createObjectInternal or
     * OsObject.createRowWithPrimaryKey, so every later write throws. For that reason copy, update
     * and createOrUpdateUsingJsonObject never call this setter on a managed object, while
     * createUsingJsonStream and createDetachedCopy call it only on plain Orderitem objects.
     */
    public void realmSet$orderitemid(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }
        // The validity check comes before the throw, so a closed or wrong-thread Realm reports
        // that problem rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();

        // Primary key field 'orderitemid' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'orderitemid' cannot be changed after object was created.");
    }

    /**
     * Reads the required INTEGER column keyid; the (long) cast changes nothing here, unlike the
     * narrowing (int) cast in realmGet$selected.
     */
    public long realmGet$keyid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.keyidIndex);
    }

    /**
     * Every non-key setter follows two paths. While the proxy is still under construction, the
     * value is treated as a default: it is dropped unless the context accepted defaults, and when
     * it is accepted it goes through Table with the row index and a trailing true flag. Once
     * construction has finished, the Realm is checked and the value goes through the Row as an
     * ordinary write. Example: copyOrUpdate injects acceptDefaultValue false, so a keyid write
     * made during that construction leaves the stored keyid as it was.
     */
    public void realmSet$keyid(long value) {
        if (proxyState.isUnderConstruction()) {
            // A context built with acceptDefaultValue false, as in copyOrUpdate, copy and the
            // update branch of createOrUpdateUsingJsonObject, discards the write here, and the
            // column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The row is already bound in proxyState, so only its index is needed; the final true
            // marks the value as a default instead of an ordinary write.
            row.getTable().setLong(columnInfo.keyidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction. Realm accepts it only inside a write transaction,
        // which the caller must already hold.
        proxyState.getRow$realm().setLong(columnInfo.keyidIndex, value);
    }

    /**
     * Reads orderId from a required INTEGER column; validateTable rejects a nullable orderId
     * column, so a stored null never reaches this getter.
     */
    public long realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.orderIdIndex);
    }

    /**
     * Same two-path write as realmSet$keyid. Both JSON readers refuse a JSON null for orderId
     * before this setter is reached, so it only ever receives a real number.
     */
    public void realmSet$orderId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIdIndex, value);
    }

    /**
     * May return null: itemName is declared with required false in createRealmObjectSchema, and
     * validateTable demands a nullable column for it.
     */
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
    }

    /**
     * String setters add a null branch to the keyid pattern: null goes to setNull, through Table
     * while under construction and through Row afterwards, so setString only ever receives a
     * non-null value. An empty string is not null and is stored as it is.
     */
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameIndex, value);
    }

    /**
     * Returns the stored double unchanged; no rounding happens on the way out, so a price written
     * as 2.5 reads back as 2.5.
     */
    public double realmGet$itemPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemPriceIndex);
    }

    /**
     * Stores the double exactly as given, with no range or rounding step, so negative, zero or NaN
     * values reach the table unchanged.
     */
    public void realmSet$itemPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemPriceIndex, value);
    }

    /**
     * Reads itemCost, a required DOUBLE column kept apart from itemPrice; nothing in this class
     * relates the two.
     */
    public double realmGet$itemCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemCostIndex);
    }

    /**
     * Same two-path write as realmSet$itemPrice; a JSON null for itemCost is refused by both
     * readers before this setter is called.
     */
    public void realmSet$itemCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemCostIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemCostIndex, value);
    }

    /**
     * Reads itemId as a plain long. The column is not indexed (indexed false in
     * createRealmObjectSchema), so lookups by itemId scan the table rather than using a search
     * index.
     */
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    /**
     * Same two-path write as realmSet$keyid. itemId is neither unique nor a key here, so several
     * rows may share one itemId.
     */
    public void realmSet$itemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, value);
    }

    /**
     * Reads orderQty as a long; the column is INTEGER and required, so zero is the smallest
     * meaningful value only by convention, not by any check here.
     */
    public long realmGet$orderQty() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.orderQtyIndex);
    }

    /**
     * Accepts any long, including zero or negative values. Nothing in this setter updates
     * itemtotal, which is written separately.
     */
    public void realmSet$orderQty(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderQtyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderQtyIndex, value);
    }

    /**
     * Returns the stored total as written. It is not derived from orderQty and itemPrice: with
     * orderQty 3 and itemPrice 2.5, this returns whatever realmSet$itemtotal last stored, not 7.5.
     */
    public double realmGet$itemtotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemtotalIndex);
    }

    /**
     * Stores the given total directly; callers that change orderQty or itemPrice must write this
     * column themselves if it is to match.
     */
    public void realmSet$itemtotal(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemtotalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemtotalIndex, value);
    }

    /**
     * May return null, since remark is an optional STRING column in createRealmObjectSchema.
     */
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName; a JSON null for remark clears the column
     * instead of throwing.
     */
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
    }

    /**
     * The column is INTEGER (64 bits) and the (int) cast keeps only the low 32 bits. Example: a
     * stored 4294967297 reads back as 1. Values written through realmSet$selected are ints, so
     * they round-trip exactly.
     */
    public int realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.selectedIndex);
    }

    /**
     * The int widens to long for the INTEGER column. The JSON readers use getInt or nextInt for
     * this field, so numbers beyond the int range are coerced or rejected there before they
     * arrive.
     */
    public void realmSet$selected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.selectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.selectedIndex, value);
    }

    /**
     * May return null; ordertype is an optional string and is not checked against any fixed set of
     * values here.
     */
    public String realmGet$ordertype() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ordertypeIndex);
    }

    /**
     * Same null-aware write as realmSet$itemName; any string, including an empty one, is stored as
     * given.
     */
    public void realmSet$ordertype(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ordertypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ordertypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ordertypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ordertypeIndex, value);
    }

    /**
     * Reads billId, a required INTEGER column, so a row always has some number here even when no
     * bill applies.
     */
    public long realmGet$billId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.billIdIndex);
    }

    /**
     * Same two-path write as realmSet$keyid; a JSON null for billId makes both JSON readers throw
     * before this point.
     */
    public void realmSet$billId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.billIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.billIdIndex, value);
    }

    /**
     * May return null. cancelReason is optional and is read as it is stored, with no link to
     * status or datastatus.
     */
    public String realmGet$cancelReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancelReasonIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$cancelReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelReasonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cancelReasonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelReasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cancelReasonIndex, value);
    }

    /**
     * Returns the whole stored string; this class never splits or parses the ids inside it.
     */
    public String realmGet$kitchenDisplayIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kitchenDisplayIdsIndex);
    }

    /**
     * Stores the string as one opaque value. Any list format inside it is up to callers, since
     * nothing here checks it.
     */
    public void realmSet$kitchenDisplayIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kitchenDisplayIdsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kitchenDisplayIdsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kitchenDisplayIdsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kitchenDisplayIdsIndex, value);
    }

    /**
     * May return null; kitchenItemName is kept separately from itemName and is never derived from
     * it.
     */
    public String realmGet$kitchenItemName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kitchenItemNameIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$kitchenItemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kitchenItemNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kitchenItemNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kitchenItemNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kitchenItemNameIndex, value);
    }

    /**
     * Unlike the integer id columns, this is a STRING column, so both JSON readers accept a
     * numeric JSON value for it as text: a JSON 12 is stored as "12".
     */
    public String realmGet$kitchenNoteGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kitchenNoteGroupIdIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName; the value is not checked for being
     * numeric.
     */
    public void realmSet$kitchenNoteGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kitchenNoteGroupIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kitchenNoteGroupIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kitchenNoteGroupIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kitchenNoteGroupIdIndex, value);
    }

    /**
     * Returns the stored string unchanged; any separators inside it are kept as written.
     */
    public String realmGet$printerIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.printerIdsIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$printerIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.printerIdsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.printerIdsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printerIdsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.printerIdsIndex, value);
    }

    /**
     * May return null; tabName is an optional STRING column.
     */
    public String realmGet$tabName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabNameIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$tabName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tabNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tabNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tabNameIndex, value);
    }

    /**
     * Reads categoryId, a required INTEGER column; it is not checked against categoryName, which
     * is stored on its own.
     */
    public long realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.categoryIdIndex);
    }

    /**
     * Same two-path write as realmSet$keyid; a JSON null for categoryId throws in both readers.
     */
    public void realmSet$categoryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIdIndex, value);
    }

    /**
     * May return null, and it is never filled from categoryId.
     */
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryNameIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryNameIndex, value);
    }

    /**
     * Reads a required BOOLEAN column, so the result is always true or false and never a missing
     * value.
     */
    public boolean realmGet$checked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedIndex);
    }

    /**
     * Under construction the value goes through Table.setBoolean with the default flag; afterwards
     * through Row.setBoolean. A JSON null for checked is refused before this point.
     */
    public void realmSet$checked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.checkedIndex, value);
    }

    /**
     * May return null; status is stored as free text with no fixed set of values enforced here.
     */
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * May return null; createby is optional and is not filled in automatically on creation.
     */
    public String realmGet$createby() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createbyIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName; nothing here sets this field when a row
     * is created.
     */
    public void realmSet$createby(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createbyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createbyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createbyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createbyIndex, value);
    }

    /**
     * May return null; nothing in this class updates modifyby when other fields change.
     */
    public String realmGet$modifyby() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modifybyIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$modifyby(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifybyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifybyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifybyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifybyIndex, value);
    }

    /**
     * Dates are kept as plain strings; this class neither parses nor checks their format, so
     * whatever text was written comes back.
     */
    public String realmGet$createdate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdateIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName; any string is accepted, date-shaped or
     * not.
     */
    public void realmSet$createdate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdateIndex, value);
    }

    /**
     * Returns the stored text unchanged. It is not refreshed when other setters run, so it holds
     * only what a caller last wrote.
     */
    public String realmGet$modifydate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modifydateIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$modifydate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifydateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifydateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifydateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifydateIndex, value);
    }

    /**
     * Reads the second required BOOLEAN column; it is stored independently of checked, and neither
     * value constrains the other.
     */
    public boolean realmGet$choosed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.choosedIndex);
    }

    /**
     * Same two-path boolean write as realmSet$checked.
     */
    public void realmSet$choosed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.choosedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.choosedIndex, value);
    }

    /**
     * May return null; datastatus is a free-text column separate from status.
     */
    public String realmGet$datastatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.datastatusIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$datastatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.datastatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.datastatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.datastatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.datastatusIndex, value);
    }

    /**
     * May return null; deviceid is the last column in every ordered list in this class, from
     * FIELD_NAMES to toString.
     */
    public String realmGet$deviceid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceidIndex);
    }

    /**
     * Same null-aware string write as realmSet$itemName.
     */
    public void realmSet$deviceid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceidIndex, value);
    }

    /**
     * Adds the Orderitem class only when the schema lacks it; otherwise it returns the existing
     * definition untouched, so it never changes fields of an Orderitem class that already exists.
     * Only orderitemid is a primary key and indexed. Every numeric and boolean field is required,
     * and every string is optional, which is what validateTable later expects of an existing file.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Orderitem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Orderitem");
            // arguments after the type: primary key, indexed, required
            realmObjectSchema.add("orderitemid", RealmFieldType.INTEGER, true, true, true);
            // Required integers cannot hold null; realmSet$keyid and the other primitive setters
            // rely on this and have no null branch.
            realmObjectSchema.add("keyid", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("orderId", RealmFieldType.INTEGER, false, false, true);
            // Strings are added with required false, which is what allows the String setters to
            // store null with setNull.
            realmObjectSchema.add("itemName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("itemPrice", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("itemCost", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("itemId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("orderQty", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("itemtotal", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("remark", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("selected", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("ordertype", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("billId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("cancelReason", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("kitchenDisplayIds", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("kitchenItemName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("kitchenNoteGroupId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("printerIds", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("tabName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("categoryId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("categoryName", RealmFieldType.STRING, false, false, false);
            // Booleans are required, so checked and choosed always hold true or false.
            realmObjectSchema.add("checked", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("status", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("createby", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("modifyby", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("createdate", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("modifydate", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("choosed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("datastatus", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("deviceid", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("Orderitem");
    }

    /**
     * Checks an existing file against this class in a fixed order: table present, column count,
     * primary key, then each field's presence, type and nullability. It returns the resolved
     * indices for the accessors. Most mismatches throw RealmMigrationNeededException with the file
     * path; the only exception of another kind is IllegalStateException for a nullable key column
     * that already holds null.
     */
    public static OrderitemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name must equal getTableName(); a file with no Orderitem table fails here
        // before any column is inspected.
        if (!sharedRealm.hasTable("class_Orderitem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Orderitem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Orderitem");
        final long columnCount = table.getColumnCount();
        // Example: 29 columns always fails as too few. 31 columns is logged at debug level and
        // tolerated when allowExtraColumns is true, and otherwise fails. Extra columns are never
        // checked further.
        if (columnCount != 30) {
            if (columnCount < 30) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 30 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 30 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 30 but was " + columnCount);
            }
        }
        // Maps each column name in the file to its type, so the per-field checks below find fields
        // by name whatever their order in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field checks, since the nullability and primary key
        // tests below address columns by these indices rather than by name.
        final OrderitemColumnInfo columnInfo = new OrderitemColumnInfo(sharedRealm, table);

        // A table with no primary key fails outright, because the accessors and the copy paths all
        // look rows up by orderitemid.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'orderitemid' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must sit on the orderitemid column itself; the message names the field that
            // currently holds the key, taken from the table.
            if (table.getPrimaryKey() != columnInfo.orderitemidIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field orderitemid");
            }
        }

        if (!columnTypes.containsKey("orderitemid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderitemid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderitemid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'orderitemid' in existing Realm file.");
        }
        // A nullable key column alone is tolerated; only one that already holds a null fails, with
        // IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.orderitemidIndex) && table.findFirstNull(columnInfo.orderitemidIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'orderitemid'. Either maintain the same type for primary key field 'orderitemid', or remove the object with null value before migration.");
        }
        // The key column must carry a search index, matching indexed true in
        // createRealmObjectSchema; the column is looked up by name here.
        if (!table.hasSearchIndex(table.getColumnIndex("orderitemid"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'orderitemid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each field is tested in three steps: present, right type, right nullability. The first
        // failing step throws, so a missing keyid is reported before any later field is inspected.
        if (!columnTypes.containsKey("keyid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'keyid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("keyid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'keyid' in existing Realm file.");
        }
        // Primitive fields demand a non-nullable column, since realmGet$keyid cannot return null;
        // a nullable keyid column fails even if it holds no nulls.
        if (table.isColumnNullable(columnInfo.keyidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'keyid' does support null values in the existing Realm file. Use corresponding boxed type for field 'keyid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("orderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'orderId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.orderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderId' does support null values in the existing Realm file. Use corresponding boxed type for field 'orderId' or migrate using RealmObjectSchema.setNullable().");
        }

        // String fields are checked the other way round: a STRING column that is not nullable
        // fails, because realmSet$itemName writes null with setNull.
        if (!columnTypes.containsKey("itemName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemName' is required. Either set @Required to field 'itemName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Doubles must be DOUBLE exactly; a FLOAT or INTEGER column for itemPrice fails the type
        // test, even though the numbers could convert.
        if (!columnTypes.containsKey("itemPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemPrice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'itemPrice' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.itemPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemPrice' does support null values in the existing Realm file. Use corresponding boxed type for field 'itemPrice' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("itemCost")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemCost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemCost") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'itemCost' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.itemCostIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemCost' does support null values in the existing Realm file. Use corresponding boxed type for field 'itemCost' or migrate using RealmObjectSchema.setNullable().");
        }

        // itemId needs only presence, type and non-nullability; no index is required, matching
        // indexed false in createRealmObjectSchema.
        if (!columnTypes.containsKey("itemId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'itemId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.itemIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemId' does support null values in the existing Realm file. Use corresponding boxed type for field 'itemId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("orderQty")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderQty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderQty") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'orderQty' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.orderQtyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderQty' does support null values in the existing Realm file. Use corresponding boxed type for field 'orderQty' or migrate using RealmObjectSchema.setNullable().");
        }

        // itemtotal is validated like any other double; nothing in validateTable relates it to
        // orderQty or itemPrice.
        if (!columnTypes.containsKey("itemtotal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemtotal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemtotal") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'itemtotal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.itemtotalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemtotal' does support null values in the existing Realm file. Use corresponding boxed type for field 'itemtotal' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("remark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remark' is required. Either set @Required to field 'remark' or migrate using RealmObjectSchema.setNullable().");
        }

        // selected is an int field stored in an INTEGER column, so the type test accepts the
        // 64-bit column and realmGet$selected narrows it on reading.
        if (!columnTypes.containsKey("selected")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selected") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'selected' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.selectedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'selected' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ordertype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordertype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ordertype") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ordertype' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ordertypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordertype' is required. Either set @Required to field 'ordertype' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("billId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'billId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("billId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'billId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.billIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'billId' does support null values in the existing Realm file. Use corresponding boxed type for field 'billId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Optional strings from here on repeat the itemName test; each must exist, be STRING and
        // be nullable.
        if (!columnTypes.containsKey("cancelReason")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cancelReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cancelReason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cancelReason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cancelReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cancelReason' is required. Either set @Required to field 'cancelReason' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("kitchenDisplayIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'kitchenDisplayIds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kitchenDisplayIds") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'kitchenDisplayIds' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.kitchenDisplayIdsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'kitchenDisplayIds' is required. Either set @Required to field 'kitchenDisplayIds' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("kitchenItemName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'kitchenItemName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kitchenItemName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'kitchenItemName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.kitchenItemNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'kitchenItemName' is required. Either set @Required to field 'kitchenItemName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("kitchenNoteGroupId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'kitchenNoteGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kitchenNoteGroupId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'kitchenNoteGroupId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.kitchenNoteGroupIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'kitchenNoteGroupId' is required. Either set @Required to field 'kitchenNoteGroupId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("printerIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'printerIds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("printerIds") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'printerIds' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.printerIdsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'printerIds' is required. Either set @Required to field 'printerIds' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tabName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tabName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tabName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tabName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tabNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tabName' is required. Either set @Required to field 'tabName' or migrate using RealmObjectSchema.setNullable().");
        }

        // categoryId is checked like keyid: INTEGER and not nullable.
        if (!columnTypes.containsKey("categoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'categoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categoryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'categoryId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.categoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'categoryId' does support null values in the existing Realm file. Use corresponding boxed type for field 'categoryId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("categoryName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'categoryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categoryName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'categoryName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categoryNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'categoryName' is required. Either set @Required to field 'categoryName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Booleans must be BOOLEAN and not nullable, since realmGet$checked returns a primitive.
        if (!columnTypes.containsKey("checked")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'checked' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.checkedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checked' does support null values in the existing Realm file. Use corresponding boxed type for field 'checked' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("createby")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createby' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createby") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createby' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createbyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createby' is required. Either set @Required to field 'createby' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("modifyby")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modifyby' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modifyby") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'modifyby' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modifybyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modifyby' is required. Either set @Required to field 'modifyby' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createdate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createdate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdate' is required. Either set @Required to field 'createdate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("modifydate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modifydate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modifydate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'modifydate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modifydateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modifydate' is required. Either set @Required to field 'modifydate' or migrate using RealmObjectSchema.setNullable().");
        }

        // choosed gets the same test as checked.
        if (!columnTypes.containsKey("choosed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choosed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choosed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'choosed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.choosedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choosed' does support null values in the existing Realm file. Use corresponding boxed type for field 'choosed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("datastatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'datastatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("datastatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'datastatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.datastatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'datastatus' is required. Either set @Required to field 'datastatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // deviceid is the last field checked. Passing it means all thirty expected columns exist
        // with the right type and nullability.
        if (!columnTypes.containsKey("deviceid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceid' is required. Either set @Required to field 'deviceid' or migrate using RealmObjectSchema.setNullable().");
        }

        // The returned indices were resolved from this table, so they are valid only for this
        // file.
        return columnInfo;
    }

    /**
     * Same name that validateTable looks up: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_Orderitem";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance on every call and
     * cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row with the same orderitemid is reused through a proxy bound
     * to it; otherwise, or when no row matches, a new row is created with the key from the JSON.
     * Each later field is written only if its key is present: an absent key leaves the column
     * unchanged, a null on a required field throws IllegalArgumentException, and a null on a
     * string field stores null. Values are written through the ordinary setters, because the proxy
     * has finished construction by then.
     */
    @SuppressWarnings("cast")
    public static Orderitem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded from default handling when a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        OrderitemRealmProxy obj = null;
        // Without update, no lookup is made, and a JSON key that already exists in the table is
        // left for createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(Orderitem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for an absent key, so the lookup runs only
            // with a real value; the row stays unmatched otherwise.
            if (!json.isNull("orderitemid")) {
                // getLong coerces the value, so a JSON 12.7 or "12" looks up key 12; the value
                // must be a number or numeric text, or JSONException is thrown.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderitemid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with the matched row just before the proxy is built and
                // cleared in finally, so an exception during construction cannot leave a stale row
                // for the next proxy on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false as the accept-default flag means any write made during
                    // construction is discarded, so the existing row keeps its values until the
                    // JSON fields are applied below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Orderitem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.OrderitemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row matched, or when the JSON key was null or
        // absent.
        if (obj == null) {
            if (json.has("orderitemid")) {
                if (json.isNull("orderitemid")) {
                    // A JSON null key asks for a row with a null key; the cast assumes
                    // createObjectInternal returns this proxy type.
                    obj = (io.realm.OrderitemRealmProxy) realm.createObjectInternal(Orderitem.class, null, true, excludeFields);
                } else {
                    // true lets default values written during construction land in the new row;
                    // the fields read from the JSON then overwrite them.
                    obj = (io.realm.OrderitemRealmProxy) realm.createObjectInternal(Orderitem.class, json.getLong("orderitemid"), true, excludeFields);
                }
            } else {
                // An absent key fails only here. Example: {"keyid":5} with update true skips the
                // lookup (isNull is true for a missing key), then fails this has test.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderitemid'.");
            }
        }
        // has and isNull together separate three cases: absent (leave the column), null (reject,
        // as keyid is required) and a value (write it).
        if (json.has("keyid")) {
            if (json.isNull("keyid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'keyid' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$keyid((long) json.getLong("keyid"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$orderId((long) json.getLong("orderId"));
            }
        }
        // For optional strings a JSON null clears the column instead of throwing; getString turns
        // a non-string value into text, so a JSON 7 is stored as "7".
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$itemName(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$itemName((String) json.getString("itemName"));
            }
        }
        // getDouble accepts numbers and numeric text; "2.50" is stored as 2.5.
        if (json.has("itemPrice")) {
            if (json.isNull("itemPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemPrice' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$itemPrice((double) json.getDouble("itemPrice"));
            }
        }
        if (json.has("itemCost")) {
            if (json.isNull("itemCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCost' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$itemCost((double) json.getDouble("itemCost"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$itemId((long) json.getLong("itemId"));
            }
        }
        if (json.has("orderQty")) {
            if (json.isNull("orderQty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderQty' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$orderQty((long) json.getLong("orderQty"));
            }
        }
        if (json.has("itemtotal")) {
            if (json.isNull("itemtotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemtotal' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$itemtotal((double) json.getDouble("itemtotal"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$remark(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$remark((String) json.getString("remark"));
            }
        }
        // getInt truncates toward zero, so a JSON 3.9 is stored as 3.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$selected((int) json.getInt("selected"));
            }
        }
        if (json.has("ordertype")) {
            if (json.isNull("ordertype")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$ordertype(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$ordertype((String) json.getString("ordertype"));
            }
        }
        if (json.has("billId")) {
            if (json.isNull("billId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billId' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$billId((long) json.getLong("billId"));
            }
        }
        if (json.has("cancelReason")) {
            if (json.isNull("cancelReason")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$cancelReason(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$cancelReason((String) json.getString("cancelReason"));
            }
        }
        if (json.has("kitchenDisplayIds")) {
            if (json.isNull("kitchenDisplayIds")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$kitchenDisplayIds(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$kitchenDisplayIds((String) json.getString("kitchenDisplayIds"));
            }
        }
        if (json.has("kitchenItemName")) {
            if (json.isNull("kitchenItemName")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$kitchenItemName(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$kitchenItemName((String) json.getString("kitchenItemName"));
            }
        }
        if (json.has("kitchenNoteGroupId")) {
            if (json.isNull("kitchenNoteGroupId")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$kitchenNoteGroupId(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$kitchenNoteGroupId((String) json.getString("kitchenNoteGroupId"));
            }
        }
        if (json.has("printerIds")) {
            if (json.isNull("printerIds")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$printerIds(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$printerIds((String) json.getString("printerIds"));
            }
        }
        if (json.has("tabName")) {
            if (json.isNull("tabName")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$tabName(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$tabName((String) json.getString("tabName"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$categoryId((long) json.getLong("categoryId"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$categoryName(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        // getBoolean accepts a JSON boolean or the text "true" or "false" in any case; any other
        // value throws JSONException.
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$checked((boolean) json.getBoolean("checked"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("createby")) {
            if (json.isNull("createby")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$createby(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$createby((String) json.getString("createby"));
            }
        }
        if (json.has("modifyby")) {
            if (json.isNull("modifyby")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$modifyby(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$modifyby((String) json.getString("modifyby"));
            }
        }
        if (json.has("createdate")) {
            if (json.isNull("createdate")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$createdate(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$createdate((String) json.getString("createdate"));
            }
        }
        if (json.has("modifydate")) {
            if (json.isNull("modifydate")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$modifydate(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$modifydate((String) json.getString("modifydate"));
            }
        }
        if (json.has("choosed")) {
            if (json.isNull("choosed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'choosed' to null.");
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$choosed((boolean) json.getBoolean("choosed"));
            }
        }
        if (json.has("datastatus")) {
            if (json.isNull("datastatus")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$datastatus(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$datastatus((String) json.getString("datastatus"));
            }
        }
        if (json.has("deviceid")) {
            if (json.isNull("deviceid")) {
                ((OrderitemRealmProxyInterface) obj).realmSet$deviceid(null);
            } else {
                ((OrderitemRealmProxyInterface) obj).realmSet$deviceid((String) json.getString("deviceid"));
            }
        }
        // The returned proxy is managed and bound to the created or reused row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Orderitem, then copies it in with
     * copyToRealm, so this path only creates rows and never updates by key. JsonReader needs API
     * level 11, hence the TargetApi annotation. The stream must hold an object with an orderitemid
     * member, which may be null. Unknown members are skipped, and a null on any required field
     * throws after that null has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Orderitem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the key member appeared at all; a JSON null still sets it true.
        boolean jsonHasPrimaryKey = false;
        // A plain object with no row, so setters here just fill fields and the table is untouched
        // until copyToRealm.
        final Orderitem obj = new Orderitem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderitemid")) {
                // The null token must be consumed with skipValue before moving on; otherwise the
                // next nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$orderitemid(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$orderitemid((long) reader.nextLong());
                }
                // Set after either branch, so {"orderitemid":null} passes the check below and
                // copyToRealm receives a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("keyid")) {
                // For required fields the null is consumed and then rejected, so the reader is
                // left past the offending value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'keyid' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$keyid((long) reader.nextLong());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$orderId((long) reader.nextLong());
                }
            } else if (name.equals("itemName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$itemName(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$itemName((String) reader.nextString());
                }
            } else if (name.equals("itemPrice")) {
                // nextDouble accepts numbers and numeric strings; a bare string that is not
                // numeric throws NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemPrice' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$itemPrice((double) reader.nextDouble());
                }
            } else if (name.equals("itemCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCost' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$itemCost((double) reader.nextDouble());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$itemId((long) reader.nextLong());
                }
            } else if (name.equals("orderQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderQty' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$orderQty((long) reader.nextLong());
                }
            } else if (name.equals("itemtotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemtotal' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$itemtotal((double) reader.nextDouble());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$remark(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("selected")) {
                // nextInt rejects fractional and out-of-range values with NumberFormatException,
                // whereas the JSONObject path truncates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$selected((int) reader.nextInt());
                }
            } else if (name.equals("ordertype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$ordertype(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$ordertype((String) reader.nextString());
                }
            } else if (name.equals("billId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billId' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$billId((long) reader.nextLong());
                }
            } else if (name.equals("cancelReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$cancelReason(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$cancelReason((String) reader.nextString());
                }
            } else if (name.equals("kitchenDisplayIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$kitchenDisplayIds(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$kitchenDisplayIds((String) reader.nextString());
                }
            } else if (name.equals("kitchenItemName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$kitchenItemName(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$kitchenItemName((String) reader.nextString());
                }
            } else if (name.equals("kitchenNoteGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$kitchenNoteGroupId(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$kitchenNoteGroupId((String) reader.nextString());
                }
            } else if (name.equals("printerIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$printerIds(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$printerIds((String) reader.nextString());
                }
            } else if (name.equals("tabName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$tabName(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$tabName((String) reader.nextString());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$categoryId((long) reader.nextLong());
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$categoryName(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$categoryName((String) reader.nextString());
                }
            } else if (name.equals("checked")) {
                // nextBoolean takes only a JSON boolean token; the text "true" is refused here,
                // although JSONObject.getBoolean accepts it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$checked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("createby")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$createby(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$createby((String) reader.nextString());
                }
            } else if (name.equals("modifyby")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$modifyby(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$modifyby((String) reader.nextString());
                }
            } else if (name.equals("createdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$createdate(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$createdate((String) reader.nextString());
                }
            } else if (name.equals("modifydate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$modifydate(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$modifydate((String) reader.nextString());
                }
            } else if (name.equals("choosed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'choosed' to null.");
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$choosed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("datastatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$datastatus(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$datastatus((String) reader.nextString());
                }
            } else if (name.equals("deviceid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderitemRealmProxyInterface) obj).realmSet$deviceid(null);
                } else {
                    ((OrderitemRealmProxyInterface) obj).realmSet$deviceid((String) reader.nextString());
                }
            } else {
                // Unknown members, including whole nested objects or arrays, are skipped, so extra
                // JSON content does not stop the import.
                reader.skipValue();
            }
        }
        // Closes the object; anything after it in the stream is left for the caller.
        reader.endObject();
        // The key check comes after the whole object is read, so a missing key fails only once
        // every other member has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderitemid'.");
        }
        // Returns the managed copy, not the plain object that was filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed Orderitem that matches object in this Realm. An object already managed
     * by this Realm file comes back as it is. With update true, a row with the same key is
     * overwritten through update; otherwise copy creates a new row. The cache maps each source
     * object to its managed copy, so an object met twice is handled once.
     */
    public static Orderitem copyOrUpdate(Realm realm, Orderitem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects that already belong to a Realm are checked; a plain Orderitem skips
        // straight to the cache and copy paths.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to their thread, so an object from another thread's Realm
            // is refused here rather than read from the wrong thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored here; it is returned untouched, even
            // with update true, and no field is rewritten.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already processed in this call returns its earlier copy, so the same object is
        // never copied into two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Orderitem) cachedRealmObject;
        }

        Orderitem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Orderitem.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is unboxed for findFirstLong, so the source object must carry a non-null
            // orderitemid on this path.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
            // No matching row means there is nothing to update, so the call falls through to copy
            // and creates a row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the matched row with accept-default false, so nothing
                    // written during construction overwrites stored values before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Orderitem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.OrderitemRealmProxy();
                    // Cached before update runs, so a later reference to the same source in this
                    // call reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every non-key field from object into the existing row; copy creates a
        // fresh row keyed by object's orderitemid.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's orderitemid and copies the other twenty-nine fields
     * through the setters, which must run inside a write transaction. The key is not copied by
     * setter, because realmSet$orderitemid throws on a managed object.
     */
    public static Orderitem copy(Realm realm, Orderitem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Orderitem) cachedRealmObject;
        } else {
            // false means nothing written during construction is stored; every field is set
            // explicitly right after.
            Orderitem realmObject = realm.createObjectInternal(Orderitem.class, ((OrderitemRealmProxyInterface) newObject).realmGet$orderitemid(), false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled, so the same source met again in
            // this call maps to this row instead of a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OrderitemRealmProxyInterface) realmObject).realmSet$keyid(((OrderitemRealmProxyInterface) newObject).realmGet$keyid());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$orderId(((OrderitemRealmProxyInterface) newObject).realmGet$orderId());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$itemName(((OrderitemRealmProxyInterface) newObject).realmGet$itemName());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$itemPrice(((OrderitemRealmProxyInterface) newObject).realmGet$itemPrice());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$itemCost(((OrderitemRealmProxyInterface) newObject).realmGet$itemCost());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$itemId(((OrderitemRealmProxyInterface) newObject).realmGet$itemId());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$orderQty(((OrderitemRealmProxyInterface) newObject).realmGet$orderQty());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$itemtotal(((OrderitemRealmProxyInterface) newObject).realmGet$itemtotal());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$remark(((OrderitemRealmProxyInterface) newObject).realmGet$remark());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$selected(((OrderitemRealmProxyInterface) newObject).realmGet$selected());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$ordertype(((OrderitemRealmProxyInterface) newObject).realmGet$ordertype());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$billId(((OrderitemRealmProxyInterface) newObject).realmGet$billId());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$cancelReason(((OrderitemRealmProxyInterface) newObject).realmGet$cancelReason());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$kitchenDisplayIds(((OrderitemRealmProxyInterface) newObject).realmGet$kitchenDisplayIds());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$kitchenItemName(((OrderitemRealmProxyInterface) newObject).realmGet$kitchenItemName());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$kitchenNoteGroupId(((OrderitemRealmProxyInterface) newObject).realmGet$kitchenNoteGroupId());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$printerIds(((OrderitemRealmProxyInterface) newObject).realmGet$printerIds());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$tabName(((OrderitemRealmProxyInterface) newObject).realmGet$tabName());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$categoryId(((OrderitemRealmProxyInterface) newObject).realmGet$categoryId());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$categoryName(((OrderitemRealmProxyInterface) newObject).realmGet$categoryName());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$checked(((OrderitemRealmProxyInterface) newObject).realmGet$checked());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$status(((OrderitemRealmProxyInterface) newObject).realmGet$status());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$createby(((OrderitemRealmProxyInterface) newObject).realmGet$createby());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$modifyby(((OrderitemRealmProxyInterface) newObject).realmGet$modifyby());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$createdate(((OrderitemRealmProxyInterface) newObject).realmGet$createdate());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$modifydate(((OrderitemRealmProxyInterface) newObject).realmGet$modifydate());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$choosed(((OrderitemRealmProxyInterface) newObject).realmGet$choosed());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$datastatus(((OrderitemRealmProxyInterface) newObject).realmGet$datastatus());
            ((OrderitemRealmProxyInterface) realmObject).realmSet$deviceid(((OrderitemRealmProxyInterface) newObject).realmGet$deviceid());
            // Returns the managed copy; newObject itself is left as it was.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native calls and returns the row index, or returns the
     * existing index if object is already managed by this Realm file. A key that already exists
     * throws through throwDuplicatePrimaryKeyException. String fields that are null are skipped,
     * not written, so they keep whatever the new row starts with.
     */
    public static long insert(Realm realm, Orderitem object, Map<RealmModel, Long> cache) {
        // An object already stored in this file is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Orderitem.class);
        // The native pointer and column info are fetched once and reused for every nativeSet call
        // below.
        long tableNativePtr = table.getNativePtr();
        OrderitemColumnInfo columnInfo = (OrderitemColumnInfo) realm.schema.getColumnInfo(Orderitem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((OrderitemRealmProxyInterface) object).realmGet$orderitemid();
        // A null key skips the lookup, so the row stays unmatched and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in one step, because the key column cannot be
            // written afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
        } else {
            // An existing key is an error here; insertOrUpdate takes the same branch and reuses
            // the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for this object so callers working through several objects can
        // find it again.
        cache.put(object, rowIndex);

        // The trailing false marks these as ordinary writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.keyidIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$keyid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderId(), false);

        // Skipping a null string leaves the column of the new row untouched, unlike
        // insertOrUpdate, which writes null explicitly.
        String realmGet$itemName = ((OrderitemRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemCostIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemCost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderQtyIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemtotalIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemtotal(), false);

        String realmGet$remark = ((OrderitemRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$selected(), false);

        String realmGet$ordertype = ((OrderitemRealmProxyInterface) object).realmGet$ordertype();
        if (realmGet$ordertype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ordertypeIndex, rowIndex, realmGet$ordertype, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.billIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$billId(), false);

        String realmGet$cancelReason = ((OrderitemRealmProxyInterface) object).realmGet$cancelReason();
        if (realmGet$cancelReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, realmGet$cancelReason, false);
        }

        String realmGet$kitchenDisplayIds = ((OrderitemRealmProxyInterface) object).realmGet$kitchenDisplayIds();
        if (realmGet$kitchenDisplayIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenDisplayIdsIndex, rowIndex, realmGet$kitchenDisplayIds, false);
        }

        String realmGet$kitchenItemName = ((OrderitemRealmProxyInterface) object).realmGet$kitchenItemName();
        if (realmGet$kitchenItemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenItemNameIndex, rowIndex, realmGet$kitchenItemName, false);
        }

        String realmGet$kitchenNoteGroupId = ((OrderitemRealmProxyInterface) object).realmGet$kitchenNoteGroupId();
        if (realmGet$kitchenNoteGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenNoteGroupIdIndex, rowIndex, realmGet$kitchenNoteGroupId, false);
        }

        String realmGet$printerIds = ((OrderitemRealmProxyInterface) object).realmGet$printerIds();
        if (realmGet$printerIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printerIdsIndex, rowIndex, realmGet$printerIds, false);
        }

        String realmGet$tabName = ((OrderitemRealmProxyInterface) object).realmGet$tabName();
        if (realmGet$tabName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabNameIndex, rowIndex, realmGet$tabName, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$categoryId(), false);

        String realmGet$categoryName = ((OrderitemRealmProxyInterface) object).realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$checked(), false);

        String realmGet$status = ((OrderitemRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }

        String realmGet$createby = ((OrderitemRealmProxyInterface) object).realmGet$createby();
        if (realmGet$createby != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createbyIndex, rowIndex, realmGet$createby, false);
        }

        String realmGet$modifyby = ((OrderitemRealmProxyInterface) object).realmGet$modifyby();
        if (realmGet$modifyby != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifybyIndex, rowIndex, realmGet$modifyby, false);
        }

        String realmGet$createdate = ((OrderitemRealmProxyInterface) object).realmGet$createdate();
        if (realmGet$createdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdateIndex, rowIndex, realmGet$createdate, false);
        }

        String realmGet$modifydate = ((OrderitemRealmProxyInterface) object).realmGet$modifydate();
        if (realmGet$modifydate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifydateIndex, rowIndex, realmGet$modifydate, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.choosedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$choosed(), false);

        String realmGet$datastatus = ((OrderitemRealmProxyInterface) object).realmGet$datastatus();
        if (realmGet$datastatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datastatusIndex, rowIndex, realmGet$datastatus, false);
        }

        String realmGet$deviceid = ((OrderitemRealmProxyInterface) object).realmGet$deviceid();
        if (realmGet$deviceid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceidIndex, rowIndex, realmGet$deviceid, false);
        }
        // Index of the row that now holds object's fields.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer, the column info and the key column are
     * looked up once before the loop. Each object not already in the cache is either recorded by
     * its existing row index, if managed by this file, or written to a new row; a duplicate key
     * throws and stops the loop with earlier rows already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Orderitem.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemColumnInfo columnInfo = (OrderitemColumnInfo) realm.schema.getColumnInfo(Orderitem.class);
        long pkColumnIndex = table.getPrimaryKey();
        Orderitem object = null;
        while (objects.hasNext()) {
            object = (Orderitem) objects.next();
            // Objects already in the cache were handled before, so a repeated object in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this file are recorded by their existing index
                    // and not written again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((OrderitemRealmProxyInterface) object).realmGet$orderitemid();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
                    } else {
                        // Unlike insertOrUpdate, a repeated key in the input, or one already in
                        // the table, throws here.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // Cached before the fields are written, as in the single-object insert.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.keyidIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$keyid(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderId(), false);

                    String realmGet$itemName = ((OrderitemRealmProxyInterface) object).realmGet$itemName();
                    if (realmGet$itemName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
                    }

                    Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemPrice(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.itemCostIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemCost(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemId(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderQtyIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderQty(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.itemtotalIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemtotal(), false);

                    String realmGet$remark = ((OrderitemRealmProxyInterface) object).realmGet$remark();
                    if (realmGet$remark != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$selected(), false);

                    String realmGet$ordertype = ((OrderitemRealmProxyInterface) object).realmGet$ordertype();
                    if (realmGet$ordertype != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ordertypeIndex, rowIndex, realmGet$ordertype, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.billIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$billId(), false);

                    String realmGet$cancelReason = ((OrderitemRealmProxyInterface) object).realmGet$cancelReason();
                    if (realmGet$cancelReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, realmGet$cancelReason, false);
                    }

                    String realmGet$kitchenDisplayIds = ((OrderitemRealmProxyInterface) object).realmGet$kitchenDisplayIds();
                    if (realmGet$kitchenDisplayIds != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.kitchenDisplayIdsIndex, rowIndex, realmGet$kitchenDisplayIds, false);
                    }

                    String realmGet$kitchenItemName = ((OrderitemRealmProxyInterface) object).realmGet$kitchenItemName();
                    if (realmGet$kitchenItemName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.kitchenItemNameIndex, rowIndex, realmGet$kitchenItemName, false);
                    }

                    String realmGet$kitchenNoteGroupId = ((OrderitemRealmProxyInterface) object).realmGet$kitchenNoteGroupId();
                    if (realmGet$kitchenNoteGroupId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.kitchenNoteGroupIdIndex, rowIndex, realmGet$kitchenNoteGroupId, false);
                    }

                    String realmGet$printerIds = ((OrderitemRealmProxyInterface) object).realmGet$printerIds();
                    if (realmGet$printerIds != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.printerIdsIndex, rowIndex, realmGet$printerIds, false);
                    }

                    String realmGet$tabName = ((OrderitemRealmProxyInterface) object).realmGet$tabName();
                    if (realmGet$tabName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tabNameIndex, rowIndex, realmGet$tabName, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$categoryId(), false);

                    String realmGet$categoryName = ((OrderitemRealmProxyInterface) object).realmGet$categoryName();
                    if (realmGet$categoryName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$checked(), false);

                    String realmGet$status = ((OrderitemRealmProxyInterface) object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    }

                    String realmGet$createby = ((OrderitemRealmProxyInterface) object).realmGet$createby();
                    if (realmGet$createby != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createbyIndex, rowIndex, realmGet$createby, false);
                    }

                    String realmGet$modifyby = ((OrderitemRealmProxyInterface) object).realmGet$modifyby();
                    if (realmGet$modifyby != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.modifybyIndex, rowIndex, realmGet$modifyby, false);
                    }

                    String realmGet$createdate = ((OrderitemRealmProxyInterface) object).realmGet$createdate();
                    if (realmGet$createdate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdateIndex, rowIndex, realmGet$createdate, false);
                    }

                    String realmGet$modifydate = ((OrderitemRealmProxyInterface) object).realmGet$modifydate();
                    if (realmGet$modifydate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.modifydateIndex, rowIndex, realmGet$modifydate, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.choosedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$choosed(), false);

                    String realmGet$datastatus = ((OrderitemRealmProxyInterface) object).realmGet$datastatus();
                    if (realmGet$datastatus != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.datastatusIndex, rowIndex, realmGet$datastatus, false);
                    }

                    String realmGet$deviceid = ((OrderitemRealmProxyInterface) object).realmGet$deviceid();
                    if (realmGet$deviceid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceidIndex, rowIndex, realmGet$deviceid, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same orderitemid is reused and overwritten instead of
     * throwing. Every column is written, and null strings are set to null explicitly, so a reused
     * row keeps none of its old values except the key.
     */
    public static long insertOrUpdate(Realm realm, Orderitem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Orderitem.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemColumnInfo columnInfo = (OrderitemColumnInfo) realm.schema.getColumnInfo(Orderitem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((OrderitemRealmProxyInterface) object).realmGet$orderitemid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
        }
        // An unmatched or null key creates a row; a matched one is overwritten in place with no
        // duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.keyidIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$keyid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderId(), false);

        String realmGet$itemName = ((OrderitemRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
        } else {
            // The null has to be written explicitly because a reused row may still hold an old
            // string, which skipping would leave in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemCostIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemCost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderQtyIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemtotalIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemtotal(), false);

        String realmGet$remark = ((OrderitemRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$selected(), false);

        String realmGet$ordertype = ((OrderitemRealmProxyInterface) object).realmGet$ordertype();
        if (realmGet$ordertype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ordertypeIndex, rowIndex, realmGet$ordertype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ordertypeIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.billIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$billId(), false);

        String realmGet$cancelReason = ((OrderitemRealmProxyInterface) object).realmGet$cancelReason();
        if (realmGet$cancelReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, realmGet$cancelReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, false);
        }

        String realmGet$kitchenDisplayIds = ((OrderitemRealmProxyInterface) object).realmGet$kitchenDisplayIds();
        if (realmGet$kitchenDisplayIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenDisplayIdsIndex, rowIndex, realmGet$kitchenDisplayIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kitchenDisplayIdsIndex, rowIndex, false);
        }

        String realmGet$kitchenItemName = ((OrderitemRealmProxyInterface) object).realmGet$kitchenItemName();
        if (realmGet$kitchenItemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenItemNameIndex, rowIndex, realmGet$kitchenItemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kitchenItemNameIndex, rowIndex, false);
        }

        String realmGet$kitchenNoteGroupId = ((OrderitemRealmProxyInterface) object).realmGet$kitchenNoteGroupId();
        if (realmGet$kitchenNoteGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenNoteGroupIdIndex, rowIndex, realmGet$kitchenNoteGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kitchenNoteGroupIdIndex, rowIndex, false);
        }

        String realmGet$printerIds = ((OrderitemRealmProxyInterface) object).realmGet$printerIds();
        if (realmGet$printerIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printerIdsIndex, rowIndex, realmGet$printerIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printerIdsIndex, rowIndex, false);
        }

        String realmGet$tabName = ((OrderitemRealmProxyInterface) object).realmGet$tabName();
        if (realmGet$tabName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabNameIndex, rowIndex, realmGet$tabName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabNameIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$categoryId(), false);

        String realmGet$categoryName = ((OrderitemRealmProxyInterface) object).realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$checked(), false);

        String realmGet$status = ((OrderitemRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        String realmGet$createby = ((OrderitemRealmProxyInterface) object).realmGet$createby();
        if (realmGet$createby != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createbyIndex, rowIndex, realmGet$createby, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createbyIndex, rowIndex, false);
        }

        String realmGet$modifyby = ((OrderitemRealmProxyInterface) object).realmGet$modifyby();
        if (realmGet$modifyby != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifybyIndex, rowIndex, realmGet$modifyby, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifybyIndex, rowIndex, false);
        }

        String realmGet$createdate = ((OrderitemRealmProxyInterface) object).realmGet$createdate();
        if (realmGet$createdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdateIndex, rowIndex, realmGet$createdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdateIndex, rowIndex, false);
        }

        String realmGet$modifydate = ((OrderitemRealmProxyInterface) object).realmGet$modifydate();
        if (realmGet$modifydate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifydateIndex, rowIndex, realmGet$modifydate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifydateIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.choosedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$choosed(), false);

        String realmGet$datastatus = ((OrderitemRealmProxyInterface) object).realmGet$datastatus();
        if (realmGet$datastatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datastatusIndex, rowIndex, realmGet$datastatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datastatusIndex, rowIndex, false);
        }

        String realmGet$deviceid = ((OrderitemRealmProxyInterface) object).realmGet$deviceid();
        if (realmGet$deviceid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceidIndex, rowIndex, realmGet$deviceid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceidIndex, rowIndex, false);
        }
        // The same index whether the row was created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table, pointer, column info and key column looked up
     * once. For each object not yet cached, it records the existing index of an object managed by
     * this file or writes every field, reusing any row whose key matches.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Orderitem.class);
        long tableNativePtr = table.getNativePtr();
        OrderitemColumnInfo columnInfo = (OrderitemColumnInfo) realm.schema.getColumnInfo(Orderitem.class);
        long pkColumnIndex = table.getPrimaryKey();
        Orderitem object = null;
        while (objects.hasNext()) {
            object = (Orderitem) objects.next();
            // A repeated object in the iterator is skipped after its first write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((OrderitemRealmProxyInterface) object).realmGet$orderitemid();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
                    }
                    // Two objects in the input with the same key both land in one row, and the
                    // later one's fields win.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((OrderitemRealmProxyInterface) object).realmGet$orderitemid());
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.keyidIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$keyid(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderId(), false);

                    // As in the single-object form, null strings are cleared explicitly so a
                    // reused row does not keep old text.
                    String realmGet$itemName = ((OrderitemRealmProxyInterface) object).realmGet$itemName();
                    if (realmGet$itemName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
                    }

                    Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemPrice(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.itemCostIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemCost(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemId(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderQtyIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$orderQty(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.itemtotalIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$itemtotal(), false);

                    String realmGet$remark = ((OrderitemRealmProxyInterface) object).realmGet$remark();
                    if (realmGet$remark != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$selected(), false);

                    String realmGet$ordertype = ((OrderitemRealmProxyInterface) object).realmGet$ordertype();
                    if (realmGet$ordertype != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ordertypeIndex, rowIndex, realmGet$ordertype, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ordertypeIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.billIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$billId(), false);

                    String realmGet$cancelReason = ((OrderitemRealmProxyInterface) object).realmGet$cancelReason();
                    if (realmGet$cancelReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, realmGet$cancelReason, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, false);
                    }

                    String realmGet$kitchenDisplayIds = ((OrderitemRealmProxyInterface) object).realmGet$kitchenDisplayIds();
                    if (realmGet$kitchenDisplayIds != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.kitchenDisplayIdsIndex, rowIndex, realmGet$kitchenDisplayIds, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.kitchenDisplayIdsIndex, rowIndex, false);
                    }

                    String realmGet$kitchenItemName = ((OrderitemRealmProxyInterface) object).realmGet$kitchenItemName();
                    if (realmGet$kitchenItemName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.kitchenItemNameIndex, rowIndex, realmGet$kitchenItemName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.kitchenItemNameIndex, rowIndex, false);
                    }

                    String realmGet$kitchenNoteGroupId = ((OrderitemRealmProxyInterface) object).realmGet$kitchenNoteGroupId();
                    if (realmGet$kitchenNoteGroupId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.kitchenNoteGroupIdIndex, rowIndex, realmGet$kitchenNoteGroupId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.kitchenNoteGroupIdIndex, rowIndex, false);
                    }

                    String realmGet$printerIds = ((OrderitemRealmProxyInterface) object).realmGet$printerIds();
                    if (realmGet$printerIds != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.printerIdsIndex, rowIndex, realmGet$printerIds, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.printerIdsIndex, rowIndex, false);
                    }

                    String realmGet$tabName = ((OrderitemRealmProxyInterface) object).realmGet$tabName();
                    if (realmGet$tabName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tabNameIndex, rowIndex, realmGet$tabName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.tabNameIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$categoryId(), false);

                    String realmGet$categoryName = ((OrderitemRealmProxyInterface) object).realmGet$categoryName();
                    if (realmGet$categoryName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$checked(), false);

                    String realmGet$status = ((OrderitemRealmProxyInterface) object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                    }

                    String realmGet$createby = ((OrderitemRealmProxyInterface) object).realmGet$createby();
                    if (realmGet$createby != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createbyIndex, rowIndex, realmGet$createby, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createbyIndex, rowIndex, false);
                    }

                    String realmGet$modifyby = ((OrderitemRealmProxyInterface) object).realmGet$modifyby();
                    if (realmGet$modifyby != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.modifybyIndex, rowIndex, realmGet$modifyby, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.modifybyIndex, rowIndex, false);
                    }

                    String realmGet$createdate = ((OrderitemRealmProxyInterface) object).realmGet$createdate();
                    if (realmGet$createdate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdateIndex, rowIndex, realmGet$createdate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdateIndex, rowIndex, false);
                    }

                    String realmGet$modifydate = ((OrderitemRealmProxyInterface) object).realmGet$modifydate();
                    if (realmGet$modifydate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.modifydateIndex, rowIndex, realmGet$modifydate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.modifydateIndex, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.choosedIndex, rowIndex, ((OrderitemRealmProxyInterface) object).realmGet$choosed(), false);

                    String realmGet$datastatus = ((OrderitemRealmProxyInterface) object).realmGet$datastatus();
                    if (realmGet$datastatus != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.datastatusIndex, rowIndex, realmGet$datastatus, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.datastatusIndex, rowIndex, false);
                    }

                    String realmGet$deviceid = ((OrderitemRealmProxyInterface) object).realmGet$deviceid();
                    if (realmGet$deviceid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceidIndex, rowIndex, realmGet$deviceid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceidIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain Orderitem holding realmObject's current field values, for use after the Realm
     * is closed or on another thread. Depth limits how deep the copy goes: beyond maxDepth, or for
     * a null input, null is returned. The cache keeps one plain copy per source together with the
     * shallowest depth at which it was built.
     */
    public static Orderitem createDetachedCopy(Orderitem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies the object at depth 0 but returns null for anything requested
        // at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry means this source was copied earlier in the same call tree.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Orderitem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 2 and asked again at depth 3, the cached copy is
                // returned as it is, since it was built at least as deep.
                return (Orderitem)cachedObject.object;
            }
            // Asked at a shallower depth than before (say 1 against a cached 2), the same plain
            // object is filled again and its recorded depth is lowered, so other references to it
            // see the refreshed values.
            unmanagedObject = (Orderitem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the new plain object is cached with its depth before its fields are
            // filled.
            unmanagedObject = new Orderitem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$orderitemid(((OrderitemRealmProxyInterface) realmObject).realmGet$orderitemid());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$keyid(((OrderitemRealmProxyInterface) realmObject).realmGet$keyid());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$orderId(((OrderitemRealmProxyInterface) realmObject).realmGet$orderId());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$itemName(((OrderitemRealmProxyInterface) realmObject).realmGet$itemName());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$itemPrice(((OrderitemRealmProxyInterface) realmObject).realmGet$itemPrice());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$itemCost(((OrderitemRealmProxyInterface) realmObject).realmGet$itemCost());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$itemId(((OrderitemRealmProxyInterface) realmObject).realmGet$itemId());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$orderQty(((OrderitemRealmProxyInterface) realmObject).realmGet$orderQty());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$itemtotal(((OrderitemRealmProxyInterface) realmObject).realmGet$itemtotal());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$remark(((OrderitemRealmProxyInterface) realmObject).realmGet$remark());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$selected(((OrderitemRealmProxyInterface) realmObject).realmGet$selected());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$ordertype(((OrderitemRealmProxyInterface) realmObject).realmGet$ordertype());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$billId(((OrderitemRealmProxyInterface) realmObject).realmGet$billId());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$cancelReason(((OrderitemRealmProxyInterface) realmObject).realmGet$cancelReason());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$kitchenDisplayIds(((OrderitemRealmProxyInterface) realmObject).realmGet$kitchenDisplayIds());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$kitchenItemName(((OrderitemRealmProxyInterface) realmObject).realmGet$kitchenItemName());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$kitchenNoteGroupId(((OrderitemRealmProxyInterface) realmObject).realmGet$kitchenNoteGroupId());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$printerIds(((OrderitemRealmProxyInterface) realmObject).realmGet$printerIds());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$tabName(((OrderitemRealmProxyInterface) realmObject).realmGet$tabName());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$categoryId(((OrderitemRealmProxyInterface) realmObject).realmGet$categoryId());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$categoryName(((OrderitemRealmProxyInterface) realmObject).realmGet$categoryName());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$checked(((OrderitemRealmProxyInterface) realmObject).realmGet$checked());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$status(((OrderitemRealmProxyInterface) realmObject).realmGet$status());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$createby(((OrderitemRealmProxyInterface) realmObject).realmGet$createby());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$modifyby(((OrderitemRealmProxyInterface) realmObject).realmGet$modifyby());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$createdate(((OrderitemRealmProxyInterface) realmObject).realmGet$createdate());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$modifydate(((OrderitemRealmProxyInterface) realmObject).realmGet$modifydate());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$choosed(((OrderitemRealmProxyInterface) realmObject).realmGet$choosed());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$datastatus(((OrderitemRealmProxyInterface) realmObject).realmGet$datastatus());
        ((OrderitemRealmProxyInterface) unmanagedObject).realmSet$deviceid(((OrderitemRealmProxyInterface) realmObject).realmGet$deviceid());
        // The returned object holds copied values only; later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values through
     * the ordinary setters, so it must run inside a write transaction. orderitemid is left out
     * because realmSet$orderitemid throws on a managed object, and the two objects are expected to
     * share that key. The cache and realm arguments are not read here.
     */
    static Orderitem update(Realm realm, Orderitem realmObject, Orderitem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((OrderitemRealmProxyInterface) realmObject).realmSet$keyid(((OrderitemRealmProxyInterface) newObject).realmGet$keyid());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$orderId(((OrderitemRealmProxyInterface) newObject).realmGet$orderId());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$itemName(((OrderitemRealmProxyInterface) newObject).realmGet$itemName());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$itemPrice(((OrderitemRealmProxyInterface) newObject).realmGet$itemPrice());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$itemCost(((OrderitemRealmProxyInterface) newObject).realmGet$itemCost());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$itemId(((OrderitemRealmProxyInterface) newObject).realmGet$itemId());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$orderQty(((OrderitemRealmProxyInterface) newObject).realmGet$orderQty());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$itemtotal(((OrderitemRealmProxyInterface) newObject).realmGet$itemtotal());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$remark(((OrderitemRealmProxyInterface) newObject).realmGet$remark());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$selected(((OrderitemRealmProxyInterface) newObject).realmGet$selected());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$ordertype(((OrderitemRealmProxyInterface) newObject).realmGet$ordertype());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$billId(((OrderitemRealmProxyInterface) newObject).realmGet$billId());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$cancelReason(((OrderitemRealmProxyInterface) newObject).realmGet$cancelReason());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$kitchenDisplayIds(((OrderitemRealmProxyInterface) newObject).realmGet$kitchenDisplayIds());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$kitchenItemName(((OrderitemRealmProxyInterface) newObject).realmGet$kitchenItemName());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$kitchenNoteGroupId(((OrderitemRealmProxyInterface) newObject).realmGet$kitchenNoteGroupId());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$printerIds(((OrderitemRealmProxyInterface) newObject).realmGet$printerIds());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$tabName(((OrderitemRealmProxyInterface) newObject).realmGet$tabName());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$categoryId(((OrderitemRealmProxyInterface) newObject).realmGet$categoryId());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$categoryName(((OrderitemRealmProxyInterface) newObject).realmGet$categoryName());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$checked(((OrderitemRealmProxyInterface) newObject).realmGet$checked());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$status(((OrderitemRealmProxyInterface) newObject).realmGet$status());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$createby(((OrderitemRealmProxyInterface) newObject).realmGet$createby());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$modifyby(((OrderitemRealmProxyInterface) newObject).realmGet$modifyby());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$createdate(((OrderitemRealmProxyInterface) newObject).realmGet$createdate());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$modifydate(((OrderitemRealmProxyInterface) newObject).realmGet$modifydate());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$choosed(((OrderitemRealmProxyInterface) newObject).realmGet$choosed());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$datastatus(((OrderitemRealmProxyInterface) newObject).realmGet$datastatus());
        ((OrderitemRealmProxyInterface) realmObject).realmSet$deviceid(((OrderitemRealmProxyInterface) newObject).realmGet$deviceid());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Produces a text form such as Orderitem = proxy[{orderitemid:7},{keyid:0},...] with every
     * field in column order, reading each value from the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example a deleted row or a closed Realm, yields a fixed text
        // instead of reaching the getters, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Orderitem = proxy[");
        stringBuilder.append("{orderitemid:");
        stringBuilder.append(realmGet$orderitemid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyid:");
        stringBuilder.append(realmGet$keyid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        // String fields are read twice, once for the null test and once for appending; a null
        // prints as the text null.
        stringBuilder.append(realmGet$itemName() != null ? realmGet$itemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemPrice:");
        stringBuilder.append(realmGet$itemPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCost:");
        stringBuilder.append(realmGet$itemCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderQty:");
        stringBuilder.append(realmGet$orderQty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemtotal:");
        stringBuilder.append(realmGet$itemtotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordertype:");
        stringBuilder.append(realmGet$ordertype() != null ? realmGet$ordertype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billId:");
        stringBuilder.append(realmGet$billId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelReason:");
        stringBuilder.append(realmGet$cancelReason() != null ? realmGet$cancelReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchenDisplayIds:");
        stringBuilder.append(realmGet$kitchenDisplayIds() != null ? realmGet$kitchenDisplayIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchenItemName:");
        stringBuilder.append(realmGet$kitchenItemName() != null ? realmGet$kitchenItemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchenNoteGroupId:");
        stringBuilder.append(realmGet$kitchenNoteGroupId() != null ? realmGet$kitchenNoteGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printerIds:");
        stringBuilder.append(realmGet$printerIds() != null ? realmGet$printerIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabName:");
        stringBuilder.append(realmGet$tabName() != null ? realmGet$tabName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createby:");
        stringBuilder.append(realmGet$createby() != null ? realmGet$createby() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyby:");
        stringBuilder.append(realmGet$modifyby() != null ? realmGet$modifyby() : "null");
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
        stringBuilder.append("{choosed:");
        stringBuilder.append(realmGet$choosed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datastatus:");
        stringBuilder.append(realmGet$datastatus() != null ? realmGet$datastatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceid:");
        stringBuilder.append(realmGet$deviceid() != null ? realmGet$deviceid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // The closing bracket follows the last field directly, with no trailing comma.
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the injected state to library code that works through RealmObjectProxy; it is
        // null before injection.
        return proxyState;
    }

    /**
     * Hashes the row's identity, namely the Realm path, the table name and the row index,
     * consistent with equals, so field values play no part. Two proxies for the same row in the
     * same file hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17 and 31 combining scheme: the result starts at 17, and each part multiplies
        // the running value by 31 and adds its own hash, with 0 for a null string.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Example: index 5 contributes
        // 5; index 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are proxies of exactly this class for the same row: same Realm path,
     * same table name and same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain Orderitem is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        OrderitemRealmProxy aOrderitem = (OrderitemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderitem.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderitem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table match, so equal indices in
        // different files or tables do not count.
        if (proxyState.getRow$realm().getIndex() != aOrderitem.proxyState.getRow$realm().getIndex()) return false;

        // Every check passed, so both proxies address the same stored row.
        return true;
    }

}
