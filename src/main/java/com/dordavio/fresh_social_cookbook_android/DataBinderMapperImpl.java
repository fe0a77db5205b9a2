/*
 * Maps this module's layouts and tag strings to their binding classes, so the androidx data
 * binding library can build a binding for an inflated view. A SparseIntArray turns an R.layout id
 * into a dense internal id from 1 to 75. getDataBinder then sends that id to one of two switch
 * methods covering at most 50 ids each, and each case checks the root view's tag before it
 * constructs the binding. Two nested holder classes keep the reverse tables, tag to layout id and
 * variable id to name, and fill them only on first use. Unknown layouts get null or 0, and the
 * library's base adapter mapper is named as the one dependency.
 */
package com.dordavio.fresh_social_cookbook_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityApplyCreatorBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityApplyLevelBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityAssociatedGoodsBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityBonusBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityCreatorsListBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityFansListBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityFollowListBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityLoginBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityMessageBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPermissionBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPersonalBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPersonalInfoBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityReportBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivitySignatureBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityStepBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTagListBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTopicBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTransferBalanceBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTransferSucceedBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityWebViewBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogCloseWarnBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogDeleteDraftsLayoutBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogDeleteWarnBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogLoadingBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogPublishBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogReplyBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogShareBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookFragmentDialogReplyPublishBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookFragmentHomeFooterBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookFragmentNoticeBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeStepBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeTitleBarBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookInteractiveMsgItemBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookItemInteractiveBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookItemNoticeBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookMergeTitleBarBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookPreviewActivityBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleEmptyCookbookBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleFooterHomeBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleHeaderBonusBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleHeaderHomeBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemAddFoodBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemAssociatedGoodsBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemBonusBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemChoiceBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemCookbookBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemCookbookNormalBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemCreatorBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemDraftsCookbookBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemDraftsTopicBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFansBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFavoriteBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFollowBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFollowTopicBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFollowTopicSingleImageBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFollowTopicThreeImageBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFollowTopicTwoImageBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemFollowsBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemForumBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemGoodsBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemIngredientGoodsBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemIngredientInfoBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemPreviewStepBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemReplyBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemStepBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemStepTwoItemBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemTopicNormalBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleListItemCreatorBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleNotLoginBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepFiveBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepFourBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepOneBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepThreeBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepTwoBindingImpl;
import com.dordavio.fresh_social_cookbook_android.databinding.ReportPopwindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled in static initializers, so instances hold no state of their own
 * and all instances share the same lookups. The layout set is fixed by the constants and tables
 * below, and the three layout tables must agree with each other for a view to get a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value above 0 as a hit. An internal id of 0 could not be told apart
   * from a layout this mapper does not own.
   */
  private static final int LAYOUT_COOKBOOKACTIVITYAPPLYCREATOR = 1;

  private static final int LAYOUT_COOKBOOKACTIVITYAPPLYLEVEL = 2;

  private static final int LAYOUT_COOKBOOKACTIVITYASSOCIATEDGOODS = 3;

  private static final int LAYOUT_COOKBOOKACTIVITYBONUS = 4;

  private static final int LAYOUT_COOKBOOKACTIVITYCREATORSLIST = 5;

  private static final int LAYOUT_COOKBOOKACTIVITYFANSLIST = 6;

  private static final int LAYOUT_COOKBOOKACTIVITYFOLLOWLIST = 7;

  private static final int LAYOUT_COOKBOOKACTIVITYLOGIN = 8;

  private static final int LAYOUT_COOKBOOKACTIVITYMESSAGE = 9;

  private static final int LAYOUT_COOKBOOKACTIVITYPERMISSION = 10;

  private static final int LAYOUT_COOKBOOKACTIVITYPERSONAL = 11;

  private static final int LAYOUT_COOKBOOKACTIVITYPERSONALINFO = 12;

  private static final int LAYOUT_COOKBOOKACTIVITYREPORT = 13;

  private static final int LAYOUT_COOKBOOKACTIVITYSIGNATURE = 14;

  private static final int LAYOUT_COOKBOOKACTIVITYSTEP = 15;

  private static final int LAYOUT_COOKBOOKACTIVITYTAGLIST = 16;

  private static final int LAYOUT_COOKBOOKACTIVITYTOPIC = 17;

  private static final int LAYOUT_COOKBOOKACTIVITYTRANSFERBALANCE = 18;

  private static final int LAYOUT_COOKBOOKACTIVITYTRANSFERSUCCEED = 19;

  private static final int LAYOUT_COOKBOOKACTIVITYWEBVIEW = 20;

  /**
   * The numbering follows the alphabetical order of the layout names, as in the lookup below, not
   * a grouping by kind. That is why the dialog layouts take 21 to 27, directly after the activity
   * layouts ending at 20. A new layout needs an unused id and a case in the switch method whose
   * group of 50 covers that id.
   */
  private static final int LAYOUT_COOKBOOKDIALOGCLOSEWARN = 21;

  private static final int LAYOUT_COOKBOOKDIALOGDELETEDRAFTSLAYOUT = 22;

  private static final int LAYOUT_COOKBOOKDIALOGDELETEWARN = 23;

  private static final int LAYOUT_COOKBOOKDIALOGLOADING = 24;

  private static final int LAYOUT_COOKBOOKDIALOGPUBLISH = 25;

  private static final int LAYOUT_COOKBOOKDIALOGREPLY = 26;

  private static final int LAYOUT_COOKBOOKDIALOGSHARE = 27;

  private static final int LAYOUT_COOKBOOKFRAGMENTDIALOGREPLYPUBLISH = 28;

  private static final int LAYOUT_COOKBOOKFRAGMENTHOMEFOOTER = 29;

  private static final int LAYOUT_COOKBOOKFRAGMENTNOTICE = 30;

  /**
   * Ids 31, 32 and 36 (this one, INCLUDETITLEBAR and MERGETITLEBAR) are the only ones with cases
   * in the View[] overload of getDataBinder. Their bindings are also built from a one-element
   * array on the single-view path.
   */
  private static final int LAYOUT_COOKBOOKINCLUDESTEP = 31;

  private static final int LAYOUT_COOKBOOKINCLUDETITLEBAR = 32;

  private static final int LAYOUT_COOKBOOKINTERACTIVEMSGITEM = 33;

  private static final int LAYOUT_COOKBOOKITEMINTERACTIVE = 34;

  private static final int LAYOUT_COOKBOOKITEMNOTICE = 35;

  private static final int LAYOUT_COOKBOOKMERGETITLEBAR = 36;

  private static final int LAYOUT_COOKBOOKPREVIEWACTIVITY = 37;

  /**
   * Ids 38 to 69 cover the recycle layouts, the largest block. It crosses the boundary between 50
   * and 51, so its cases are split across both switch methods.
   */
  private static final int LAYOUT_COOKBOOKRECYCLEEMPTYCOOKBOOK = 38;

  private static final int LAYOUT_COOKBOOKRECYCLEFOOTERHOME = 39;

  private static final int LAYOUT_COOKBOOKRECYCLEHEADERBONUS = 40;

  private static final int LAYOUT_COOKBOOKRECYCLEHEADERHOME = 41;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMADDFOOD = 42;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMASSOCIATEDGOODS = 43;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMBONUS = 44;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMCHOICE = 45;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMCOOKBOOK = 46;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMCOOKBOOKNORMAL = 47;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMCREATOR = 48;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMDRAFTSCOOKBOOK = 49;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMDRAFTSTOPIC = 50;

  /**
   * Ids from 51 up are routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1, while 50
   * and below give 0.
   */
  private static final int LAYOUT_COOKBOOKRECYCLEITEMFANS = 51;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMFAVORITE = 52;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMFOLLOW = 53;

  /**
   * FOLLOWS holds 58 although it is declared before FOLLOWTOPIC, which holds 54. The numbers
   * follow the sort order of the layout names, and cookbook_recycle_item_follow_topic sorts before
   * cookbook_recycle_item_follows because '_' (0x5F) is below 's' (0x73). Declaration order means
   * nothing here; only unique values within 1 to 75 matter.
   */
  private static final int LAYOUT_COOKBOOKRECYCLEITEMFOLLOWS = 58;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPIC = 54;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICSINGLEIMAGE = 55;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICTHREEIMAGE = 56;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICTWOIMAGE = 57;

  /**
   * Numbering picks up at 59 after the out-of-sequence 58 above. Each value from 54 to 59 is still
   * used exactly once.
   */
  private static final int LAYOUT_COOKBOOKRECYCLEITEMFORUM = 59;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMGOODS = 60;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMINGREDIENTGOODS = 61;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMINGREDIENTINFO = 62;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMPREVIEWSTEP = 63;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMREPLY = 64;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMSTEP = 65;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMSTEPTWOITEM = 66;

  private static final int LAYOUT_COOKBOOKRECYCLEITEMTOPICNORMAL = 67;

  private static final int LAYOUT_COOKBOOKRECYCLELISTITEMCREATOR = 68;

  private static final int LAYOUT_COOKBOOKRECYCLENOTLOGIN = 69;

  private static final int LAYOUT_COOKBOOKVIEWEDITSTEPFIVE = 70;

  private static final int LAYOUT_COOKBOOKVIEWEDITSTEPFOUR = 71;

  private static final int LAYOUT_COOKBOOKVIEWEDITSTEPONE = 72;

  private static final int LAYOUT_COOKBOOKVIEWEDITSTEPTHREE = 73;

  private static final int LAYOUT_COOKBOOKVIEWEDITSTEPTWO = 74;

  /**
   * 75 is the highest internal id. In groups of 50, ids 51 to 75 land in the second switch method,
   * which leaves room for 25 more before an id of 101 would give a method index of 2, and no case
   * in getDataBinder handles that index.
   */
  private static final int LAYOUT_REPORTPOPWINDOW = 75;

  /**
   * Maps R.layout ids, which are large and arbitrary, to the small internal ids above so the
   * switches can use compact case labels. The initial capacity of 75 equals the number of puts
   * below, so the backing arrays never grow. Keys are kept sorted and get is a binary search that
   * returns 0 for a layout not listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Each
    // LAYOUT_ constant appears exactly once as a value, so resource ids and internal ids
    // correspond one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_apply_creator, LAYOUT_COOKBOOKACTIVITYAPPLYCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_apply_level, LAYOUT_COOKBOOKACTIVITYAPPLYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_associated_goods, LAYOUT_COOKBOOKACTIVITYASSOCIATEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_bonus, LAYOUT_COOKBOOKACTIVITYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_creators_list, LAYOUT_COOKBOOKACTIVITYCREATORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_fans_list, LAYOUT_COOKBOOKACTIVITYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_follow_list, LAYOUT_COOKBOOKACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_login, LAYOUT_COOKBOOKACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_message, LAYOUT_COOKBOOKACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_permission, LAYOUT_COOKBOOKACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_personal, LAYOUT_COOKBOOKACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_personal_info, LAYOUT_COOKBOOKACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_report, LAYOUT_COOKBOOKACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_signature, LAYOUT_COOKBOOKACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_step, LAYOUT_COOKBOOKACTIVITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_tag_list, LAYOUT_COOKBOOKACTIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_topic, LAYOUT_COOKBOOKACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_transfer_balance, LAYOUT_COOKBOOKACTIVITYTRANSFERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_transfer_succeed, LAYOUT_COOKBOOKACTIVITYTRANSFERSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity_web_view, LAYOUT_COOKBOOKACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_close_warn, LAYOUT_COOKBOOKDIALOGCLOSEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_delete_drafts_layout, LAYOUT_COOKBOOKDIALOGDELETEDRAFTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_delete_warn, LAYOUT_COOKBOOKDIALOGDELETEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_loading, LAYOUT_COOKBOOKDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_publish, LAYOUT_COOKBOOKDIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_reply, LAYOUT_COOKBOOKDIALOGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_dialog_share, LAYOUT_COOKBOOKDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_fragment_dialog_reply_publish, LAYOUT_COOKBOOKFRAGMENTDIALOGREPLYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_fragment_home_footer, LAYOUT_COOKBOOKFRAGMENTHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_fragment_notice, LAYOUT_COOKBOOKFRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_include_step, LAYOUT_COOKBOOKINCLUDESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_include_title_bar, LAYOUT_COOKBOOKINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_interactive_msg_item, LAYOUT_COOKBOOKINTERACTIVEMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_item_interactive, LAYOUT_COOKBOOKITEMINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_item_notice, LAYOUT_COOKBOOKITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_merge_title_bar, LAYOUT_COOKBOOKMERGETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_preview_activity, LAYOUT_COOKBOOKPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_empty_cookbook, LAYOUT_COOKBOOKRECYCLEEMPTYCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_footer_home, LAYOUT_COOKBOOKRECYCLEFOOTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_header_bonus, LAYOUT_COOKBOOKRECYCLEHEADERBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_header_home, LAYOUT_COOKBOOKRECYCLEHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_add_food, LAYOUT_COOKBOOKRECYCLEITEMADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_associated_goods, LAYOUT_COOKBOOKRECYCLEITEMASSOCIATEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_bonus, LAYOUT_COOKBOOKRECYCLEITEMBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_choice, LAYOUT_COOKBOOKRECYCLEITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_cookbook, LAYOUT_COOKBOOKRECYCLEITEMCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_cookbook_normal, LAYOUT_COOKBOOKRECYCLEITEMCOOKBOOKNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_creator, LAYOUT_COOKBOOKRECYCLEITEMCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_drafts_cookbook, LAYOUT_COOKBOOKRECYCLEITEMDRAFTSCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_drafts_topic, LAYOUT_COOKBOOKRECYCLEITEMDRAFTSTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_fans, LAYOUT_COOKBOOKRECYCLEITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_favorite, LAYOUT_COOKBOOKRECYCLEITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_follow, LAYOUT_COOKBOOKRECYCLEITEMFOLLOW);
    // The follow_topic entries are put before follows, matching name order. Put order has no
    // effect on a SparseIntArray, which orders entries by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_follow_topic, LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_follow_topic_single_image, LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_follow_topic_three_image, LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICTHREEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_follow_topic_two_image, LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICTWOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_follows, LAYOUT_COOKBOOKRECYCLEITEMFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_forum, LAYOUT_COOKBOOKRECYCLEITEMFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_goods, LAYOUT_COOKBOOKRECYCLEITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_ingredient_goods, LAYOUT_COOKBOOKRECYCLEITEMINGREDIENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_ingredient_info, LAYOUT_COOKBOOKRECYCLEITEMINGREDIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_preview_step, LAYOUT_COOKBOOKRECYCLEITEMPREVIEWSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_reply, LAYOUT_COOKBOOKRECYCLEITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_step, LAYOUT_COOKBOOKRECYCLEITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_step_two_item, LAYOUT_COOKBOOKRECYCLEITEMSTEPTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_item_topic_normal, LAYOUT_COOKBOOKRECYCLEITEMTOPICNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_list_item_creator, LAYOUT_COOKBOOKRECYCLELISTITEMCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_recycle_not_login, LAYOUT_COOKBOOKRECYCLENOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_view_edit_step_five, LAYOUT_COOKBOOKVIEWEDITSTEPFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_view_edit_step_four, LAYOUT_COOKBOOKVIEWEDITSTEPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_view_edit_step_one, LAYOUT_COOKBOOKVIEWEDITSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_view_edit_step_three, LAYOUT_COOKBOOKVIEWEDITSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_view_edit_step_two, LAYOUT_COOKBOOKVIEWEDITSTEPTWO);
    // Last of the 75 entries. report_popwindow has no cookbook_ prefix and sorts after every
    // cookbook_ name, since 'r' follows 'c', which is why it holds the top id 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_popwindow, LAYOUT_REPORTPOPWINDOW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag, so
   * here the tag either matches the exact string for the layout or the method throws. Each id from
   * 1 to 50 has a case that returns or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_COOKBOOKACTIVITYAPPLYCREATOR: {
        // The expected tag is the layout name in the form layout/<name>_0. equals is called on the
        // string literal, so a tag of another type, such as an Integer, just fails to match and
        // leads to the exception below rather than a ClassCastException.
        if ("layout/cookbook_activity_apply_creator_0".equals(tag)) {
          return new CookbookActivityApplyCreatorBindingImpl(component, view);
        }
        // A mismatch means the view's tag does not belong to the layout id it was passed with, for
        // example a view from another layout paired with this id. The message includes the
        // received tag so the two can be compared.
        throw new IllegalArgumentException("The tag for cookbook_activity_apply_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYAPPLYLEVEL: {
        if ("layout/cookbook_activity_apply_level_0".equals(tag)) {
          return new CookbookActivityApplyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_apply_level is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYASSOCIATEDGOODS: {
        if ("layout/cookbook_activity_associated_goods_0".equals(tag)) {
          return new CookbookActivityAssociatedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_associated_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYBONUS: {
        if ("layout/cookbook_activity_bonus_0".equals(tag)) {
          return new CookbookActivityBonusBindingImpl(component, view);
        }
        // Every case is wrapped in braces and ends in either a return or a throw, so none falls
        // through into the next label.
        throw new IllegalArgumentException("The tag for cookbook_activity_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYCREATORSLIST: {
        if ("layout/cookbook_activity_creators_list_0".equals(tag)) {
          return new CookbookActivityCreatorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_creators_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYFANSLIST: {
        if ("layout/cookbook_activity_fans_list_0".equals(tag)) {
          return new CookbookActivityFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYFOLLOWLIST: {
        if ("layout/cookbook_activity_follow_list_0".equals(tag)) {
          return new CookbookActivityFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYLOGIN: {
        if ("layout/cookbook_activity_login_0".equals(tag)) {
          return new CookbookActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYMESSAGE: {
        if ("layout/cookbook_activity_message_0".equals(tag)) {
          return new CookbookActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYPERMISSION: {
        if ("layout/cookbook_activity_permission_0".equals(tag)) {
          return new CookbookActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYPERSONAL: {
        if ("layout/cookbook_activity_personal_0".equals(tag)) {
          return new CookbookActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYPERSONALINFO: {
        if ("layout/cookbook_activity_personal_info_0".equals(tag)) {
          return new CookbookActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYREPORT: {
        if ("layout/cookbook_activity_report_0".equals(tag)) {
          return new CookbookActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYSIGNATURE: {
        if ("layout/cookbook_activity_signature_0".equals(tag)) {
          return new CookbookActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYSTEP: {
        if ("layout/cookbook_activity_step_0".equals(tag)) {
          return new CookbookActivityStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_step is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYTAGLIST: {
        if ("layout/cookbook_activity_tag_list_0".equals(tag)) {
          return new CookbookActivityTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYTOPIC: {
        if ("layout/cookbook_activity_topic_0".equals(tag)) {
          return new CookbookActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYTRANSFERBALANCE: {
        if ("layout/cookbook_activity_transfer_balance_0".equals(tag)) {
          return new CookbookActivityTransferBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_transfer_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYTRANSFERSUCCEED: {
        if ("layout/cookbook_activity_transfer_succeed_0".equals(tag)) {
          return new CookbookActivityTransferSucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_transfer_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKACTIVITYWEBVIEW: {
        if ("layout/cookbook_activity_web_view_0".equals(tag)) {
          return new CookbookActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGCLOSEWARN: {
        if ("layout/cookbook_dialog_close_warn_0".equals(tag)) {
          return new CookbookDialogCloseWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_close_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGDELETEDRAFTSLAYOUT: {
        if ("layout/cookbook_dialog_delete_drafts_layout_0".equals(tag)) {
          return new CookbookDialogDeleteDraftsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_delete_drafts_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGDELETEWARN: {
        if ("layout/cookbook_dialog_delete_warn_0".equals(tag)) {
          return new CookbookDialogDeleteWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_delete_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGLOADING: {
        if ("layout/cookbook_dialog_loading_0".equals(tag)) {
          return new CookbookDialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGPUBLISH: {
        if ("layout/cookbook_dialog_publish_0".equals(tag)) {
          return new CookbookDialogPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGREPLY: {
        if ("layout/cookbook_dialog_reply_0".equals(tag)) {
          return new CookbookDialogReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKDIALOGSHARE: {
        if ("layout/cookbook_dialog_share_0".equals(tag)) {
          return new CookbookDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_dialog_share is invalid. Received: " + tag);
      }
      // Fragment layouts (28 to 30) go through the same single-view path as activity and dialog
      // layouts. Nothing in this mapper depends on what kind of screen inflated the view.
      case  LAYOUT_COOKBOOKFRAGMENTDIALOGREPLYPUBLISH: {
        if ("layout/cookbook_fragment_dialog_reply_publish_0".equals(tag)) {
          return new CookbookFragmentDialogReplyPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_fragment_dialog_reply_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKFRAGMENTHOMEFOOTER: {
        if ("layout/cookbook_fragment_home_footer_0".equals(tag)) {
          return new CookbookFragmentHomeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_fragment_home_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKFRAGMENTNOTICE: {
        if ("layout/cookbook_fragment_notice_0".equals(tag)) {
          return new CookbookFragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_fragment_notice is invalid. Received: " + tag);
      }
      // This binding's constructor takes an array of root views, so the single view is wrapped in
      // a one-element array. The View[] overload of getDataBinder handles the same layout and
      // passes the caller's array through unchanged.
      case  LAYOUT_COOKBOOKINCLUDESTEP: {
        if ("layout/cookbook_include_step_0".equals(tag)) {
          return new CookbookIncludeStepBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cookbook_include_step is invalid. Received: " + tag);
      }
      // Same wrapping as above. cookbook_include_title_bar is one of the three layouts whose
      // binding is built from a View array.
      case  LAYOUT_COOKBOOKINCLUDETITLEBAR: {
        if ("layout/cookbook_include_title_bar_0".equals(tag)) {
          return new CookbookIncludeTitleBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cookbook_include_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKINTERACTIVEMSGITEM: {
        if ("layout/cookbook_interactive_msg_item_0".equals(tag)) {
          return new CookbookInteractiveMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_interactive_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKITEMINTERACTIVE: {
        if ("layout/cookbook_item_interactive_0".equals(tag)) {
          return new CookbookItemInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_item_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKITEMNOTICE: {
        if ("layout/cookbook_item_notice_0".equals(tag)) {
          return new CookbookItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_item_notice is invalid. Received: " + tag);
      }
      // The single-view path sees only the one view it was given. Callers holding several root
      // views for this layout reach the array overload instead, where these three layouts have
      // their own cases.
      case  LAYOUT_COOKBOOKMERGETITLEBAR: {
        if ("layout/cookbook_merge_title_bar_0".equals(tag)) {
          return new CookbookMergeTitleBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cookbook_merge_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKPREVIEWACTIVITY: {
        if ("layout/cookbook_preview_activity_0".equals(tag)) {
          return new CookbookPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_preview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEEMPTYCOOKBOOK: {
        if ("layout/cookbook_recycle_empty_cookbook_0".equals(tag)) {
          return new CookbookRecycleEmptyCookbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_empty_cookbook is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEFOOTERHOME: {
        if ("layout/cookbook_recycle_footer_home_0".equals(tag)) {
          return new CookbookRecycleFooterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_footer_home is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEHEADERBONUS: {
        if ("layout/cookbook_recycle_header_bonus_0".equals(tag)) {
          return new CookbookRecycleHeaderBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_header_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEHEADERHOME: {
        if ("layout/cookbook_recycle_header_home_0".equals(tag)) {
          return new CookbookRecycleHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMADDFOOD: {
        if ("layout/cookbook_recycle_item_add_food_0".equals(tag)) {
          return new CookbookRecycleItemAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_add_food is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMASSOCIATEDGOODS: {
        if ("layout/cookbook_recycle_item_associated_goods_0".equals(tag)) {
          return new CookbookRecycleItemAssociatedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_associated_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMBONUS: {
        if ("layout/cookbook_recycle_item_bonus_0".equals(tag)) {
          return new CookbookRecycleItemBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMCHOICE: {
        if ("layout/cookbook_recycle_item_choice_0".equals(tag)) {
          return new CookbookRecycleItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMCOOKBOOK: {
        if ("layout/cookbook_recycle_item_cookbook_0".equals(tag)) {
          return new CookbookRecycleItemCookbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_cookbook is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMCOOKBOOKNORMAL: {
        if ("layout/cookbook_recycle_item_cookbook_normal_0".equals(tag)) {
          return new CookbookRecycleItemCookbookNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_cookbook_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMCREATOR: {
        if ("layout/cookbook_recycle_item_creator_0".equals(tag)) {
          return new CookbookRecycleItemCreatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMDRAFTSCOOKBOOK: {
        if ("layout/cookbook_recycle_item_drafts_cookbook_0".equals(tag)) {
          return new CookbookRecycleItemDraftsCookbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_drafts_cookbook is invalid. Received: " + tag);
      }
      // Id 50 is the last one this method handles. In getDataBinder (50 - 1) / 50 = 0, while id 51
      // gives 50 / 50 = 1 and goes to the other method.
      case  LAYOUT_COOKBOOKRECYCLEITEMDRAFTSTOPIC: {
        if ("layout/cookbook_recycle_item_drafts_topic_0".equals(tag)) {
          return new CookbookRecycleItemDraftsTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_drafts_topic is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50, since every id in that range has a case that
    // returns or throws. getDataBinder never routes such an id here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 75, using the same tag check and the same exception
   * as internalGetViewDataBinding0. A case moved between the two methods would no longer be
   * reached unless the group arithmetic in getDataBinder were changed to match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First id of this group: (51 - 1) / 50 = 1 selects this method.
      case  LAYOUT_COOKBOOKRECYCLEITEMFANS: {
        if ("layout/cookbook_recycle_item_fans_0".equals(tag)) {
          return new CookbookRecycleItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMFAVORITE: {
        if ("layout/cookbook_recycle_item_favorite_0".equals(tag)) {
          return new CookbookRecycleItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMFOLLOW: {
        if ("layout/cookbook_recycle_item_follow_0".equals(tag)) {
          return new CookbookRecycleItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_follow is invalid. Received: " + tag);
      }
      // Cases here run in numeric order, 54 to 57 before 58, not in the order the constants are
      // declared. A switch matches on value, so either order gives the same result.
      case  LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPIC: {
        if ("layout/cookbook_recycle_item_follow_topic_0".equals(tag)) {
          return new CookbookRecycleItemFollowTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_follow_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICSINGLEIMAGE: {
        if ("layout/cookbook_recycle_item_follow_topic_single_image_0".equals(tag)) {
          return new CookbookRecycleItemFollowTopicSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_follow_topic_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICTHREEIMAGE: {
        if ("layout/cookbook_recycle_item_follow_topic_three_image_0".equals(tag)) {
          return new CookbookRecycleItemFollowTopicThreeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_follow_topic_three_image is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMFOLLOWTOPICTWOIMAGE: {
        if ("layout/cookbook_recycle_item_follow_topic_two_image_0".equals(tag)) {
          return new CookbookRecycleItemFollowTopicTwoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_follow_topic_two_image is invalid. Received: " + tag);
      }
      // Id 58, declared earlier than the follow-topic ids but matched here by value after them.
      case  LAYOUT_COOKBOOKRECYCLEITEMFOLLOWS: {
        if ("layout/cookbook_recycle_item_follows_0".equals(tag)) {
          return new CookbookRecycleItemFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMFORUM: {
        if ("layout/cookbook_recycle_item_forum_0".equals(tag)) {
          return new CookbookRecycleItemForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMGOODS: {
        if ("layout/cookbook_recycle_item_goods_0".equals(tag)) {
          return new CookbookRecycleItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMINGREDIENTGOODS: {
        if ("layout/cookbook_recycle_item_ingredient_goods_0".equals(tag)) {
          return new CookbookRecycleItemIngredientGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_ingredient_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMINGREDIENTINFO: {
        if ("layout/cookbook_recycle_item_ingredient_info_0".equals(tag)) {
          return new CookbookRecycleItemIngredientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_ingredient_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMPREVIEWSTEP: {
        if ("layout/cookbook_recycle_item_preview_step_0".equals(tag)) {
          return new CookbookRecycleItemPreviewStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_preview_step is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMREPLY: {
        if ("layout/cookbook_recycle_item_reply_0".equals(tag)) {
          return new CookbookRecycleItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMSTEP: {
        if ("layout/cookbook_recycle_item_step_0".equals(tag)) {
          return new CookbookRecycleItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_step is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMSTEPTWOITEM: {
        if ("layout/cookbook_recycle_item_step_two_item_0".equals(tag)) {
          return new CookbookRecycleItemStepTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_step_two_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLEITEMTOPICNORMAL: {
        if ("layout/cookbook_recycle_item_topic_normal_0".equals(tag)) {
          return new CookbookRecycleItemTopicNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_item_topic_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLELISTITEMCREATOR: {
        if ("layout/cookbook_recycle_list_item_creator_0".equals(tag)) {
          return new CookbookRecycleListItemCreatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_list_item_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKRECYCLENOTLOGIN: {
        if ("layout/cookbook_recycle_not_login_0".equals(tag)) {
          return new CookbookRecycleNotLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_recycle_not_login is invalid. Received: " + tag);
      }
      // The five edit-step layouts take ids 70 to 74 in alphabetical name order (five, four, one,
      // three, two), not in step order. The numbers therefore say nothing about which step a
      // layout belongs to.
      case  LAYOUT_COOKBOOKVIEWEDITSTEPFIVE: {
        if ("layout/cookbook_view_edit_step_five_0".equals(tag)) {
          return new CookbookViewEditStepFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_view_edit_step_five is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKVIEWEDITSTEPFOUR: {
        if ("layout/cookbook_view_edit_step_four_0".equals(tag)) {
          return new CookbookViewEditStepFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_view_edit_step_four is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKVIEWEDITSTEPONE: {
        if ("layout/cookbook_view_edit_step_one_0".equals(tag)) {
          return new CookbookViewEditStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_view_edit_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKVIEWEDITSTEPTHREE: {
        if ("layout/cookbook_view_edit_step_three_0".equals(tag)) {
          return new CookbookViewEditStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_view_edit_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_COOKBOOKVIEWEDITSTEPTWO: {
        if ("layout/cookbook_view_edit_step_two_0".equals(tag)) {
          return new CookbookViewEditStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_view_edit_step_two is invalid. Received: " + tag);
      }
      // Id 75, the top of the range: (75 - 1) / 50 = 1, so it is still handled here.
      case  LAYOUT_REPORTPOPWINDOW: {
        if ("layout/report_popwindow_0".equals(tag)) {
          return new ReportPopwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_popwindow is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 75, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, checks the tag, and routes
   * to the switch method for the id's group of 50. The result is null when layoutId is not among
   * this module's 75 layouts, and a binding or an exception otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key. Since internal ids start at 1, the test
    // below reads 0 as not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from layouts outside
      // this table are never required to carry one.
      final Object tag = view.getTag();
      // A null tag stops here with a RuntimeException. If it reached the switches, equals would
      // simply return false and the result would be the less specific IllegalArgumentException
      // reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and are handled in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 37 gives (37 - 1) / 50 = 0 and goes to method 0, while id 66
      // gives 65 / 50 = 1 and goes to method 1. With ids capped at 75, only indices 0 and 1 occur,
      // so a known layout never falls out of this switch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for a layout id this mapper does not list. A listed layout has already returned
    // a binding above or thrown.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Only the three layouts whose
   * bindings take a View array have cases. Any other listed layout falls out of the switch and
   * gets null, even though the single-view overload would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the binding constructor
      // without inspection, and a null element among them is not caught here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id rather than on a group index, because only three
      // cases exist: ids 31, 32 and 36.
      switch(localizedLayoutId) {
        case  LAYOUT_COOKBOOKINCLUDESTEP: {
          if ("layout/cookbook_include_step_0".equals(tag)) {
            return new CookbookIncludeStepBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cookbook_include_step is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKINCLUDETITLEBAR: {
          if ("layout/cookbook_include_title_bar_0".equals(tag)) {
            return new CookbookIncludeTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cookbook_include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKMERGETITLEBAR: {
          if ("layout/cookbook_merge_title_bar_0".equals(tag)) {
            return new CookbookMergeTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cookbook_merge_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unlisted layouts and for listed layouts other than the three above.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag of the form layout/<name>_0 into its R.layout id.
   * Returns 0 for a null tag or any string not among the 75 keys, so 0 means not found, matching
   * the convention of the SparseIntArray lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept null as a key, but this check answers 0 without touching
    // InnerLayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // 75-entry map is therefore built on the first call, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing value, which would throw NullPointerException. A
    // found Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id; the keys run from 0 to 65. Unlike getLayoutId it
   * has no sentinel: an unknown id yields null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's initialization, which fills all 66 entries at
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the androidx data binding
   * library. A new list and a new mapper instance are created on every call, so callers never
   * share the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. Java initializes a nested class on its
   * first active use, so this table is built only when convertBrIdToString first reads sKeys. The
   * JVM serializes class initialization, so concurrent first callers see a fully filled table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 66 equals the number of entries put below, keys 0 through 65.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // The puts run in plain string order of the names, upper-case letters before lower-case.
      // CONSTANTS and Constants differ only in case and are separate ids, 1 and 2. Put order
      // doesn't affect lookups, since SparseArray keeps its keys sorted.
      sKeys.put(1, "CONSTANTS");
      sKeys.put(2, "Constants");
      sKeys.put(3, "Utils");
      // Id 0 maps to _all, the data binding library's name for a change to every property. It is
      // put after Utils because '_' sorts between the upper-case and lower-case letters, even
      // though its id is the lowest.
      sKeys.put(0, "_all");
      // From 4 on, the ids rise with the string order of the names. For example, createStepNo (15)
      // comes before createdBy (16) because 'S' (0x53) is below 'd' (0x64).
      sKeys.put(4, "amount");
      sKeys.put(5, "author");
      sKeys.put(6, "click");
      sKeys.put(7, "cookbook");
      sKeys.put(8, "cookbookIngredientList");
      sKeys.put(9, "cookbookStepInfoList");
      sKeys.put(10, "cookbookTag");
      sKeys.put(11, "count");
      sKeys.put(12, "cover");
      sKeys.put(13, "coverFlag");
      sKeys.put(14, "coverPath");
      sKeys.put(15, "createStepNo");
      sKeys.put(16, "createdBy");
      sKeys.put(17, "creators");
      sKeys.put(18, "drafts");
      sKeys.put(19, "drawable");
      sKeys.put(20, "drawablePadding");
      sKeys.put(21, "editVm");
      sKeys.put(22, "fans");
      sKeys.put(23, "flag");
      sKeys.put(24, "follow");
      sKeys.put(25, "foodEmpty");
      sKeys.put(26, "heightMax");
      sKeys.put(27, "id");
      sKeys.put(28, "ingredientAmount");
      sKeys.put(29, "ingredientName");
      sKeys.put(30, "ingredientOrder");
      sKeys.put(31, "isEdit");
      sKeys.put(32, "isTip");
      sKeys.put(33, "label");
      sKeys.put(34, "mediaType");
      sKeys.put(35, "model");
      sKeys.put(36, "msg");
      sKeys.put(37, "myself");
      sKeys.put(38, "name");
      sKeys.put(39, "objectKey");
      sKeys.put(40, "oneself");
      sKeys.put(41, "permission");
      sKeys.put(42, "rightText");
      sKeys.put(43, "role");
      sKeys.put(44, "showArrow");
      sKeys.put(45, "ssuId");
      sKeys.put(46, "status");
      sKeys.put(47, "step");
      sKeys.put(48, "stepImage");
      sKeys.put(49, "synopsis");
      sKeys.put(50, "tip");
      sKeys.put(51, "title");
      // title_model and title_vm keep their underscores. Names are stored exactly as written, and
      // convertBrIdToString returns them unchanged.
      sKeys.put(52, "title_model");
      sKeys.put(53, "title_vm");
      sKeys.put(54, "updateProgress");
      sKeys.put(55, "updateStep");
      sKeys.put(56, "updatedBy");
      sKeys.put(57, "upload");
      sKeys.put(58, "uploadFile");
      sKeys.put(59, "uploadStatus");
      sKeys.put(60, "user");
      sKeys.put(61, "video");
      sKeys.put(62, "videoFlag");
      sKeys.put(63, "videoPath");
      sKeys.put(64, "viewModel");
      // 65 is the highest id, the last of the 66 entries counting 0.
      sKeys.put(65, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialized on first use like
   * InnerBrLookup. Its keys are the same layout/<name>_0 strings the switch cases compare against,
   * and its values are the R.layout ids keyed in INTERNAL_LAYOUT_ID_LOOKUP. A tag leads back to a
   * binding only while these tables agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(75) rounds its table up to 128 buckets, with a resize threshold of 128 × 0.75 = 96.
     * The 75 puts below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Values use the fully qualified R class, the same one the outer class reaches unqualified
      // from its own package. Both tables therefore hold identical resource ids.
      sKeys.put("layout/cookbook_activity_apply_creator_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_apply_creator);
      sKeys.put("layout/cookbook_activity_apply_level_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_apply_level);
      sKeys.put("layout/cookbook_activity_associated_goods_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_associated_goods);
      sKeys.put("layout/cookbook_activity_bonus_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_bonus);
      sKeys.put("layout/cookbook_activity_creators_list_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_creators_list);
      sKeys.put("layout/cookbook_activity_fans_list_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_fans_list);
      sKeys.put("layout/cookbook_activity_follow_list_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_follow_list);
      sKeys.put("layout/cookbook_activity_login_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_login);
      sKeys.put("layout/cookbook_activity_message_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_message);
      sKeys.put("layout/cookbook_activity_permission_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_permission);
      sKeys.put("layout/cookbook_activity_personal_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_personal);
      sKeys.put("layout/cookbook_activity_personal_info_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_personal_info);
      sKeys.put("layout/cookbook_activity_report_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_report);
      sKeys.put("layout/cookbook_activity_signature_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_signature);
      sKeys.put("layout/cookbook_activity_step_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_step);
      sKeys.put("layout/cookbook_activity_tag_list_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_tag_list);
      sKeys.put("layout/cookbook_activity_topic_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_topic);
      sKeys.put("layout/cookbook_activity_transfer_balance_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_transfer_balance);
      sKeys.put("layout/cookbook_activity_transfer_succeed_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_transfer_succeed);
      sKeys.put("layout/cookbook_activity_web_view_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_web_view);
      sKeys.put("layout/cookbook_dialog_close_warn_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_close_warn);
      sKeys.put("layout/cookbook_dialog_delete_drafts_layout_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_delete_drafts_layout);
      sKeys.put("layout/cookbook_dialog_delete_warn_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_delete_warn);
      sKeys.put("layout/cookbook_dialog_loading_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_loading);
      sKeys.put("layout/cookbook_dialog_publish_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_publish);
      sKeys.put("layout/cookbook_dialog_reply_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_reply);
      sKeys.put("layout/cookbook_dialog_share_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_share);
      sKeys.put("layout/cookbook_fragment_dialog_reply_publish_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_fragment_dialog_reply_publish);
      sKeys.put("layout/cookbook_fragment_home_footer_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_fragment_home_footer);
      sKeys.put("layout/cookbook_fragment_notice_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_fragment_notice);
      // The three array-built layouts appear here like any other. getLayoutId does not tell them
      // apart, and the caller chooses which getDataBinder overload to call.
      sKeys.put("layout/cookbook_include_step_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_include_step);
      sKeys.put("layout/cookbook_include_title_bar_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_include_title_bar);
      sKeys.put("layout/cookbook_interactive_msg_item_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_interactive_msg_item);
      sKeys.put("layout/cookbook_item_interactive_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_item_interactive);
      sKeys.put("layout/cookbook_item_notice_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_item_notice);
      sKeys.put("layout/cookbook_merge_title_bar_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_merge_title_bar);
      sKeys.put("layout/cookbook_preview_activity_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_preview_activity);
      sKeys.put("layout/cookbook_recycle_empty_cookbook_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_empty_cookbook);
      sKeys.put("layout/cookbook_recycle_footer_home_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_footer_home);
      sKeys.put("layout/cookbook_recycle_header_bonus_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_header_bonus);
      sKeys.put("layout/cookbook_recycle_header_home_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_header_home);
      sKeys.put("layout/cookbook_recycle_item_add_food_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_add_food);
      sKeys.put("layout/cookbook_recycle_item_associated_goods_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_associated_goods);
      sKeys.put("layout/cookbook_recycle_item_bonus_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_bonus);
      sKeys.put("layout/cookbook_recycle_item_choice_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_choice);
      sKeys.put("layout/cookbook_recycle_item_cookbook_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_cookbook);
      sKeys.put("layout/cookbook_recycle_item_cookbook_normal_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_cookbook_normal);
      sKeys.put("layout/cookbook_recycle_item_creator_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_creator);
      sKeys.put("layout/cookbook_recycle_item_drafts_cookbook_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_drafts_cookbook);
      sKeys.put("layout/cookbook_recycle_item_drafts_topic_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_drafts_topic);
      sKeys.put("layout/cookbook_recycle_item_fans_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_fans);
      sKeys.put("layout/cookbook_recycle_item_favorite_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_favorite);
      sKeys.put("layout/cookbook_recycle_item_follow_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_follow);
      sKeys.put("layout/cookbook_recycle_item_follow_topic_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_follow_topic);
      sKeys.put("layout/cookbook_recycle_item_follow_topic_single_image_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_follow_topic_single_image);
      sKeys.put("layout/cookbook_recycle_item_follow_topic_three_image_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_follow_topic_three_image);
      sKeys.put("layout/cookbook_recycle_item_follow_topic_two_image_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_follow_topic_two_image);
      // The follows key comes after the follow_topic keys, as in the other tables. A HashMap
      // ignores put order, so this placement has no effect on lookups.
      sKeys.put("layout/cookbook_recycle_item_follows_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_follows);
      sKeys.put("layout/cookbook_recycle_item_forum_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_forum);
      sKeys.put("layout/cookbook_recycle_item_goods_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_goods);
      sKeys.put("layout/cookbook_recycle_item_ingredient_goods_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_ingredient_goods);
      sKeys.put("layout/cookbook_recycle_item_ingredient_info_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_ingredient_info);
      sKeys.put("layout/cookbook_recycle_item_preview_step_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_preview_step);
      sKeys.put("layout/cookbook_recycle_item_reply_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_reply);
      sKeys.put("layout/cookbook_recycle_item_step_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_step);
      sKeys.put("layout/cookbook_recycle_item_step_two_item_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_step_two_item);
      sKeys.put("layout/cookbook_recycle_item_topic_normal_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_item_topic_normal);
      sKeys.put("layout/cookbook_recycle_list_item_creator_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_list_item_creator);
      sKeys.put("layout/cookbook_recycle_not_login_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_recycle_not_login);
      sKeys.put("layout/cookbook_view_edit_step_five_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_view_edit_step_five);
      sKeys.put("layout/cookbook_view_edit_step_four_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_view_edit_step_four);
      sKeys.put("layout/cookbook_view_edit_step_one_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_view_edit_step_one);
      sKeys.put("layout/cookbook_view_edit_step_three_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_view_edit_step_three);
      sKeys.put("layout/cookbook_view_edit_step_two_0", com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_view_edit_step_two);
      // Last of the 75 entries, one for each LAYOUT_ constant. A tag for any layout not listed
      // here makes getLayoutId return 0.
      sKeys.put("layout/report_popwindow_0", com.dordavio.fresh_social_cookbook_android.R.layout.report_popwindow);
    }
  }
}
