// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One SQLite file per database class (its simple name + ".db"); each model's table is created
 * from its @Column/@PrimaryKey fields on first use.
 */
public class FlowManager {
    private static Context context;
    private static final Map<Class<?>, SQLiteDatabase> databases = new HashMap<>();
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void init(FlowConfig config) {
        context = config.context;
        databases.clear();
        tables.clear();
    }

    public static String getTableName(Class<?> table) {
        String name = table.getAnnotation(Table.class).name();
        return name.isEmpty() ? table.getSimpleName() : name;
    }

    /**
     * Each model's table is built here by reflection the first time that class is used, with no
     * schema migrations. DBFlow instead creates tables from code its annotation processor
     * generates, when the database is opened.
     */
    public static synchronized SQLiteDatabase getWritableDatabaseForTable(Class<?> table) {
        Class<?> dbClass = table.getAnnotation(Table.class).database();
        SQLiteDatabase db = databases.get(dbClass);
        if (db == null) {
            db = context.openOrCreateDatabase(dbClass.getSimpleName() + ".db", Context.MODE_PRIVATE, null);
            databases.put(dbClass, db);
        }
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + getTableName(table) + "` (");
            String sep = "";
            for (Field f : getColumns(table)) {
                Class<?> t = f.getType();
                boolean integer = t == int.class || t == long.class || t == boolean.class
                        || t == Integer.class || t == Long.class || t == Boolean.class;
                boolean real = t == double.class || t == float.class || t == Double.class || t == Float.class;
                sql.append(sep).append('`').append(f.getName()).append("` ")
                        .append(integer ? "INTEGER" : real ? "REAL" : "TEXT");
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null) {
                    sql.append(pk.autoincrement() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
                sep = ", ";
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** The model's stored fields, made accessible. */
    public static List<Field> getColumns(Class<?> table) {
        List<Field> fields = new ArrayList<>();
        for (Field f : table.getDeclaredFields()) {
            if (f.isAnnotationPresent(Column.class) || f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** Reads the cursor's current row into a new model. */
    public static <T> T load(Class<T> table, Cursor c) {
        try {
            T model = table.newInstance();
            for (Field f : getColumns(table)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else f.set(model, c.getString(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
