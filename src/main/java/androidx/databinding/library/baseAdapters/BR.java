/*
 * Gives the data-binding library's base-adapters package its own table of binding ids. Each field
 * is a static int copied by name from the cookbook module's BR. Because every value comes from the
 * module's field of the same name, an id taken from this class and one taken from the module's BR
 * are equal, so code that compares ids from either table agrees. If a name is dropped from the
 * module's BR, this class stops compiling. If a name is added there, it has no copy here until one
 * is written.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Per-app copy of the binding ids for the data-binding library, generated beside the module's BR:
 * each id equals the cookbook module's id of the same name.
 */
public class BR {
  /**
   * _all is the id data binding uses to signal that every property of an observable changed at
   * once, rather than one named property.
   */
  public static final int _all = com.dordavio.fresh_social_cookbook_android.BR._all;
  /**
   * CONSTANTS and Constants differ only in case. Java keeps them as two separate fields, and each
   * copies its own namesake from the module's BR.
   */
  public static final int CONSTANTS = com.dordavio.fresh_social_cookbook_android.BR.CONSTANTS;
  public static final int Constants = com.dordavio.fresh_social_cookbook_android.BR.Constants;
  public static final int Utils = com.dordavio.fresh_social_cookbook_android.BR.Utils;
  public static final int amount = com.dordavio.fresh_social_cookbook_android.BR.amount;
  public static final int author = com.dordavio.fresh_social_cookbook_android.BR.author;
  public static final int click = com.dordavio.fresh_social_cookbook_android.BR.click;
  public static final int cookbook = com.dordavio.fresh_social_cookbook_android.BR.cookbook;
  public static final int cookbookIngredientList = com.dordavio.fresh_social_cookbook_android.BR.cookbookIngredientList;
  public static final int cookbookStepInfoList = com.dordavio.fresh_social_cookbook_android.BR.cookbookStepInfoList;
  public static final int cookbookTag = com.dordavio.fresh_social_cookbook_android.BR.cookbookTag;
  public static final int count = com.dordavio.fresh_social_cookbook_android.BR.count;
  public static final int cover = com.dordavio.fresh_social_cookbook_android.BR.cover;
  public static final int coverFlag = com.dordavio.fresh_social_cookbook_android.BR.coverFlag;
  public static final int coverPath = com.dordavio.fresh_social_cookbook_android.BR.coverPath;
  public static final int createStepNo = com.dordavio.fresh_social_cookbook_android.BR.createStepNo;
  public static final int createdBy = com.dordavio.fresh_social_cookbook_android.BR.createdBy;
  public static final int creators = com.dordavio.fresh_social_cookbook_android.BR.creators;
  public static final int drafts = com.dordavio.fresh_social_cookbook_android.BR.drafts;
  public static final int drawable = com.dordavio.fresh_social_cookbook_android.BR.drawable;
  public static final int drawablePadding = com.dordavio.fresh_social_cookbook_android.BR.drawablePadding;
  public static final int editVm = com.dordavio.fresh_social_cookbook_android.BR.editVm;
  public static final int fans = com.dordavio.fresh_social_cookbook_android.BR.fans;
  public static final int flag = com.dordavio.fresh_social_cookbook_android.BR.flag;
  public static final int follow = com.dordavio.fresh_social_cookbook_android.BR.follow;
  public static final int foodEmpty = com.dordavio.fresh_social_cookbook_android.BR.foodEmpty;
  public static final int heightMax = com.dordavio.fresh_social_cookbook_android.BR.heightMax;
  /**
   * The field named id is a binding id like the rest, not an Android view id from R.id.
   */
  public static final int id = com.dordavio.fresh_social_cookbook_android.BR.id;
  public static final int ingredientAmount = com.dordavio.fresh_social_cookbook_android.BR.ingredientAmount;
  public static final int ingredientName = com.dordavio.fresh_social_cookbook_android.BR.ingredientName;
  public static final int ingredientOrder = com.dordavio.fresh_social_cookbook_android.BR.ingredientOrder;
  public static final int isEdit = com.dordavio.fresh_social_cookbook_android.BR.isEdit;
  public static final int isTip = com.dordavio.fresh_social_cookbook_android.BR.isTip;
  public static final int label = com.dordavio.fresh_social_cookbook_android.BR.label;
  public static final int mediaType = com.dordavio.fresh_social_cookbook_android.BR.mediaType;
  public static final int model = com.dordavio.fresh_social_cookbook_android.BR.model;
  public static final int msg = com.dordavio.fresh_social_cookbook_android.BR.msg;
  public static final int myself = com.dordavio.fresh_social_cookbook_android.BR.myself;
  /**
   * Field names must match the module's exactly, since each initializer refers to the field of the
   * same spelling.
   */
  public static final int name = com.dordavio.fresh_social_cookbook_android.BR.name;
  public static final int objectKey = com.dordavio.fresh_social_cookbook_android.BR.objectKey;
  public static final int oneself = com.dordavio.fresh_social_cookbook_android.BR.oneself;
  public static final int permission = com.dordavio.fresh_social_cookbook_android.BR.permission;
  public static final int rightText = com.dordavio.fresh_social_cookbook_android.BR.rightText;
  public static final int role = com.dordavio.fresh_social_cookbook_android.BR.role;
  public static final int showArrow = com.dordavio.fresh_social_cookbook_android.BR.showArrow;
  public static final int ssuId = com.dordavio.fresh_social_cookbook_android.BR.ssuId;
  public static final int status = com.dordavio.fresh_social_cookbook_android.BR.status;
  public static final int step = com.dordavio.fresh_social_cookbook_android.BR.step;
  public static final int stepImage = com.dordavio.fresh_social_cookbook_android.BR.stepImage;
  public static final int synopsis = com.dordavio.fresh_social_cookbook_android.BR.synopsis;
  public static final int tip = com.dordavio.fresh_social_cookbook_android.BR.tip;
  public static final int title = com.dordavio.fresh_social_cookbook_android.BR.title;
  /**
   * Underscored names such as title_model and title_vm are copied as written, underscores
   * included.
   */
  public static final int title_model = com.dordavio.fresh_social_cookbook_android.BR.title_model;
  public static final int title_vm = com.dordavio.fresh_social_cookbook_android.BR.title_vm;
  public static final int updateProgress = com.dordavio.fresh_social_cookbook_android.BR.updateProgress;
  public static final int updateStep = com.dordavio.fresh_social_cookbook_android.BR.updateStep;
  public static final int updatedBy = com.dordavio.fresh_social_cookbook_android.BR.updatedBy;
  public static final int upload = com.dordavio.fresh_social_cookbook_android.BR.upload;
  public static final int uploadFile = com.dordavio.fresh_social_cookbook_android.BR.uploadFile;
  public static final int uploadStatus = com.dordavio.fresh_social_cookbook_android.BR.uploadStatus;
  public static final int user = com.dordavio.fresh_social_cookbook_android.BR.user;
  public static final int video = com.dordavio.fresh_social_cookbook_android.BR.video;
  public static final int videoFlag = com.dordavio.fresh_social_cookbook_android.BR.videoFlag;
  public static final int videoPath = com.dordavio.fresh_social_cookbook_android.BR.videoPath;
  /**
   * Both viewModel and vm exist as separate ids, so a layout variable must be set with the one its
   * own name matches.
   */
  public static final int viewModel = com.dordavio.fresh_social_cookbook_android.BR.viewModel;
  /**
   * vm is the id that CookbookActivityAssociatedGoodsBindingImpl.setVariable and
   * CookbookStepItemAdapter compare against. They read it from the module's BR, and the equal
   * value here keeps either lookup interchangeable.
   */
  public static final int vm = com.dordavio.fresh_social_cookbook_android.BR.vm;
}
