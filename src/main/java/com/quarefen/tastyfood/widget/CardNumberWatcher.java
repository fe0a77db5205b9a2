/*
 * Reformats the text of an EditText into space-separated groups while it is edited, keeps the
 * cursor next to the edited character, and enables an action view when the digit count allows.
 * onTextChanged rewrites the text, and afterTextChanged then sets the action view's enabled state.
 */
package com.quarefen.tastyfood.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class CardNumberWatcher implements TextWatcher {

	/**
	 * 编辑框
	 */
	private EditText editText;

	/**
	 * 完成控件
	 */
	private TextView actionView;

	/**
	 * 每组多少个字符
	 */
	private int groupSize;

	public CardNumberWatcher(EditText editText, TextView actionView,
			int groupSize) {
		this.editText = editText;
		this.actionView = actionView;
		this.groupSize = groupSize;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s == null || s.length() == 0) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			// A space is kept only where a group ends; any other space is dropped and regrouped.
			if (s.charAt(i) == ' ' && sb.length() + 1 != groupSize && sb.length() + 1 != groupSize * 2 && sb.length() + 1 != groupSize * 3) {
				continue;
			}
			sb.append(s.charAt(i));
			// The space goes in before the last char appended when the length reaches groupSize,
			// twice or three times it, so each group holds groupSize - 1 chars: with groupSize 4,
			// "1234" becomes "123 4".
			if ((sb.length() == groupSize || sb.length() == groupSize * 2 || sb.length() == groupSize * 3)
					&& sb.charAt(sb.length() - 1) != ' ') {
				sb.insert(sb.length() - 1, ' ');
			}
		}
		// setText calls back into this method with text that is already grouped and rebuilds to
		// the same string, so this check ends the recursion.
		if (!sb.toString().equals(s.toString())) {
			// Typing "4" after "123" gives start 3 and before 0; "123 4" has a space at 3, so
			// index becomes 5, the end.
			int index = start + 1;
			if (start < sb.length() && sb.charAt(start) == ' ') {
				if (before == 0) {
					index++;
				} else {
					index--;
				}
			} else {
				if (before == 1) {
					index--;
				}
			}
			editText.setText(sb.toString());
			editText.setSelection(Math.min(index, sb.length()));
		}
	}

	/**
	 * 去掉空格后为12或16位，或每组4个字符时，完成控件可用
	 */
	@Override
	public void afterTextChanged(Editable s) {
		int length = s.toString().replace(" ", "").length();
		if (length == 12 || length == 16 || groupSize == 4) {
			actionView.setEnabled(true);
		} else {
			actionView.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

}
