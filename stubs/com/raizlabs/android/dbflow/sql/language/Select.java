// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

/** SELECT * (all columns). */
public class Select {

    public <T> Where<T> from(Class<T> table) {
        return new Where<>(table);
    }
}
