/*
 * Exposes the type and state columns of MessageMode as typed query properties, so a where clause
 * can name them without spelling column strings.
 */
package com.obdavex.mingxintang.database;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Columns of MessageMode used in queries.
 */
public final class MessageMode_Table {
    public static final Property<String> type = new Property<>(MessageMode.class, "type");
    public static final Property<String> state = new Property<>(MessageMode.class, "state");
}
