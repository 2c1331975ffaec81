/*
 * Maps an order message to a row of a DBFlow table in AppDatabase; through BaseModel an instance
 * saves, updates or deletes its own row, and OrderMessageMode_Table exposes state for filtering
 * read and unread entries.
 */
package com.obdavex.mingxintang.database;

import com.obdavex.mingxintang.base.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored order message. state "0" is unread, "1" read.
 */
@Table(database = AppDatabase.class)
public class OrderMessageMode extends BaseModel {
    /**
     * Assigned by the database on insert because the key auto-increments.
     */
    @PrimaryKey(autoincrement = true)
    private long id;
    @Column
    private String state;
    /**
     * orderDate and drugNames are stored as plain text with no format checks.
     */
    @Column
    private String orderDate;
    @Column
    private String drugNames;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getDrugNames() {
        return drugNames;
    }

    public void setDrugNames(String drugNames) {
        this.drugNames = drugNames;
    }
}
