/*
 * Carries one public boolean result flag, fixed when the event is built.
 */
package com.obdavex.mingxintang.event;

public class BuyEvent {

    public boolean isSuccese;

    public BuyEvent(boolean isSuccese) {
        this.isSuccese = isSuccese;
    }
}
