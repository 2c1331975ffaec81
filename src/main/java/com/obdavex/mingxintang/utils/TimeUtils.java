/*
 * Converts durations and timestamps into display text. The updateTime methods take a millisecond
 * count and split it into hours, minutes within the hour and seconds within the minute, returning
 * either a full phrase or one two-digit part. getTimeDifference parses two timestamp strings and
 * passes them to getTime, which builds a breakdown from years down to seconds. No fields are kept,
 * so every call stands alone.
 */
package com.obdavex.mingxintang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间处理类
 */
public class TimeUtils {
    /**
     * @param second (毫秒)
     */
    public String updateTime(long second) {
        long hours = 0;
        long minute = 0;
        long second1 = 0;
        String time = "";
        // Worked example: 3725000 ms is 3725 s, which is 1 hour with 125 s left, so 2 minutes and
        // 5 seconds, shown as 1, 02 and 05. Zero or negative input returns the empty string, and
        // input under 1000 ms gives the seconds-only phrase with 00.
        if (second > 0) {
            hours = second / 1000 / 3600;
            minute = (second / 1000 % 3600) / 60;
            second1 = (second / 1000 % 3600) % 60;
        } else {
            return time;
        }
        // Larger units are left out when they are zero. Hours are never padded and can go above
        // 24.
        if (hours > 0) {
            time = "\u8fd8\u5269" + hours + "\u5c0f\u65f6" + (minute >= 10 ? minute + "" : "0" + minute) + "\u5206\u949f" + (second1 >= 10 ? second1 + "" : "0" + second1) + "\u79d2";
            return time;
        } else {
            if (minute > 0) {
                time = "\u8fd8\u5269" + (minute >= 10 ? minute + "" : "0" + minute) + "\u5206\u949f" + (second1 >= 10 ? second1 + "" : "0" + second1) + "\u79d2";
                return time;
            } else {
                time = "\u8fd8\u5269" + (second1 >= 10 ? second1 + "" : "0" + second1) + "\u79d2";
                return time;
            }


        }

    }

    /**
     * @param second (毫秒)
     */
    public String updateTimeHouse(long second) {
        long hours = 0;
        long minute = 0;
        long second1 = 0;
        String time = "";
        if (second > 0) {
            hours = second / 1000 / 3600;
            minute = (second / 1000 % 3600) / 60;
            second1 = (second / 1000 % 3600) % 60;
        }
        // Returns hours without padding, so 3725000 ms gives "1"; zero or negative input gives
        // "00".
        if (hours > 0) {
            time = hours + "";
            return time;
        }

        return "00";
    }

    /**
     * @param second (毫秒)
     */
    public String updateTimeMinue(long second) {
        long hours = 0;
        long minute = 0;
        long second1 = 0;
        String time = "";
        if (second > 0) {
            hours = second / 1000 / 3600;
            minute = (second / 1000 % 3600) / 60;
            second1 = (second / 1000 % 3600) % 60;
        }
        // Only the minutes within the hour, zero-padded to two digits: 3725000 ms gives "02".
        if (minute > 0) {
            time = "" + (minute >= 10 ? minute + "" : "0" + minute);
            return time;

        }

        return "00";
    }

    /**
     * @param second (毫秒)
     */
    public String updateTimeSecond(long second) {
        long hours = 0;
        long minute = 0;
        long second1 = 0;
        String time = "";
        if (second > 0) {
            hours = second / 1000 / 3600;
            minute = (second / 1000 % 3600) / 60;
            second1 = (second / 1000 % 3600) % 60;
        }
        // Seconds within the minute, always two digits: 3725000 ms gives "05", and zero or
        // negative input gives "00".
        time = "" + (second1 >= 10 ? second1 + "" : "0" + second1);
        return time;
    }

    /**
     * 补时的时长
     *
     * @param EventTime 起始时间
     * @param nowTime   当前时间
     */
    public String getTimeDifference(String EventTime, String nowTime) {

        String DateFormat = "yyyy-MM-dd HH:mm:ss";  //2016-11-07 13:31:50
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat);
        String times = "";

        Date date1 = null;
        // nowTime is parsed first, and the result is nowTime minus EventTime. If either string
        // fails to parse, the method returns the empty string.
        try {
            date1 = dateFormat.parse(nowTime);
            Date date2 = dateFormat.parse(EventTime);
            times = getTime(date1, date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;

    }

    /**
     * Years, months and days come from differences of calendar fields with borrowing, while hours,
     * minutes and seconds come from the raw millisecond gap left after whole days are taken out.
     */
    public static String getTime(Date d1, Date d2) {
        long diff = d1.getTime() - d2.getTime();

        Calendar c1 = dataToCalendar(d1);
        Calendar c2 = dataToCalendar(d2);
        int year = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
        int month = c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
        int day = c1.get(Calendar.DAY_OF_MONTH) - c2.get(Calendar.DAY_OF_MONTH);
        // Day borrow: day-of-month 5 against 20 gives -15, so one month is taken off, c1 moves
        // back one month, and that month's length is added, giving 16 for a 31-day month.
        if (day < 0) {
            month--;
            c1.add(Calendar.MONTH, -1);// 得到前一个月
            day = c1.getActualMaximum(Calendar.DAY_OF_MONTH) + day;// 加上一个月的天数
        }

        // Month borrow: -2 becomes (-2 + 12) % 12 = 10, and one year is taken off.
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        // Example: a gap of 90061000 ms is 1 whole day with 3661000 ms left over, which gives 1
        // hour, 1 minute and, in the return line, 1 second.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

        return (year + "\u5e74" + month + "\u6708" + day + "\u5929" + hours + "\u5c0f\u65f6" + minutes + "\u5206" + (diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60) + "\u79d2");
    }


    public static Calendar dataToCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Expects milliseconds after a space. If parsing fails, the calendar keeps the current time,
     * so the method returns the time of the call instead of failing.
     */
    public Long getDataTimeInMillis(String str) {
        Calendar calendar = Calendar.getInstance();
        String DateFormat = "yyyy-MM-dd HH:mm:ss SSS";  //2016-11-07 13:31:50
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat);
        try {
            calendar.setTime(dateFormat.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }
/**
 * Formats the current time with characters placed between the fields, making a new formatter on
 * each call.
 */
public static String getTimeString(){
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss");
    String time = sdf.format(java.util.Calendar.getInstance().getTime());
    return time;
}
}
