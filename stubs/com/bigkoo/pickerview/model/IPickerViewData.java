// Stand-in for Android-PickerView (not served by any registry): the text an option item shows on the wheel.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
