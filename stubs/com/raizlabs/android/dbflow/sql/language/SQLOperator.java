// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition: returns its SQL with ? placeholders and adds the values to args, in order. */
public interface SQLOperator {
    String toSql(List<Object> args);
}
