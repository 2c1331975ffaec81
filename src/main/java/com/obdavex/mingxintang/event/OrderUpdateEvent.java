/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.obdavex.mingxintang.event;

public class OrderUpdateEvent {
}
