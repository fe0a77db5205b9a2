/*
 * Lists the exchange and return goods of one order, identified by the "id" and "token" extras. The
 * list is built in onResume rather than onCreate, so each time the screen comes back to the front
 * a new list wrapper is created and refreshed.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserOrderChangeOrReturnGoodsListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.OrderChangeBackListener;

public class UserOrderChangeOrReturnActivity extends FLActivity
{
  private final String className = "UserOrderChangeOrReturnActivity";
  private ImageButton backButton;
  private PullToRefreshListView pullList;
  UserOrderChangeOrReturnGoodsListView goodsListView;
  private int orderId;
  private String token;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    TAG = "UserOrderChangeOrReturnActivity";
    setContentView(R.layout.activity_order_change_or_return);
    Intent i = getIntent();
    // Reads the lowercase "id" key and defaults to 0 when it is absent.
    this.orderId = i.getIntExtra("id", 0);
    this.token = i.getStringExtra("token");
    linkUiVar();
    bindListener();
  }

  public void linkUiVar() {
    this.backButton = ((ImageButton)findViewById(R.id.btn_order_change_or_return_back));
    this.pullList = ((PullToRefreshListView)findViewById(R.id.listview_order_change_or_return));
    // Only pulling from the start is allowed, so the list refreshes from the top.
    this.pullList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
  }

  public void bindListener()
  {
    this.backButton.setOnClickListener(new OrderChangeBackListener(this));
  }

  protected void onResume()
  {
    super.onResume();
    ensureUi();
  }

  /**
   * Creates a new wrapper on every call and reloads it with the stored order id and token.
   */
  public void ensureUi()
  {
    this.goodsListView = new UserOrderChangeOrReturnGoodsListView(this.pullList, this);
    this.goodsListView.refresh(this.orderId, this.token);
  }
}
