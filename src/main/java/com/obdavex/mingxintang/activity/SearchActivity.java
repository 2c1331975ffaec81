/*
 * Drives a product search screen. Each non-empty text in the box is sent to
 * commodity/getAssociate, and the returned names are listed as suggestions. Submitting a term
 * saves it to a history string in SPUtils and opens SearchDetailsActivity with the term as the
 * "searchname" extra; a term is submitted by the button, by the keyboard search action or by
 * tapping a suggestion. The history is read back into tappable chips in the FlowLayout in onCreate
 * and again in every onResume, so a term saved just before leaving shows up when the user returns.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.SearchResultAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.bean.SearchResultBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.widget.FlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchResultAdapter.OnSearchItemClickListner {

    @BindView(R.id.search_back)
    RelativeLayout backRela;
    @BindView(R.id.search_search)
    Button search;
    @BindView(R.id.search_edittext)
    EditText editText;
    @BindView(R.id.search_clean)
    ImageButton clearButton;
    @BindView(R.id.search_history_flow)
    FlowLayout historyFlow;
    @BindView(R.id.tv_clean_his)
    TextView tvCleanHis;
    @BindView(R.id.search_recycleview)
    RecyclerView recyclerView;

    /**
     * SEARCH names the preference group and HISTORY the key under which all terms are kept as one
     * string. The separator between terms is the literal "search", written out in initHistory and
     * searchDrug rather than taken from this constant.
     */
    public static final String HISTORY = "history";
    public static final String SEARCH = "search";
    /**
     * In-memory copy of the history terms, refilled from scratch by initHistory. Clearing the
     * history in onClick leaves it as it is until the next initHistory call.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        init();
        // A non-empty "key" extra pre-fills the box and requests suggestions for it at once;
        // without one the box starts empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
            editText.setText(getIntent().getStringExtra("key"));
            searchDrugByName(editText.getText().toString());
        } else
            editText.setText("");

        // Puts the cursor after the last character, so further typing appends to the pre-filled
        // term.
        editText.setSelection(editText.getText().toString().length());
    }

    private void init() {
        initHistory();
        initListener();
    }

    /**
     * Wraps each suggested name in a BaseRowsBean that has only its name set. Each response
     * installs a fresh adapter and layout manager, replacing the previous list entirely; taps on a
     * row come back through onSearchItemClick.
     */
    private void initSearchResult(List<String> data) {
        List<BaseRowsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BaseRowsBean bean = new BaseRowsBean();
            bean.setName(data.get(i));
            list.add(bean);
        }

        SearchResultAdapter adapter = new SearchResultAdapter(this);
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt here so that a term saved by searchDrug before SearchDetailsActivity opened
        // appears as a chip once this screen is shown again.
        initHistory();
    }

    private void initHistory() {
        // Cleared first because this runs from both init and onResume; without it each resume
        // would append the whole history again.
        list.clear();
        String history = SPUtils.getString(this, SEARCH, HISTORY, null);
        if (!TextUtils.isEmpty(history)) {
            // Terms are joined with "search", and the first save also ends with one, so splitting
            // can leave empty pieces. For example, "aspirinsearchsearchibuprofen" splits to
            // aspirin, an empty piece and ibuprofen, and the check below drops the empty piece.
            String str[] = history.split("search");
            for (int i = 0; i < str.length; i++) {
                if (!TextUtils.isEmpty(str[i]))
                    list.add(str[i]);
            }

            // One LayoutParams instance is shared by every chip, giving each the same pixel
            // margins of 10 left and right and 5 top and bottom.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 10, 5);
            if (historyFlow != null) {
                // Old chips are removed before the current list is added, so repeated calls don't
                // duplicate them.
                historyFlow.removeAllViews();
                historyFlow.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < list.size(); i++) {
                final TextView tv = new TextView(this);
                tv.setPadding(28, 10, 28, 10);
                tv.setGravity(Gravity.CENTER);
                tv.setText(list.get(i));
                // A long term is cut to a single line at most 15 ems wide, ending in an ellipsis.
                tv.setMaxEms(15);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setSingleLine();
                tv.setBackgroundResource(R.drawable.flow);
                tv.setLayoutParams(params);
                historyFlow.addView(tv, params);

                // Tapping a chip opens the details screen with that term, leaves the stored
                // history as it is, and closes this activity.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String historyName = tv.getText().toString();
                        editText.setText(historyName);
                        startActivity(new Intent(SearchActivity.this, SearchDetailsActivity.class)
                                .putExtra("searchname", historyName));
                        finish();
                    }
                });
            }
        }
    }

    private void initListener() {
        backRela.setOnClickListener(this);
        search.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        tvCleanHis.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (editText.getText().toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }

                String str = editText.getText().toString();

                // Every non-empty change, including each keystroke and each programmatic setText,
                // sends its own suggestion request.
                if (!TextUtils.isEmpty(str)) {
                    searchDrugByName(str);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action submits, and only with non-empty text.
                // Returning false leaves the event to the default handling as well.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String str = editText.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        searchDrug(str);
                    }
                }

                return false;
            }
        });
    }

    // 搜索关键词
    private void searchDrugByName(String name) {
        Map<String, String> map = ApiModel.getAssociate(name);
        new OkHttps().put("commodity/getAssociate", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The response body is parsed with Gson. A non-empty data list shows the
                // suggestions; a null or empty one hides the list.
                SearchResultBean searchResultBean = new Gson().fromJson(result, SearchResultBean.class);
                if (searchResultBean.getData() != null && searchResultBean.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    initSearchResult(searchResultBean.getData());
                } else
                    recyclerView.setVisibility(View.GONE);
            }

            // The error, gologin and failed callbacks do nothing, so on those outcomes the list
            // keeps whatever it last showed.
            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String result) {

            }
        });
    }

    // 历史记录及搜索商品
    private void searchDrug(String name) {
        //  存储历史记录
        String search = SPUtils.getString(this, SEARCH, HISTORY, null);
        // The first term is saved with a trailing separator, so "aspirin" is stored as
        // "aspirinsearch".
        if (TextUtils.isEmpty(search)) {
            SPUtils.saveString(this, SEARCH, HISTORY, name + "search");
        } else {
            // A later term is appended only if it is not already among the split pieces. Repeating
            // a term therefore adds nothing, and the history keeps the order in which terms were
            // first searched.
            if (!Arrays.asList(search.split("search")).contains(name)) {
                SPUtils.saveString(this, SEARCH, HISTORY, search + "search" + name);
            }
        }
        // The details screen opens whether or not the term was new to the history.
        startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("searchname", name));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;

            case R.id.search_clean:
                editText.setText("");
                break;

            case R.id.search_search:
                // Trimmed on this path only; the keyboard action passes the text as typed, so "a "
                // and "a" are stored as separate entries.
                String str = editText.getText().toString().trim();
                searchDrug(str);
                break;

            case R.id.tv_clean_his:
                // Drops the whole SEARCH preference group and hides the chips. The next
                // initHistory then finds no stored history.
                SPUtils.clear(this, SEARCH);
                if (historyFlow != null) {
                    historyFlow.removeAllViews();
                    historyFlow.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSearchItemClick(String name, String produseId) {
        searchDrug(name);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard on pause unless the window's soft input mode is exactly
        // SOFT_INPUT_STATE_HIDDEN. A focused view is needed to get the window token, so with no
        // focus nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
