/*
 * Loads every stored message whose type is "system", sets their state to "1", and shows the loaded
 * list in a vertical RecyclerView.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.SystemMessageAdapter;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.MessageMode_Table;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SystemMessageActivity extends TitleBarActivity {

    RecyclerView rvData;

    private List<MessageMode> msgModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        init();
    }

    private void init() {
        /**消息数据库**/
        setTitle("系统消息");
        // The same condition is used for both the query and the update, so exactly the rows that
        // were listed get their state changed.
        OperatorGroup operatorGroups = OperatorGroup.clause(
                OperatorGroup.clause()
                        .and(MessageMode_Table.type.eq("system")));
        msgModel = SQLite.select()
                .from(MessageMode.class)
                .where(operatorGroups)
                .queryList();
        // The list has already been read, so this update runs after the rows are loaded.
        SQLite.update(MessageMode.class)
                .set(MessageMode_Table.state.eq("1"))
                .where(operatorGroups)
                .execute();
        initList();

    }

    private void initList() {
        SystemMessageAdapter adapter = new SystemMessageAdapter(this);
        adapter.setData(msgModel);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }
}
