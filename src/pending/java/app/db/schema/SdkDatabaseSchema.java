/*
 * Defines the two SQLite schemas an open helper works with and answers its lifecycle calls for
 * them, with the kind field picking the branch in every method. For kind 0 it creates, drops and
 * validates seven tables, most of them holding only a TEXT id, such as ReadMessage, SavedFile and
 * PopUpDbEntity. For any other kind it handles only ShowedPush. createAllTables also writes the
 * schema's identity hash into room_master_table, onValidateSchema compares each live table against
 * an expected description, and onOpen hands the opened database to the owning database object. The
 * database field is cast to CarrotSdkDB_Impl or PushDB_Impl according to kind, so the two must be
 * set consistently at construction.
 */
package app.db.schema;

import com.bumptech.glide.d_2;

import database.LayoutNode;

import app.dispatch.ValidationResult;

import io.jaldafen.android.data.db.CarrotSdkDB_Impl;
import io.jaldafen.android.data.db.PushDB_Impl;

import table.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import sqlite.SupportSQLiteDatabase;

import delegate.RoomOpenDelegate;

import util.Checker;

import table.TableInfoColumn;

/**
 * Each lifecycle override switches on kind. createAllTables and onValidateSchema must describe the
 * same columns for each table, or a database just created here would fail its own validation.
 */
public final class SdkDatabaseSchema extends RoomOpenDelegate {

    // 0 selects the CarrotSdkDB schema, any other value the PushDB schema
    public final int kind;
    /**
     * Owning database object. Every method that uses it casts it to the class chosen by kind, so a
     * mismatched pair throws ClassCastException on the first drop, create or open.
     */
    public final LayoutNode database;

    /**
     * kind is stored as given, and any value other than 0 behaves like the push schema; for
     * example, kind 5 takes the same default branches as kind 1.
     */
    public SdkDatabaseSchema(LayoutNode database, int schemaVersion, int kind) {
        super(schemaVersion, 2);
        this.kind = kind;
        this.database = database;
    }

