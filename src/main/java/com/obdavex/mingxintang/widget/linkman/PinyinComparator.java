/*
 * Sorts first by a rank of 0, 1 or 2 and then by plain string order within a rank, so "#" follows
 * "Z" and "B" follows "A".
 */
package com.obdavex.mingxintang.widget.linkman;

import java.util.Comparator;

/**
 * Orders by section letter: "@" first, "#" last, the letters A-Z between them.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        int r1 = rank(o1.getSortLetters()), r2 = rank(o2.getSortLetters());
        if (r1 != r2) return r1 - r2;
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }

    private static int rank(String letters) {
        return "@".equals(letters) ? 0 : "#".equals(letters) ? 2 : 1;
    }
}
