// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** column = value, the value bound as a parameter. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public String toSql(List<Object> args) {
        args.add(value);
        return "`" + column + "` = ?";
    }
}
