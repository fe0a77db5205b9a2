/*
 * Shows the user's messages in a pull-to-refresh list; onCreate looks up the views, binds the back
 * button, then wraps the list in a UserMessageListView and starts its first refresh.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.widget.ImageButton;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserMessageListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.MessageCenterBackListener;

public class UserMessageCenter extends FLActivity
{
  private final String className = "UserMessageCenter";
  private ImageButton backButton;
  private PullToRefreshListView messagePullList;
  private UserMessageListView messageListView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TAG = "UserMessageCenter";
    setContentView(R.layout.activity_message_center);
    linkUiVar();
    bindListener();
    ensureUi();
  }

  public void linkUiVar() {
    this.backButton = ((ImageButton)findViewById(R.id.btn_message_center_btn_back));
    this.messagePullList = ((PullToRefreshListView)findViewById(R.id.listview_message_center));
  }

  public void bindListener()
  {
    this.backButton.setOnClickListener(new MessageCenterBackListener(this));
  }

  public void ensureUi()
  {
    // Mode.BOTH allows pulling from both the top and the bottom; the mode is set before the
    // wrapper is built around the list.
    this.messagePullList.setMode(PullToRefreshBase.Mode.BOTH);
    // The wrapper gets the pull list and this activity, and refresh starts the first load.
    this.messageListView = new UserMessageListView(this.messagePullList, this);
    this.messageListView.refresh();
  }
}