    /**
     * Uses CREATE TABLE IF NOT EXISTS throughout, so running it on a database that already has
     * some of these tables leaves them and their rows untouched and adds only the missing ones.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0: {
                // All tables except SavedFile and PopUpDbEntity hold just a TEXT id primary key,
                // so each such table is a set of distinct ids.
                db.execSql("CREATE TABLE IF NOT EXISTS `ReadMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS `SendingMessageToBroadcastReceiver` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS `SavedFile` (`id` TEXT NOT NULL, `localUri` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS `ClosedMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS `ExpirationMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS `ShowedPush` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS `PopUpDbEntity` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `bodyJson` TEXT NOT NULL, `expirationTime` INTEGER NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table is created last with a single fixed row, id 42. INSERT OR
                // REPLACE overwrites that row instead of failing when it already exists.
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a95581e30f51824e4d5ea56f1a6ebc79')");
                return;
            }
            // Any kind other than 0 lands here and creates only ShowedPush, with the same
            // definition as in the kind 0 schema.
            default: {
                db.execSql("CREATE TABLE IF NOT EXISTS `ShowedPush` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The push schema writes its own identity hash string, different from the kind 0
                // one, into the same fixed row.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da5c59bfcb9f97692583faf45ae9db9e')");
                return;
            }
        }
    }

    /**
     * Drops the data tables only. room_master_table stays in place, so the identity hash row
     * written by createAllTables survives a drop.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        int i = this.kind;
        LayoutNode layoutNode = this.database;
        switch (i) {
            case 0: {
                db.execSql("DROP TABLE IF EXISTS `ReadMessage`");
                db.execSql("DROP TABLE IF EXISTS `SendingMessageToBroadcastReceiver`");
                db.execSql("DROP TABLE IF EXISTS `SavedFile`");
                db.execSql("DROP TABLE IF EXISTS `ClosedMessage`");
                db.execSql("DROP TABLE IF EXISTS `ExpirationMessage`");
                db.execSql("DROP TABLE IF EXISTS `ShowedPush`");
                db.execSql("DROP TABLE IF EXISTS `PopUpDbEntity`");
                // After the drops, the owning CarrotSdkDB_Impl's callbacks list is read, and when
                // it is null or empty the method simply returns.
                final CarrotSdkDB_Impl impl = (CarrotSdkDB_Impl) layoutNode;
                List list = impl.callbacks;
                if (list != null && !list.isEmpty()) {
                    Checker.check(impl.callbacks.get(0));
                    throw null;
                }
                return;
            }
            // For the push schema only ShowedPush is dropped, and then the PushDB_Impl callbacks
            // list is checked the same way as in kind 0.
            default: {
                db.execSql("DROP TABLE IF EXISTS `ShowedPush`");
                final PushDB_Impl impl2 = (PushDB_Impl) layoutNode;
                List list2 = impl2.callbacks;
                if (list2 != null && !list2.isEmpty()) {
                    Checker.check(impl2.callbacks.get(0));
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Creates nothing itself. It only consults the owning instance's callbacks list and returns at
     * once when that list is null or empty.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        int i = this.kind;
        LayoutNode layoutNode = this.database;
        switch (i) {
            case 0: {
                final CarrotSdkDB_Impl impl = (CarrotSdkDB_Impl) layoutNode;
                List list = impl.callbacks;
                if (list != null && !list.isEmpty()) {
                    Checker.check(impl.callbacks.get(0));
                    throw null;
                }
                return;
            }
            default: {
                final PushDB_Impl impl2 = (PushDB_Impl) layoutNode;
                List list2 = impl2.callbacks;
                if (list2 != null && !list2.isEmpty()) {
                    Checker.check(impl2.callbacks.get(0));
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Stores db on the owning instance's database field and then passes it to attachDatabase, so
     * the instance holds the connection before its callbacks list is looked at.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        LayoutNode layoutNode;
        LayoutNode layoutNode2;
        int i = this.kind;
        layoutNode = database;
        switch (i) {
            case 0: {
                layoutNode2 = layoutNode;
                ((CarrotSdkDB_Impl) layoutNode2).database = db;
                ((CarrotSdkDB_Impl) layoutNode2).attachDatabase(db);
                List list = ((CarrotSdkDB_Impl) layoutNode2).callbacks;
                if (list != null && !list.isEmpty()) {
                    Checker.check(((CarrotSdkDB_Impl) layoutNode2).callbacks.get(0));
                    throw null;
                }
                break;
            }
            default: {
                layoutNode2 = layoutNode;
                ((PushDB_Impl) layoutNode2).database = db;
                ((PushDB_Impl) layoutNode2).attachDatabase(db);
                List list2 = ((PushDB_Impl) layoutNode2).callbacks;
                if (list2 != null && !list2.isEmpty()) {
                    Checker.check(((PushDB_Impl) layoutNode2).callbacks.get(0));
                    throw null;
                }
                break;
            }
        }
    }

    /**
     * Nothing needs to happen before a migration for either kind, so this override is empty.
     */
    @Override
    public final void onPreMigrate() {
    }

