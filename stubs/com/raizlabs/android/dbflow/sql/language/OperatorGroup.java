// Stand-in for DBFlow (com.raizlabs, not served by any registry): a small working replacement with only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Conditions joined by AND, in parentheses; an empty group adds nothing. */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> operators = new ArrayList<>();

    public static OperatorGroup clause(SQLOperator... operators) {
        OperatorGroup group = new OperatorGroup();
        Collections.addAll(group.operators, operators);
        return group;
    }

    public OperatorGroup and(SQLOperator operator) {
        operators.add(operator);
        return this;
    }

    @Override
    public String toSql(List<Object> args) {
        StringBuilder sb = new StringBuilder();
        for (SQLOperator op : operators) {
            String s = op.toSql(args);
            if (s.isEmpty()) continue;
            sb.append(sb.length() == 0 ? "" : " AND ").append(s);
        }
        return sb.length() == 0 ? "" : "(" + sb + ")";
    }
}
