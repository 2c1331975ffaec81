/*
 * Maps one row of a DBFlow table in AppDatabase to a Java object: each @Column field becomes a
 * column and the auto-incrementing id is the key. Because it extends BaseModel, an instance can
 * save, update or delete its own row, and MessageMode_Table supplies the type and state properties
 * used to filter rows in queries.
 */
package com.obdavex.mingxintang.database;

import com.obdavex.mingxintang.base.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored activity or system message. type is "activity" or "system"; state "0" is unread, "1" read.
 */
@Table(database = AppDatabase.class)
public class MessageMode extends BaseModel {
    /**
     * Filled by the database on insert because the key auto-increments, so new messages need no id
     * of their own.
     */
    @PrimaryKey(autoincrement = true)
    private long id;
    @Column
    private String type;
    /**
     * Stored as a String, so queries must compare it with the text "0" or "1", not with numbers.
     */
    @Column
    private String state;
    @Column
    private String title;
    @Column
    private String content;
    @Column
    private String image;
    @Column
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
