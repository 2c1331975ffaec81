/*
 * Shows a multi-select dialog that lists names grouped and sorted by the first letter of their
 * pinyin, and hands the picked names back through OnSearchListener when the user confirms.
 * showCaptureDialog stores its arguments in fields, wires the dialog's views and then starts
 * ConstactAsyncTask. The task's background step removes duplicate names by putting them in a map,
 * and its main-thread step builds sorted SortModel rows and the SortAdapter. The selection lives
 * in showList, which the row, clear-all and confirm handlers share and which the adapter is given
 * for drawing.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.linkman.CharacterParser;
import com.obdavex.mingxintang.widget.linkman.PinyinComparator;
import com.obdavex.mingxintang.widget.linkman.SideBar;
import com.obdavex.mingxintang.widget.linkman.SortAdapter;
import com.obdavex.mingxintang.widget.linkman.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeachDialog {
    public OnSearchListener onSearchListener;
    private List<String> manufacturer;
    private CharacterParser characterParser;
    /**
     * Rows behind the adapter, sorted by PinyinComparator once loading finishes.
     */
    private List<SortModel> SourceDateList;
    private SortAdapter adapter;
    /**
     * Filled on the background thread with each name mapped to itself; only its keys are used,
     * which removes duplicate names.
     */
    private Map<String, String> manufacturerNames;
    /**
     * Names currently selected. showCaptureDialog overwrites this with the caller's list, which
     * may be null, and the handlers below create a new list when it is null.
     */
    private List<String> showList = new ArrayList();
    private ListView listView;

    private Activity context;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    public void showCaptureDialog(Activity context, String titleStr, List<String> manufacturer, List<String> list, final OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
        this.context = context;
        this.manufacturer = manufacturer;
        // No copy is made, so the clear, add and remove calls below change the caller's own list,
        // and onSearch later receives that same object.
        showList = list;
        LayoutInflater inflater = context.getLayoutInflater();
        View inflate = inflater.inflate(R.layout.dialog_changjia, null);
        final Dialog captureDialog = DialogUtils.showSearchDialog(context, inflate);
        RelativeLayout all_rela = captureDialog.findViewById(R.id.dialog_changjia_all_rela);
        Button ok = captureDialog.findViewById(R.id.dialog_changjia_ok);//确定按钮
        TextView all_text = captureDialog.findViewById(R.id.dialog_changjia_all_text);
        ImageView all_icon = captureDialog.findViewById(R.id.dialog_changjia_all_icon);
        listView = captureDialog.findViewById(R.id.dialog_changjia_list);
        TextView dialog = captureDialog.findViewById(R.id.dialog_changjia_dialog);
        SideBar sideBar = captureDialog.findViewById(R.id.dialog_changjia_sidrbar);
        ImageButton back = captureDialog.findViewById(R.id.dialog_changjia_back);
        TextView text = captureDialog.findViewById(R.id.dialog_changjia_text);
        RelativeLayout rootview = captureDialog.findViewById(R.id.dialog_rootview);
        // Picks one of two texts for the select-all row, depending on whether the title contains a
        // given substring.
        if (titleStr.contains("\u5382\u5bb6")) {
            all_text.setText("\u5168\u90e8\u5382\u5bb6");
        } else {
            all_text.setText("\u5168\u90e8\u4f9b\u5e94\u5546");
        }
        text.setText(titleStr);
        all_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select-all row empties the selection rather than filling it. A null list is
                // replaced here, so after this click the confirm handler cannot pass null.
                if (showList == null) {
                    showList = new ArrayList();
                } else {
                    showList.clear();
                }
                // adapter is assigned only in onPostExecute; until then the loading task picks up
                // showList itself.
                if (adapter != null) {
                    adapter.setShowList(showList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the live selection list, which can still be null if the caller passed
                // null and nothing was tapped.
                onSearchListener.onSearch(showList);
                captureDialog.dismiss();
            }
        });// 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Letters touched before loading finishes are ignored, because no adapter exists
                // yet.
                if (adapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // The list is not moved when getPositionForSection returns -1 for the touched
                // letter.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No null check on adapter is needed here: the ListView has rows only after
                // onPostExecute has set the adapter.
                String name = ((SortModel) adapter.getItem(position)).getName();

                if (!(showList == null)) {
                    // Each tap toggles the name, so a second tap on a selected row removes it, and
                    // this handler never adds the same name twice.
                    if (showList.contains(name)) {//已经选择了的  点击以后 移除
                        showList.remove(name);
                    } else {
                        showList.add(name);
                    }
                } else {
                    showList = new ArrayList();
                    showList.add(name);
                }

                // The list is handed to the adapter again because showList may have just been
                // replaced by a new object.
                adapter.setShowList(showList);
                adapter.notifyDataSetChanged();
            }
        });
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
            }
        });
        // The dialog is shown before any rows exist, and the list stays empty until onPostExecute
        // runs.
        new ConstactAsyncTask().execute(0);
        captureDialog.show();
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(String[] names) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < names.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(names[i]);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(names[i]);
            // The bucket letter is the first pinyin character in upper case: pinyin starting with
            // "z" gives "Z", while a digit or symbol fails the [A-Z] test and the row goes under
            // "#". Each name's pinyin must be non-empty, because substring(0, 1) throws on an
            // empty string.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Maps every manufacturer name to itself, so repeated names collapse into one key.
     * manufacturer must be non-null, or the loop throws.
     */
    public Map<String, String> getData() {
        Map<String, String> map = new HashMap();
        for (String str : manufacturer) {
            map.put(str, str);
        }
        return map;
    }

    /**
     * 查找东西
     * 耗时操作
     */
    private class ConstactAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        /**
         * doInBackground runs off the main thread and only builds the map. All view work waits for
         * onPostExecute, which runs on the main thread.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            manufacturerNames = getData();
            return 1;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // doInBackground returns 1 and nothing else, so this branch is always taken.
            if (integer == 1) {
                List<String> titles = new ArrayList();
                for (String s : manufacturerNames.keySet()) {
                    titles.add(s);
                }
                // HashMap key order is arbitrary, so the sort below is what decides the order
                // shown on screen.
                String[] names = titles.toArray(new String[0]);
                SourceDateList = filledData(names);
                // 根据a-z进行排序源数据
                Collections.sort(SourceDateList, pinyinComparator);
                adapter = new SortAdapter(context, SourceDateList);
                // Giving showList to the adapter lets it mark rows that were picked before loading
                // finished or passed in by the caller.
                adapter.setShowList(showList);
                listView.setAdapter(adapter);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Receives the selection when the confirm button is tapped.
     */
    public interface OnSearchListener {
        void onSearch(List<String> list);
    }
}
