/*
 * Lets the user pick a time filter, either as one of three preset buttons or as a custom start and
 * end date, and hands the choice back to the calling activity through setResult. Presets and dates
 * exclude each other: choosing a preset clears both dates through clearnTime, and picking a date
 * clears the preset through clearnType. The title bar's right action calls saveTime. For a preset
 * it returns TYPECODE with a TIMETYPE extra; for a checked date range it returns TIMECODE with
 * STARTTIME and ENDTIME. The reset button returns ALLCODE with no extras.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.TimeSelectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FilterTimeActivity extends TitleBarActivity implements View
        .OnClickListener {

    /**
     * FilterTimeActivity_ViewBinding fills these view fields by layout id. initListener
     * dereferences them, so they must be bound before init runs.
     */
    Button todayButton;
    Button weekButton;
    Button mouthButton;
    TextView startText;
    TextView endText;
    Button startButton;
    Button endButton;
    Button resertButton;
    /**
     * Holds the selected preset as "1", "2" or "3", or empty when none is chosen; saveTime treats
     * empty as custom-range mode.
     */
    private String timeType = "";
    /**
     * Holds the picker result as text; empty means that end of the range has not been chosen.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Result codes that tell the caller which extras the returned Intent carries: TYPECODE carries
     * TIMETYPE, TIMECODE carries STARTTIME and ENDTIME, and ALLCODE carries none.
     */
    public static final int TYPECODE = 292;
    public static final int TIMECODE = 293;
    public static final int ALLCODE = 294;
    /**
     * Keys under which the caller reads the returned extras.
     */
    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";
    public static final String TIMETYPE = "timetype";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtertime);
        setTitle("选择时间", "保存");
        init();
    }


    private void init() {
        initListener();
    }

    private void initListener() {
        todayButton.setOnClickListener(this);
        weekButton.setOnClickListener(this);
        mouthButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        endButton.setOnClickListener(this);
        // The reset button gets its own listener instead of this activity, so it returns ALLCODE
        // and closes without touching the current selection.
        resertButton.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(ALLCODE, intent);
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each preset case highlights its own button (filtertime2 background, white text), resets
        // the other two to filtertime1 with blue text, records its timeType and then drops any
        // custom dates.
        switch (v.getId()) {
            case R.id.filtertime_today:
                todayButton.setBackgroundResource(R.drawable.filtertime2);
                weekButton.setBackgroundResource(R.drawable.filtertime1);
                mouthButton.setBackgroundResource(R.drawable.filtertime1);
                todayButton.setTextColor(Color.parseColor("#ffffff"));
                weekButton.setTextColor(Color.parseColor("#2F9FFE"));
                mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
                timeType = "1";
                clearnTime();
                break;
            case R.id.filtertime_week:
                todayButton.setBackgroundResource(R.drawable.filtertime1);
                weekButton.setBackgroundResource(R.drawable.filtertime2);
                mouthButton.setBackgroundResource(R.drawable.filtertime1);
                todayButton.setTextColor(Color.parseColor("#2F9FFE"));
                weekButton.setTextColor(Color.parseColor("#ffffff"));
                mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
                timeType = "2";
                clearnTime();
                break;
            case R.id.filtertime_mouth:
                todayButton.setBackgroundResource(R.drawable.filtertime1);
                weekButton.setBackgroundResource(R.drawable.filtertime1);
                mouthButton.setBackgroundResource(R.drawable.filtertime2);
                todayButton.setTextColor(Color.parseColor("#2F9FFE"));
                weekButton.setTextColor(Color.parseColor("#2F9FFE"));
                mouthButton.setTextColor(Color.parseColor("#ffffff"));
                timeType = "3";
                clearnTime();
                break;
            case R.id.filtertime_starttime_button:
                // The picker answers through a callback, so the state changes below run only once
                // a date is confirmed; picking a date first clears the preset so that saveTime
                // takes the range path.
                TimeSelectUtils.getSelectTime(FilterTimeActivity.this, new
                        TimeSelectUtils.OnTimeListener() {
                            @Override
                            public void onTimeSelect(String time) {
                                clearnType();
                                startTime = time;
                                startText.setText(time);
                            }
                        });
                break;
            case R.id.filtertime_endtime_button:
                TimeSelectUtils.getSelectTime(FilterTimeActivity.this, new
                        TimeSelectUtils.OnTimeListener() {
                            @Override
                            public void onTimeSelect(String time) {
                                clearnType();
                                endTime = time;
                                endText.setText(time);
                            }
                        });
                break;
            // Restores every button and label to its unselected look and empties all three fields,
            // then closes without setting a result.
            case R.id.filtertime_chongzhi:
                todayButton.setBackgroundResource(R.drawable.filtertime1);
                weekButton.setBackgroundResource(R.drawable.filtertime1);
                mouthButton.setBackgroundResource(R.drawable.filtertime1);
                todayButton.setTextColor(Color.parseColor("#2F9FFE"));
                weekButton.setTextColor(Color.parseColor("#2F9FFE"));
                mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
                startText.setText("开始日期");
                endText.setText("结束日期");
                timeType = "";
                startTime = "";
                endTime = "";
                finish();
                break;
        }
    }

    /**
     * The labels are reset here, and startTime and endTime are emptied with them.
     */
    private void clearnTime() {
        startText.setText("开始日期");
        endText.setText("结束日期");
        startTime = "";
        endTime = "";
    }

    /**
     * Unhighlights all three preset buttons and forgets the preset, so that a chosen custom date
     * takes over.
     */
    private void clearnType() {
        timeType = "";
        todayButton.setBackgroundResource(R.drawable.filtertime1);
        weekButton.setBackgroundResource(R.drawable.filtertime1);
        mouthButton.setBackgroundResource(R.drawable.filtertime1);
        todayButton.setTextColor(Color.parseColor("#2F9FFE"));
        weekButton.setTextColor(Color.parseColor("#2F9FFE"));
        mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
    }

    /**
     * Runs when the title bar's right action ("保存") is used; the inherited handling runs before
     * the save.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        saveTime();
    }

    private void saveTime() {
        // An empty timeType means range mode. Both dates are required and both are parsed with the
        // yyyy/MM/dd pattern, so the picker's text has to match that pattern.
        if (TextUtils.isEmpty(timeType)) {
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty
                    (endTime)) {
                Date date1 = null;
                Date date2 = null;
                SimpleDateFormat dateFormat = new SimpleDateFormat
                        ("yyyy/MM/dd");
                try {
                    date1 = dateFormat.parse(startTime);
                    date2 = dateFormat.parse(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long timestart = date1.getTime();
                long timeend = date2.getTime();
                // Equal start and end values pass, so a single-day range is accepted; only an end
                // earlier than the start shows the toast.
                if (timeend >= timestart) {
                    Intent intent = new Intent();
                    intent.putExtra(STARTTIME, startTime);
                    intent.putExtra(ENDTIME, endTime);
                    setResult(TIMECODE, intent);
                    finish();
                } else {
                    AppUtils.toast("结束日期必须大于开始日期");
                }
            } else {
                AppUtils.toast("请选择时间");
            }
        } else {
            // In preset mode the internal code is rewritten before sending: "1" stays "1", "2"
            // becomes "7" and "3" becomes "30". The caller receives that string under TIMETYPE.
            Intent intent = new Intent();
            if ("1".equals(timeType)) {
                timeType = "1";
            } else if ("2".equals(timeType)) {
                timeType = "7";
            } else if ("3".equals(timeType)) {
                timeType = "30";
            }
            intent.putExtra(TIMETYPE, timeType);
            setResult(TYPECODE, intent);
            finish();
        }
    }
}
