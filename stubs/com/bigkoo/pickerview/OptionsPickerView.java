// Stand-in for Android-PickerView (not served by any registry): a small working replacement with only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerDialog frame = new PickerDialog();
        private boolean cyclic1, cyclic2, cyclic3;
        private int option1, option2, option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String s) { frame.submitText = s; return this; }
        public Builder setCancelText(String s) { frame.cancelText = s; return this; }
        public Builder setTitleText(String s) { frame.titleText = s; return this; }
        public Builder setSubCalSize(int sp) { frame.subCalSize = sp; return this; }
        public Builder setTitleSize(int sp) { frame.titleSize = sp; return this; }
        public Builder setTitleColor(int c) { frame.titleColor = c; return this; }
        public Builder setSubmitColor(int c) { frame.submitColor = c; return this; }
        public Builder setCancelColor(int c) { frame.cancelColor = c; return this; }
        public Builder setTitleBgColor(int c) { frame.titleBgColor = c; return this; }
        public Builder setBgColor(int c) { frame.bgColor = c; return this; }
        /**
         * Only returns the builder, so the wheels keep the platform NumberPicker's text size; the
         * library sets the wheel text size from this value.
         */
        public Builder setContentTextSize(int sp) { return this; }
        /**
         * Ignored here: this stub always links the wheels, so moving an outer wheel refills the
         * ones after it, while the library keeps the wheels independent when linkage is set to
         * false.
         */
        public Builder setLinkage(boolean linkage) { return this; }
        public Builder setOutSideCancelable(boolean b) { frame.outSideCancelable = b; return this; }

        public Builder setCyclic(boolean c1, boolean c2, boolean c3) {
            cyclic1 = c1;
            cyclic2 = c2;
            cyclic3 = c3;
            return this;
        }

        public Builder setSelectOptions(int o1, int o2, int o3) {
            option1 = o1;
            option2 = o2;
            option3 = o3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder b;
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    private OptionsPickerView(Builder b) {
        this.b = b;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    private static <T> T at(List<? extends T> list, int i) {
        return list != null && i < list.size() ? list.get(i) : null;
    }

    public void show() {
        LinearLayout row = new LinearLayout(b.context);
        final NumberPicker p1 = PickerDialog.wheel(row);
        final NumberPicker p2 = items2 == null ? null : PickerDialog.wheel(row);
        final NumberPicker p3 = items2 == null || items3 == null ? null : PickerDialog.wheel(row);
        PickerDialog.fill(p1, items1, b.option1, b.cyclic1);
        if (p2 != null) PickerDialog.fill(p2, at(items2, p1.getValue()), b.option2, b.cyclic2);
        if (p3 != null) PickerDialog.fill(p3, at(at(items3, p1.getValue()), p2.getValue()), b.option3, b.cyclic3);
        NumberPicker.OnValueChangeListener link = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == p1 && p2 != null) PickerDialog.fill(p2, at(items2, p1.getValue()), 0, b.cyclic2);
                if (picker != p3 && p3 != null) PickerDialog.fill(p3, at(at(items3, p1.getValue()), p2.getValue()), 0, b.cyclic3);
            }
        };
        p1.setOnValueChangedListener(link);
        if (p2 != null) p2.setOnValueChangedListener(link);
        b.frame.show(b.context, row, new PickerDialog.OnSubmit() {
            @Override
            public void submit(View v) {
                b.listener.onOptionsSelect(p1.getValue(), p2 == null ? 0 : p2.getValue(), p3 == null ? 0 : p3.getValue(), v);
            }
        });
    }
}
