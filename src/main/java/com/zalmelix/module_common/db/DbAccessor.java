/*
 * Maps one DbTable subclass to one SQLite table in a file under the database folder, using
 * reflection over public fields. The constructor reads the table name from a new instance of the
 * class and opens or creates the file. When the stored schema version differs from the requested
 * one, it runs onCreate (for version 0) or onUpgrade inside one transaction. onCreate builds the
 * CREATE TABLE columns with asDbTable and asSql. add and addReturnId turn a model's public fields
 * into column values. The query methods build fresh model instances and fill matching fields
 * through explainClass. Every call after construction uses the db and tableName set by the
 * constructor.
 */
package com.zalmelix.module_common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class DbAccessor {
    /**
     * Extension taken from FileType and appended to dbName to form the file name.
     */
    private static String DB_EXE = FileType.DbExt.getValue();
    /**
     * True while createDatabaseLocked runs, so a recursive open, or a close during the open,
     * throws.
     */
    private boolean mIsInitializing = false;
    private String dbName;
    private String tableName;
    private SQLiteDatabase.OpenParams.Builder openParamsBuilder;
    private SQLiteDatabase db;
    /**
     * Schema version the file should have. It is compared with the version stored in the file on
     * open.
     */
    private int mNewVersion;
    private Class<? extends DbTable> dbTableClz;

    /**
     * Any failure, such as a missing no-arg constructor or a file or SQL error, is thrown as an
     * IllegalStateException naming the database, so no accessor is left without its db.
     */
    public DbAccessor(String dbName, Class<? extends DbTable> clz, int version) {
        try {
            this.dbName = dbName;
            this.dbTableClz = clz;
            // The table class needs a public no-arg constructor. This instance is used only to
            // read the table name.
            this.tableName = clz.newInstance().tableName();
            mNewVersion = version;
            db = createWritableDatabase();
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot open database " + dbName, ex);
        }
    }


    /**
     * Synchronized on this, so two opens through the same accessor cannot overlap.
     */
    private SQLiteDatabase createWritableDatabase() {
        synchronized (this) {
            return createDatabaseLocked(true);
        }
    }

    /**
     * Builds <DbRootFolder>/<dbName><extension>, creating the folder and an empty file if they are
     * missing. It logs and returns null on any error.
     */
    private File getDataBaseFile(String dbName) {
        try {
            File configPath = new File(ConfigPath.DbRootFolder);
            if (!configPath.exists()) {
                configPath.mkdirs();
            }
            String dbPath = configPath + "/" + dbName + DB_EXE;
            File dbFile = new File(dbPath);
            if (!dbFile.exists()) {
                dbFile.createNewFile();
            }
            dbFile.setWritable(true);
            dbFile.setReadable(true);
            return dbFile;
        } catch (Exception ex) {
            LogUtils.error(ex.getMessage());
            return null;
        }
    }

    private SQLiteDatabase createDatabaseLocked(boolean writable) {
        // An open handle is reused when it fits the request: any open db for a read request, or a
        // read-write one for a write request. A closed handle is dropped and a new one opened.
        if (db != null) {
            if (!db.isOpen()) {
                db = null;
            } else if (!writable || !db.isReadOnly()) {
                // The database is already open for business.
                return db;
            }
        }

        if (mIsInitializing) {
            throw new IllegalStateException("getDatabase called recursively");
        }

        // The work is done on a local variable, so a handle that fails partway is closed in
        // finally and not left in the field.
        SQLiteDatabase db = this.db;
        openParamsBuilder = new SQLiteDatabase.OpenParams.Builder();
        openParamsBuilder.setCursorFactory(null);
        openParamsBuilder.setErrorHandler(null);
        try {
            mIsInitializing = true;
            File dbFile = getDataBaseFile(dbName);
            SQLiteDatabase.OpenParams paramsB = openParamsBuilder.build();
            try {
                db = SQLiteDatabase.openDatabase(dbFile, paramsB);
            } catch (SQLException ex) {
                // Only a read request falls back to a read-only open. A write request rethrows the
                // error.
                if (writable) {
                    throw ex;
                }
                db = SQLiteDatabase.openDatabase(dbFile,
                        openParamsBuilder.addOpenFlags(SQLiteDatabase.OPEN_READONLY).build());
            }
            int version = db.getVersion();
            // For example, a new empty file reports version 0, so onCreate runs and the version
            // becomes mNewVersion. A file at version 1 opened with version 2 goes to onUpgrade
            // instead.
            if (version != mNewVersion) {
                db.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(db);
                    } else {
                        onUpgrade(db, version, mNewVersion);

                    }
                    // The version is set inside the transaction, so a failed create or upgrade
                    // rolls back both the schema change and the version, and the next open tries
                    // again.
                    db.setVersion(mNewVersion);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }

            this.db = db;
            return db;
        } finally {
            mIsInitializing = false;
            // The local handle is closed only when it was never stored in this.db, which happens
            // when an exception cut the open short.
            if (db != null && db != this.db) {
                db.close();
            }
        }
    }


    public synchronized void close() {
        // Throws when called while the database is being opened. Otherwise it closes the handle
        // and clears db.
        if (mIsInitializing) throw new IllegalStateException("Closed during initialization");
        if (db != null && db.isOpen()) {
            db.close();
            db = null;
        }
    }

    public DbAccessor createDbAccessor(Context context, String dbName, Class<? extends DbTable> dbTableClz, int version) {
        try {
            this.dbTableClz = dbTableClz;
            this.tableName = dbTableClz.newInstance().tableName();
        } catch (Exception ignored) {
        }
        return new DbAccessor(dbName + DB_EXE, null, 0);
    }

    /**
     * Runs inside the open transaction when the stored version is 0, with SQL such as "create
     * table t(id integer primary key autoincrement,...)". Any failure is rethrown unchecked, which
     * ends the transaction without success, so it rolls back.
     */
    public void onCreate(SQLiteDatabase db) {
        try {
            DbTable dbModel = dbTableClz.newInstance();
            db.execSQL("create table " + tableName + "(" + asSql(dbModel) + ")");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs in the same transaction as the version change when a nonzero stored version differs
     * from mNewVersion. It changes nothing, so only the version number moves.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Only public int, long, float, double, boolean, Date and String fields are written, and other
     * types are left out. The field named id (any case) is skipped so SQLite assigns it. Null
     * strings are stored as "".
     * Insert errors are only logged, and this is returned for chaining.
     */
    public <T> DbAccessor add(T model) {
        // With no open db nothing is inserted, and the error is logged.
        if (db != null) {
            ContentValues contentValues = new ContentValues();
            Field[] fields = model.getClass().getFields();
            for (Field field : fields) {
                try {
                    if (field.getType() == int.class ||
                            field.getType() == long.class) {
                        if (!field.getName().equalsIgnoreCase("id")) {
                            if (field.getType() == int.class) {
                                contentValues.put(field.getName(), field.getInt(model));
                            } else {
                                contentValues.put(field.getName(), field.getLong(model));
                            }
                        }
                    } else {
                        if (field.getType() == Date.class) {
                            // Dates are stored as text from DateUtils.toSqlDateStr, and
                            // explainClass parses them back with DateUtils.toSqlDate.
                            String value = DateUtils.toSqlDateStr((Date) field.get(model));
                            contentValues.put(field.getName(), value);
                        } else if (field.getType() == float.class || field.getType() == double.class) {
                            contentValues.put(field.getName(), field.getDouble(model));
                        } else if (field.getType() == boolean.class) {
                            // Booleans are stored as the text "true" or "false", which
                            // Boolean.valueOf turns back into the value on read.
                            contentValues.put(field.getName(), String.valueOf(field.getBoolean(model)));
                        } else if (field.getType() == String.class) {
                            Object obj = field.get(model);
                            if (obj != null) {
                                contentValues.put(field.getName(), obj.toString());
                            } else {
                                contentValues.put(field.getName(), "");
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            try {
                db.insert(tableName, null, contentValues);
            } catch (Exception e) {
                LogUtils.error(e.getMessage());
            }
        } else {
            LogUtils.error("数据库不存在");
        }
        return this;
    }
    /**
     * Builds the same column values as add but returns the new row id from insert, which
     * SQLiteDatabase returns as -1 when the insert fails. It also returns -1 when no db is open or
     * insert throws.
     */
    public <T> long addReturnId(T model) {
        if (db != null) {
            ContentValues contentValues = new ContentValues();
            Field[] fields = model.getClass().getFields();
            for (Field field : fields) {
                try {
                    if (field.getType() == int.class ||
                            field.getType() == long.class) {
                        if (!field.getName().equalsIgnoreCase("id")) {
                            if (field.getType() == int.class) {
                                contentValues.put(field.getName(), field.getInt(model));
                            } else {
                                contentValues.put(field.getName(), field.getLong(model));
                            }
                        }
                    } else {
                        if (field.getType() == Date.class) {
                            String value = DateUtils.toSqlDateStr((Date) field.get(model));
                            contentValues.put(field.getName(), value);
                        } else if (field.getType() == float.class || field.getType() == double.class) {
                            contentValues.put(field.getName(), field.getDouble(model));
                        } else if (field.getType() == boolean.class) {
                            contentValues.put(field.getName(), String.valueOf(field.getBoolean(model)));
                        } else if (field.getType() == String.class) {
                            Object obj = field.get(model);
                            if (obj != null) {
                                contentValues.put(field.getName(), obj.toString());
                            } else {
                                contentValues.put(field.getName(), "");
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            try {
                long rowId = db.insert(tableName, null, contentValues);
                return  rowId;
            } catch (Exception e) {
                LogUtils.error(e.getMessage());
            }
        } else {
            LogUtils.error("数据库不存在");
        }
        return  -1;
    }


    public DbAccessor remove(int id) {
        if (db != null) {
            // Deletes by id. An id with no matching row deletes nothing, and nothing is reported.
            db.delete(tableName, "id=?", new String[]{id + ""});
        } else {
            LogUtils.error("数据库不存在");
        }
        return this;
    }

    /**
     * A missing or unreadable public id field is rethrown as a NullPointerException.
     */
    public DbAccessor remove(Object obj) {
        try {
            Field field = obj.getClass().getField("id");
            if (field != null) {
                return remove(field.getInt(obj));
            }
        } catch (Exception ex) {
            throw new NullPointerException("传入的类必须要有 id");
        }
        return this;
    }

    /**
     * Passes straight to SQLiteDatabase.update on this table. The ? placeholders in where are
     * filled from whereArgs, as in "id=?" with {"3"}.
     */
    public void update(ContentValues values, String where, String[] whereArgs) {
        db.update(tableName, values, where, whereArgs);
    }

    /**
     * Queries this table with only a where clause. Each row fills a new model through
     * explainClass. If a model cannot be created, that row is skipped after the trace is printed.
     */
    public <T> LinkedList<T> getAllByCond(Class<T> modelClz, String where, String[] whereArgs) {
        LinkedList<T> data = new LinkedList<>();
        Cursor cursor = db.query(tableName, null, where, whereArgs, null, null, null);
        while (cursor.moveToNext()) {
            try {
                T model = modelClz.newInstance();
                data.add(explainClass(cursor, model.getClass(), model));
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return data;
    }

    public <T> LinkedList<T> getAllByCondOrd(Class<T> modelClz, String where, String[] whereArgs, String orderBy) {
        LinkedList<T> data = new LinkedList<>();
        // Works like getAllByCond with an ORDER BY added, and the limit argument caps the result
        // at 500 rows. For example, orderBy "id desc" returns the 500 highest ids.
        Cursor cursor = db.query(tableName, null, where, whereArgs, null, null, orderBy, "500");
        while (cursor.moveToNext()) {
            try {
                T model = modelClz.newInstance();
                data.add(explainClass(cursor, model.getClass(), model));
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Returns every row of the table in query order, or an empty list when the table has none.
     */
    public <T> LinkedList<T> getAll(Class<T> modelClz) {
        LinkedList<T> data = new LinkedList<>();
        Cursor cursor = db.query(tableName, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            try {
                T model = modelClz.newInstance();
                data.add(explainClass(cursor, model.getClass(), model));
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Deletes every row but keeps the table. With AUTOINCREMENT, new ids go on counting from the
     * previous highest.
     */
    public void cleanAll() {
        db.delete(tableName, null, null);
    }

    /**
     * Works from the cursor's column names. Each column must match a public field name exactly. If
     * it does not, NoSuchFieldException is printed and that column is skipped. Field types not
     * listed here get the column's string.
     */
    private <T> T explainClass(Cursor cursor, Class<?> clz, T obj) {
        for (String col : cursor.getColumnNames()) {
            try {
                Field field = clz.getField(col);
                if (field.getType() == int.class) {
                    field.set(obj, cursor.getInt(cursor.getColumnIndex(col)));
                } else if (field.getType() == float.class || field.getType() == double.class) {
                    // float and double fields both read through getFloat. Reflection widens the
                    // Float when the field is a double.
                    field.set(obj, cursor.getFloat(cursor.getColumnIndex(col)));
                } else if (field.getType() == boolean.class) {
                    field.set(obj, Boolean.valueOf(cursor.getString(cursor.getColumnIndex(col))));
                } else if (field.getType() == long.class) {
                    field.set(obj, cursor.getLong(cursor.getColumnIndex(col)));
                } else if (field.getType() == Date.class) {
                    field.set(obj, DateUtils.toSqlDate(cursor.getString(cursor.getColumnIndex(col))));
                } else {
                    field.set(obj, cursor.getString(cursor.getColumnIndex(col)));
                }
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * Joins each column as "name type," and cuts the final comma, for example "id integer primary
     * key autoincrement,name varchar(50)". The id column comes first, and the rest follow in the
     * order getFields returns them.
     */
    public static String asSql(DbTable model) {
        LinkedHashMap<String, String> fields = asDbTable(model.getClass());
        StringBuilder sql = new StringBuilder();
        for (Map.Entry<String, String> col : fields.entrySet()) {
            sql.append(col.getKey()).append(" ").append(col.getValue()).append(",");
        }

        return sql.toString().substring(0, sql.length() - 1);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LinkedHashMap<String, String> asDbTable(Class clz) {
        Field[] fields = clz.getFields();
        LinkedHashMap<String, String> mappingKV = new LinkedHashMap<>();
        boolean haveId = false;
        for (Field field : fields) {
            // Only an int field named id (in any case) counts. The id column is always put first,
            // as an autoincrement primary key.
            if (field.getName().equalsIgnoreCase("id") && field.getType() == int.class) {
                haveId = true;
            }
        }
        if (!haveId) {
            throw new NullPointerException("数据库类需要一个id");
        }
        mappingKV.put("id", "integer primary key autoincrement");

        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase("id") && field.getType() == int.class) {
                continue;
            }
            if (field.getType() == Date.class) {
                mappingKV.put(field.getName(), "TIMESTAMP");
            } else if (field.getType() == float.class || field.getType() == double.class) {
                // float and double map to their Java type names, "float" or "double", which are
                // used as the SQL types.
                mappingKV.put(field.getName(), field.getType().getName());
            } else if (field.getType() == int.class || field.getType() == long.class) {
                mappingKV.put(field.getName(), "INTEGER");
            } else {
                // boolean, String and any other public field type become varchar(50). add stores
                // booleans as text.
                mappingKV.put(field.getName(), "varchar(50)");
            }
        }
        return mappingKV;
    }
}
