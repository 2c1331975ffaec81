// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;

public class BaseModel {

    /** Inserts or replaces this row; an autoincrement key left at 0 is assigned. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field autoKey = null;
            for (Field f : FlowManager.getColumns(getClass())) {
                Object v = f.get(this);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && pk.autoincrement() && v instanceof Number && ((Number) v).longValue() == 0) {
                    autoKey = f;
                } else if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
            // This uses SQLite's INSERT OR REPLACE, which deletes a row with a conflicting key and
            // inserts a new one. DBFlow's save first checks whether the row exists, then updates
            // it or inserts it.
            long id = FlowManager.getWritableDatabaseForTable(getClass()).insertWithOnConflict(
                    FlowManager.getTableName(getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (autoKey != null && id != -1) {
                autoKey.set(this, autoKey.getType() == int.class || autoKey.getType() == Integer.class ? (Object) (int) id : (Object) id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Deletes the row with this model's primary key. */
    public boolean delete() {
        try {
            for (Field f : FlowManager.getColumns(getClass())) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return FlowManager.getWritableDatabaseForTable(getClass()).delete(FlowManager.getTableName(getClass()),
                            "`" + f.getName() + "` = ?", new String[]{String.valueOf(f.get(this))}) > 0;
                }
            }
            return false;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
