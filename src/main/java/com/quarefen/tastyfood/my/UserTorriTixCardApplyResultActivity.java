/*
 * Shows the outcome of a card application. linkUiVar finds the image, title, message and confirm
 * views, and bindListener makes this activity the click handler for back and confirm. Both of
 * those simply finish the screen. Nothing in this class fills the result views, so they show what
 * the layout gives them.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

public class UserTorriTixCardApplyResultActivity extends FLActivity implements
		View.OnClickListener {

	private ImageButton backButton;
	private ImageView resultImage;
	private TextView resultTitle, resultMessage, confirmButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_torritix_card_apply_result);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.cardBtnBack);
		resultImage = (ImageView) findViewById(R.id.cardImageCardApplyResult);
		resultTitle = (TextView) findViewById(R.id.cardTvCardApplyResultTitle);
		resultMessage = (TextView) findViewById(R.id.cardTvCardApplyResultMessage);
		confirmButton = (TextView) findViewById(R.id.cardTvCardApplyResultConfirm);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {

	}

	@Override
	public void onClick(View v) {
		// Back and confirm share one case, so either one just closes the screen.
		switch (v.getId()) {
		case R.id.cardBtnBack:
		case R.id.cardTvCardApplyResultConfirm:
			finish();
			break;
		default:
			break;
		}
	}

}
