// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select();
    }

    /** UPDATE table: chain set(...), optionally where(...), then execute(). */
    public static <T> Where<T> update(Class<T> table) {
        return new Where<>(table);
    }
}
