/*
 * Inflates internal_searchbar into itself, then creates the search EditText in code and adds it to
 * the internal_rv_holder container, so the field's settings come from this constructor rather than
 * the layout. A TextWatcher ties the clear button's visibility to the text. The cancel and
 * city-area handlers read their listener fields at click time, so listeners can be set after
 * construction. getEditTextSearch exposes the field so callers attach their own search handling.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

/**
 * The search bar of the station search page (internal_searchbar): the city picker on the left
 * (city name and arrow), the search field with its clear button, and the cancel button.
 */
public class SearchBar extends RelativeLayout {

    /** Told when the cancel button is tapped. */
    public interface OnButtonListener {
        void onButton();
    }

    /** Told when the city is tapped, to pick another one. */
    public interface OnClickCityListener {
        void onClickCity();
    }

    /**
     * Built in code rather than found in the layout; callers reach it only through
     * getEditTextSearch.
     */
    private final EditText editTextSearch;
    private final TextView tvCityName;
    private final View clearButton;
    /**
     * Both listeners are optional; a tap with none set does nothing.
     */
    private OnButtonListener onButtonListener;
    private OnClickCityListener onClickCityListener;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views become children of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.internal_searchbar, this, true);
        editTextSearch = new EditText(context);
        // A single line with IME_ACTION_SEARCH makes the keyboard show a search key instead of
        // newline; what that key does is left to whoever listens on the field.
        editTextSearch.setSingleLine(true);
        editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((RelativeLayout) findViewById(R.id.internal_rv_holder)).addView(editTextSearch,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvCityName = findViewById(R.id.tvCityName);
        clearButton = findViewById(R.id.internal_iv_clear);
        // Hidden at the start because the field starts empty; the watcher shows it once text
        // appears.
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the clear button again.
                editTextSearch.setText("");
            }
        });
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typed text and for setText alike, so the button always matches the
                // current content.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
        findViewById(R.id.internal_vs_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonListener != null) {
                    onButtonListener.onButton();
                }
            }
        });
        findViewById(R.id.vCityClickArea).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCityListener != null) {
                    onClickCityListener.onClickCity();
                }
            }
        });
    }

    public EditText getEditTextSearch() {
        return editTextSearch;
    }

    public void setOnButton(OnButtonListener listener) {
        onButtonListener = listener;
    }

    public void setClickCity(OnClickCityListener listener) {
        onClickCityListener = listener;
    }

    public void setCityName(String cityName) {
        tvCityName.setText(cityName);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
        }
        // Dropping focus after hiding the keyboard leaves the field without a cursor.
        editTextSearch.clearFocus();
    }
}
