package com.quarefen.tastyfood.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/** Builds a SpannableString: set the text, then colour parts of it. */
public class Handler_TextStyle {

	private SpannableString spannableString;

	public void setString(String text) {
		spannableString = new SpannableString(text);
	}

	/** Colours the characters from start (inclusive) to end (exclusive). */
	public void setForegroundColor(int color, int start, int end) {
		spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/** Shades the background of the characters from start (inclusive) to end (exclusive). */
	public void setBackgroundColor(int color, int start, int end) {
		spannableString.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public SpannableString getSpannableString() {
		return spannableString;
	}
}
