/*
 * Regroups an EditText while the user types, placing a space as the groupSize-th character of each
 * of the first three groups and moving the cursor to match, then enables the submit view by
 * length. The setText call re-enters onTextChanged, which finds the text already grouped and
 * stops.
 */
package com.quarefen.tastyfood.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入时每 groupSize 位插入一个空格，并按长度控制提交按钮
 */
public class PhoneTextWatcher implements TextWatcher {

	private EditText editText;
	private TextView submitView;
	private int groupSize;
	public PhoneTextWatcher(EditText editText,TextView submitView,int groupSize){
		this.editText = editText;
		this.submitView = submitView;
		this.groupSize = groupSize;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s==null||s.length()==0) return;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			// A space is kept only where a group ends; any other space is dropped and regrouped.
			if (s.charAt(i) == ' ' && sb.length() + 1 != groupSize && sb.length() + 1 != groupSize * 2 && sb.length() + 1 != groupSize * 3) {
				continue;
			}
			sb.append(s.charAt(i));
			// The space goes before the character just added, so with groupSize 4 the input
			// 1234567 becomes 123 456 7.
			if((sb.length()==groupSize||sb.length()==groupSize*2||sb.length()==groupSize*3)&&sb.charAt(sb.length()-1)!=' ') {
				sb.insert(sb.length()-1, ' ');
			}
		}
		if (!sb.toString().equals(s.toString())) {
			int index = start + 1;
			// Typing 4 after 123 gives 123 4 with a space at start 3, so the cursor skips to 5; on
			// a delete it steps back instead.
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
	@Override
	public void afterTextChanged(Editable s) {
		int length = s.toString().replace(" ", "").length();
		// groupSize 4 always enables the view; otherwise 12 or 16 non-space characters are needed.
		if(length==12 || length==16|| groupSize==4)submitView.setEnabled(true);
		else submitView.setEnabled(false);
	}

}
