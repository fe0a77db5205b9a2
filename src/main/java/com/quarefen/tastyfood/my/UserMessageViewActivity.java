/*
 * Displays one message whose type name, creation time and body arrive as Intent extras, reading
 * them before the views are filled. The back button listener is attached in ensureUi, since
 * bindListener is empty.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.MessageViewBackListener;

public class UserMessageViewActivity extends FLActivity
{
  private final String className = "UserMessageViewActivity";
  private ImageButton backButton;
  private TextView typeNameText;
  private TextView createTimeText;
  private TextView messageText;
  private String typeName;
  private String createTime;
  private String message;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    TAG = "UserMessageViewActivity";
    setContentView(R.layout.activity_message_view);
    Intent i = getIntent();
    // A missing extra leaves the field null, and setText then shows an empty view.
    this.typeName = i.getStringExtra("typeNameStr");
    this.createTime = i.getStringExtra("createTimeStr");
    this.message = i.getStringExtra("messageStr");
    linkUiVar();
    bindListener();
    ensureUi();
  }

  public void linkUiVar() {
    this.backButton = ((ImageButton)findViewById(R.id.btn_message_view_btn_back));
    this.typeNameText = ((TextView)findViewById(R.id.txt_message_view_type_name));
    this.createTimeText = ((TextView)findViewById(R.id.txt_message_view_create_time));
    this.messageText = ((TextView)findViewById(R.id.txt_message_view_message));
  }

  public void bindListener() {
  }

  /**
   * Fills the three text views from the extras read in onCreate and binds the back button.
   */
  public void ensureUi() {
    this.typeNameText.setText(this.typeName);
    this.createTimeText.setText(this.createTime);
    this.messageText.setText(this.message);
    this.backButton.setOnClickListener(new MessageViewBackListener(this));
  }
}