    /**
     * Both branches make the identical call on db, so kind has no effect on what happens after a
     * migration.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                d_2.s(db);
                return;
            default:
                d_2.s(db);
                return;
        }
    }

    /**
     * Builds the expected description of each table in turn and compares it with what
     * TableInfo.read finds in db. The first mismatch returns a failed ValidationResult, and the
     * tables after it are not checked.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0: {
                TableInfo tableInfo;
                TableInfo tableInfo2;
                TableInfo tableInfo3;
                TableInfo tableInfo4;
                TableInfo tableInfo5;
                TableInfo tableInfo6;
                // The expected columns repeat the CREATE TABLE definitions. Names, declared types
                // and NOT NULL must agree with createAllTables, or this comparison fails.
                HashMap hashMap = new HashMap(1);
                hashMap.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                // Both sets passed to TableInfo are empty, for every table in this file.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                tableInfo = new TableInfo("ReadMessage", hashMap, hashSet, hashSet2);
                tableInfo2 = TableInfo.read(db, "ReadMessage");
                // equals decides the outcome. For ReadMessage, the failure message names the table
                // and its entity class, followed by an Expected block and a Found block with the
                // two descriptions.
                if (!tableInfo.equals(tableInfo2)) {
                    return new ValidationResult(false, "ReadMessage(io.jaldafen.android.data.db.messages.ReadMessage).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
                }
                HashMap hashMap2 = new HashMap(1);
                hashMap2.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                tableInfo3 = new TableInfo("SendingMessageToBroadcastReceiver", hashMap2, hashSet3, hashSet4);
                tableInfo4 = TableInfo.read(db, "SendingMessageToBroadcastReceiver");
                if (!tableInfo3.equals(tableInfo4)) {
                    return new ValidationResult(false, "SendingMessageToBroadcastReceiver(io.jaldafen.android.data.db.messages.SendingMessageToBroadcastReceiver).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo4);
                }
                // SavedFile is the only kind 0 table with three columns: id plus localUri and url,
                // all TEXT.
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                hashMap3.put("localUri", new TableInfoColumn(0, 1, "localUri", "TEXT", null, true));
                hashMap3.put("url", new TableInfoColumn(0, 1, "url", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                tableInfo5 = new TableInfo("SavedFile", hashMap3, hashSet5, hashSet6);
                tableInfo6 = TableInfo.read(db, "SavedFile");
                if (!tableInfo5.equals(tableInfo6)) {
                    return new ValidationResult(false, "SavedFile(io.jaldafen.android.data.db.files.SavedFile).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo6);
                }
                HashMap hashMap4 = new HashMap(1);
                hashMap4.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("ClosedMessage", hashMap4, hashSet7, hashSet8);
                TableInfo existingClosedMessage = TableInfo.read(db, "ClosedMessage");
                if (!tableInfo7.equals(existingClosedMessage)) {
                    return new ValidationResult(false, "ClosedMessage(io.jaldafen.android.data.db.messages.ClosedMessage).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existingClosedMessage);
                }
                HashMap hashMap5 = new HashMap(1);
                hashMap5.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("ExpirationMessage", hashMap5, hashSet9, hashSet10);
                TableInfo existingExpirationMessage = TableInfo.read(db, "ExpirationMessage");
                if (!tableInfo8.equals(existingExpirationMessage)) {
                    return new ValidationResult(false, "ExpirationMessage(io.jaldafen.android.data.db.messages.ExpirationMessage).\n Expected:\n" + tableInfo8 + "\n Found:\n" + existingExpirationMessage);
                }
                HashMap hashMap6 = new HashMap(1);
                hashMap6.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("ShowedPush", hashMap6, hashSet11, hashSet12);
                TableInfo existingShowedPush = TableInfo.read(db, "ShowedPush");
                if (!tableInfo9.equals(existingShowedPush)) {
                    return new ValidationResult(false, "ShowedPush(io.jaldafen.android.data.db.messages.ShowedPush).\n Expected:\n" + tableInfo9 + "\n Found:\n" + existingShowedPush);
                }
                // PopUpDbEntity has five columns, and expirationTime is the only INTEGER one. It
                // is checked last, so reaching it means the six earlier tables all matched.
                HashMap hashMap7 = new HashMap(5);
                hashMap7.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                hashMap7.put("state", new TableInfoColumn(0, 1, "state", "TEXT", null, true));
                hashMap7.put("bodyJson", new TableInfoColumn(0, 1, "bodyJson", "TEXT", null, true));
                hashMap7.put("expirationTime", new TableInfoColumn(0, 1, "expirationTime", "INTEGER", null, true));
                hashMap7.put("backgroundColor", new TableInfoColumn(0, 1, "backgroundColor", "TEXT", null, true));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("PopUpDbEntity", hashMap7, hashSet13, hashSet14);
                TableInfo existingPopUp = TableInfo.read(db, "PopUpDbEntity");
                if (!tableInfo10.equals(existingPopUp)) {
                    return new ValidationResult(false, "PopUpDbEntity(io.jaldafen.android.data.db.popup.PopUpDbEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + existingPopUp);
                }
                // Success carries no message, because all seven tables matched their expected
                // descriptions.
                return new ValidationResult(true, null);
            }
            // The push schema validates only ShowedPush, with the same expected columns as in kind
            // 0.
            default: {
                HashMap hashMap8 = new HashMap(1);
                hashMap8.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("ShowedPush", hashMap8, hashSet15, hashSet16);
                TableInfo existingPushShowedPush = TableInfo.read(db, "ShowedPush");
                if (!tableInfo11.equals(existingPushShowedPush)) {
                    return new ValidationResult(false, "ShowedPush(io.jaldafen.android.data.db.messages.ShowedPush).\n Expected:\n" + tableInfo11 + "\n Found:\n" + existingPushShowedPush);
                }
                // A ShowedPush match is enough for the push schema to pass validation.
                return new ValidationResult(true, null);
            }
        }
    }
}
