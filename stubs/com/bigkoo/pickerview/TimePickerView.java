// Stand-in for Android-PickerView (not served by any registry): a small working replacement with only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final PickerDialog frame = new PickerDialog();
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }
        public Builder setCancelText(String s) { frame.cancelText = s; return this; }
        public Builder setSubmitText(String s) { frame.submitText = s; return this; }
        /**
         * Only returns the builder and no unit labels are drawn at all; in the library this
         * chooses whether the unit label shows on the centre row only.
         */
        public Builder isCenterLabel(boolean centerLabel) { return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;

    private TimePickerView(Builder b) {
        this.b = b;
    }

    private static NumberPicker wheel(LinearLayout row, int min, int max, int value, boolean shown) {
        NumberPicker p = PickerDialog.wheel(row);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setVisibility(shown ? View.VISIBLE : View.GONE);
        return p;
    }

    public void show() {
        final Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(b.context);
        // Only the year, month and day wheels exist, so type[3] to type[5] are never read and the
        // submitted date always has a time of midnight; the library adds hour, minute and second
        // wheels for those flags.
        final NumberPicker year = wheel(row, 1900, 2100, now.get(Calendar.YEAR), b.type[0]);
        final NumberPicker month = wheel(row, 1, 12, now.get(Calendar.MONTH) + 1, b.type[1]);
        final NumberPicker day = wheel(row, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), b.type[2]);
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        b.frame.show(b.context, row, new PickerDialog.OnSubmit() {
            @Override
            public void submit(View v) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, day.getValue());
                b.listener.onTimeSelect(c.getTime(), v);
            }
        });
    }
}
