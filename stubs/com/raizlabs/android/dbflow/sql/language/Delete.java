// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Delete {

    /** Deletes every row of each table. */
    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            FlowManager.getWritableDatabaseForTable(table).delete(FlowManager.getTableName(table), null, null);
        }
    }
}
