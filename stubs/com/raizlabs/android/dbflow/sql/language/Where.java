// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/** A query on one table: queryList() selects, execute() runs the UPDATE given by set(...). */
public class Where<T> {
    private final Class<T> table;
    private SQLOperator[] sets = new SQLOperator[0];
    private SQLOperator condition = OperatorGroup.clause();

    Where(Class<T> table) {
        this.table = table;
    }

    public Where<T> set(SQLOperator... operators) {
        sets = operators;
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        condition = OperatorGroup.clause(conditions);
        return this;
    }

    private String whereSql(List<Object> args) {
        String s = condition.toSql(args);
        return s.isEmpty() ? "" : " WHERE " + s;
    }

    public List<T> queryList() {
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(table);
        List<Object> args = new ArrayList<>();
        String sql = "SELECT * FROM `" + FlowManager.getTableName(table) + "`" + whereSql(args);
        String[] bind = new String[args.size()];
        // Each value is bound as its String.valueOf text through rawQuery's arguments, whereas
        // DBFlow itself writes the values into the SQL string.
        for (int i = 0; i < bind.length; i++) {
            bind[i] = String.valueOf(args.get(i));
        }
        List<T> rows = new ArrayList<>();
        Cursor c = db.rawQuery(sql, bind);
        try {
            while (c.moveToNext()) {
                rows.add(FlowManager.load(table, c));
            }
        } finally {
            c.close();
        }
        return rows;
    }

    public void execute() {
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE `" + FlowManager.getTableName(table) + "` SET ");
        for (int i = 0; i < sets.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(sets[i].toSql(args));
        }
        sql.append(whereSql(args));
        db.execSQL(sql.toString(), args.toArray());
    }
}
