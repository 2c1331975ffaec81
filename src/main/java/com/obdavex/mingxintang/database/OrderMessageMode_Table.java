package com.obdavex.mingxintang.database;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Columns of OrderMessageMode used in queries.
 */
public final class OrderMessageMode_Table {
    public static final Property<String> state = new Property<>(OrderMessageMode.class, "state");
}
