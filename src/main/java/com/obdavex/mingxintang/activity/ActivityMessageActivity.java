/*
 * Shows stored messages whose type is activity and marks them read in the local database, then
 * lists the loaded rows with ActivityMessageAdapter.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.ActivityMessageAdapter;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.MessageMode_Table;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ActivityMessageActivity extends TitleBarActivity {
    RecyclerView rvData;

    private List<MessageMode> msgModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message2);
        init();
    }

    private void init() {
        setTitle("活动消息");
        // One condition serves both the select and the update, so the rows shown are the same rows
        // marked read.
        OperatorGroup conditionGroup = OperatorGroup.clause(OperatorGroup.clause().and(MessageMode_Table.type.eq("activity")));
        // The select runs before the update, so the loaded models keep the read state they had
        // when the screen opened.
        msgModel = SQLite.select().from(MessageMode.class)
                .where(conditionGroup).queryList();
        // 标记为已读
        SQLite.update(MessageMode.class)
                .set(MessageMode_Table.state.eq("1"))
                .where(conditionGroup).execute();
        initList();
    }

    private void initList() {
        ActivityMessageAdapter activityMessageAdapter = new ActivityMessageAdapter(this);
        activityMessageAdapter.setData(msgModel);

        // The list is vertical, and the adapter is built once per screen without being kept in a
        // field.
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvData.setAdapter(activityMessageAdapter);
    }
}
