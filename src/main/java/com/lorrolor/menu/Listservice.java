/*
 * Shows the chat groups stored locally for one user and opens the chosen conversation. onCreate
 * resolves the user id from the launching Intent, building a guest id when the "useridchat" extra
 * is "0". It then loads that user's groups from the database into the static list and binds the
 * adapter. Because the list, adapter, database helper and user id are static, other code can call
 * refresh() to reload the rows. Tapping a row starts Chat with that group's details and closes
 * this screen.
 */
package com.lorrolor.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.entity.ChatGrouplist;
import com.lorrolor.R;
import com.lorrolor.cache.Receivechat;
import com.lorrolor.db.ContrastedDbHelper;
import com.lorrolor.dbservice.LorrolorDbhelper;
import com.lorrolor.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Listservice extends Activity {
    /**
     * 用户列表标识
     */
    public static int ListS = 1;
    /**
     * 用户ID
     */
    static String userid = null;
    /**
     * 页面销毁标识
     */
    public static int mlistservice = 0;
    MyListView myListView;
    /**
     * 返回
     */
    ImageView sdt_list_back;

    /**
     * 列表
     */
    static List<ChatGrouplist> mlist;
    /**
     * 适配
     */
    static SdkListadapter sdkListadapter;
    /**
     * 数据库
     */
    static ContrastedDbHelper ch;
    /**
     * Wraps ch; both are recreated on each onCreate, and refresh() queries this static instance.
     */
    static LorrolorDbhelper ndb;
    /**
     * 判断是游客还是离线
     */
    String useridchat;
    Boolean mface = true;
    /**
     * Guest account name before the site prefix is added; it is set only on the guest path.
     */
    String userids = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.left);
        // Marks the list screen as created; the field starts at 1.
        ListS = 0;
        ch = new ContrastedDbHelper(this);
        ndb = new LorrolorDbhelper(ch);
        Intent ti = getIntent();
        useridchat = ti.getStringExtra("useridchat");
        // The constant-first equals is null-safe, so a missing extra takes the offline branch.
        if ("0".equals(useridchat)) {// 游客登录
            try {
                userids = ti.getStringExtra("userid");
                // A missing userid extra, an empty one, and any exception while reading it all
                // fall back to the same guest name.
                if (userids == null) {
                    userids = "guest" + Receivechat.getOnly(Listservice.this);// 以设备号为登录
                } else if ("".equals(userids)) {
                    userids = "guest" + Receivechat.getOnly(Listservice.this);// 以设备号为登录
                }
            } catch (Exception e) {
                userids = "guest" + Receivechat.getOnly(Listservice.this);// 以设备号为登录
            }
            // For example, site id "s1" and guest name "guest123" give "s1_ISME9754_guest123".
            userid = Receivechat.Getsiteid(Listservice.this) + "_ISME9754_" + userids;
        } else {// 离线登录
            // Taken as is, with no fallback, unlike the guest branch.
            userid = ti.getStringExtra("userid");
        }
        mlist = new ArrayList<ChatGrouplist>();

        // Filled before InitView, so the adapter has rows on its first layout.
        mlist.addAll(ndb.selectChatGroup(userid));
        InitView();
    }

    /**
     * 刷新列表
     */
    public static void refresh() {
        // Does nothing until onCreate has run. onDestroy does not clear these statics, so after
        // the screen closes this still reloads the last list.
        if (mlist != null && sdkListadapter != null) {
            mlist.clear();
            mlist.addAll(ndb.selectChatGroup(userid));
            // notifyDataSetChanged updates the list view, so callers should invoke refresh() on
            // the UI thread.
            sdkListadapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化控件
     */
    private void InitView() {
        sdt_list_back = (ImageView) findViewById(R.id.sdt_list_back);
        myListView = (MyListView) findViewById(R.id.sdk_service_list);
        sdt_list_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        sdkListadapter = new SdkListadapter();
        myListView.setAdapter(sdkListadapter);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent inte = new Intent(Listservice.this, Chat.class);
                // 列表头部占一个位置
                ChatGrouplist cg = mlist.get(position - 1);
                // Chat receives the group's fields as extras, and "useridup" is always "1" from
                // this screen.
                inte.putExtra("sellerid", cg.getSellerid());
                inte.putExtra("userid", cg.getUserid());
                inte.putExtra("useridup", "1");
                inte.putExtra("settingid", cg.getSettingid());
                inte.putExtra("group", cg.getMgroup());
                inte.putExtra("id", cg.getId());
                inte.putExtra("imageurl", cg.getImageurl());
                inte.putExtra("currency",cg.getCurrency());
                inte.putExtra("price",cg.getPrice());
                inte.putExtra("stock",cg.getStock());
                inte.putExtra("category",cg.getCategory());
                inte.putExtra("name",cg.getName());
                inte.putExtra("username",cg.getUsername());

                Listservice.this.startActivity(inte);
                // finish() removes this screen from the back stack, so going back from Chat does
                // not return here.
                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only raises the flag; the static list and adapter stay set.
        mlistservice = 1;

    }

    /**
     * 列表适配器
     */
    class SdkListadapter extends BaseAdapter {

        public SdkListadapter() {

        }

        @Override
        public int getCount() {
            // Equivalent to mlist.size(). mlist must be non-null, which onCreate ensures before
            // the adapter is created.
            return mlist.isEmpty() ? 0 : mlist.size();
        }

        @Override
        public Object getItem(int position) {

            // No item is returned here; the click handler reads mlist directly instead.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            if (convertView == null) {
                // Inflated with a null parent. The holder stored in the tag spares findViewById
                // calls when a row is recycled.
                convertView = LayoutInflater.from(Listservice.this).inflate(R.layout.setrvice_item, null);
                mHolder = new ViewHolder();
                mHolder.sdk_service_name = (TextView) convertView.findViewById(R.id.sdk_service_name);
                mHolder.n_text1_total = (TextView) convertView.findViewById(R.id.sdk_service_total);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            mHolder.sdk_service_name.setText(mlist.get(position).getMgroup());
            int total = (mlist.get(position).getTotal());
            // Reset first because a recycled row may still show the previous row's count; the
            // badge appears only when the total is above zero.
            mHolder.n_text1_total.setVisibility(View.INVISIBLE);
            if (total > 0) {
                String count = String.valueOf(total);
                mHolder.n_text1_total.setText(count);
                mHolder.n_text1_total.setVisibility(View.VISIBLE);
            }

            return convertView;

        }

        class ViewHolder {
            /**
             * 名字
             */
            private TextView sdk_service_name;
            /**
             * 总数
             */
            private TextView n_text1_total;
        }

    }
}
