/*
 * Shared constants giving the app database's name and its schema version.
 */
package com.obdavex.mingxintang.base;

public class AppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;

}
