/*
 * Supplies picker entries: four strings fixed at construction with no setters, and
 * getPickerViewText returns name as the text the picker shows.
 */
package com.obdavex.mingxintang.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class ProvinceBean implements IPickerViewData {

    private String id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(String id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getOthers() {
        return others;
    }

    @Override
    public String getPickerViewText() {
        // Only name is returned; id, description and others are not part of the shown text.
        return name;
    }
}
