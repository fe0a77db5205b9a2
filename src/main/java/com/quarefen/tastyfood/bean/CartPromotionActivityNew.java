/*
 * Holds one cart promotion activity as a plain data object: its identity, name and texts, begin
 * and end times, type codes, display flags, related product and rule lists, and an ActivityResult.
 * Every field is set and read through a matching getter and setter, with no checks or derived
 * values, and toString prints most of the fields for logging. The fields have no access modifier,
 * so classes in the same package can also read and write them directly.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.bean.kotlin.ShowProducts;

import java.util.List;

public class CartPromotionActivityNew {

    /**
     * Set to 0 explicitly, which is also the int default, so an object whose id was never set
     * reports 0 and cannot be told apart from one given id 0.
     */
    int id = 0;

    /**
     * The field keeps the is prefix while the setter drops it, so the pair is isNoUser and
     * setNoUser; isSatisfied further down follows the same pattern.
     */
    boolean isNoUser;

    public boolean isNoUser() {
        return isNoUser;
    }

    public void setNoUser(boolean noUser) {
        isNoUser = noUser;
    }

    String buttonTitle;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    String activityName;

    boolean reachCutoff;
    String description;
    /**
     * Stored as a double and 0.0 until set; the setter accepts any value, including negatives or
     * NaN, without a check.
     */
    double deletePrices;
    String cutoffTip;

    String activityDescription;
    /**
     * A String rather than a number, so any countdown built from it has to parse it first, and it
     * stays null until set.
     */
    String endInSeconds;

    String title;
    String subTitle;

    /**
     * getShowProducts returns this same list reference, so changes made through the returned list
     * change this object; null until a list is set.
     */
    List<ShowProducts> showProducts;
    boolean defaultShow;

    /**
     * Elements are of the nested type rules declared inside groupedActivitys; the list is null
     * until set.
     */
    List<groupedActivitys.rules> rules;

    public boolean isReachCutoff() {
        return reachCutoff;
    }

    public void setReachCutoff(boolean reachCutoff) {
        this.reachCutoff = reachCutoff;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getDeletePrices() {
        return deletePrices;
    }

    public void setDeletePrices(double deletePrices) {
        this.deletePrices = deletePrices;
    }

    public String getCutoffTip() {
        return cutoffTip;
    }

    public void setCutoffTip(String cutoffTip) {
        this.cutoffTip = cutoffTip;
    }

    public String getEndInSeconds() {
        return endInSeconds;
    }

    public void setEndInSeconds(String endInSeconds) {
        this.endInSeconds = endInSeconds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<ShowProducts> getShowProducts() {
        return showProducts;
    }

    public void setShowProducts(List<ShowProducts> showProducts) {
        this.showProducts = showProducts;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    public void setDefaultShow(boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public List<groupedActivitys.rules> getRules() {
        return rules;
    }

    public void setRules(List<groupedActivitys.rules> rules) {
        this.rules = rules;
    }

    /**
     * Holds boxed Integer values, so an element may be null, and unboxing such an element into an
     * int throws NullPointerException.
     */
    List<Integer> referIds;

    public List<Integer> getReferIds() {
        return referIds;
    }

    public void setReferIds(List<Integer> referIds) {
        this.referIds = referIds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    /**
     * This getter and the accessors after it read fields declared further down the class; Java
     * resolves fields anywhere in the class body, so where those declarations sit does not change
     * behaviour.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getWorkstationId() {
        return workstationId;
    }

    public void setWorkstationId(int workstationId) {
        this.workstationId = workstationId;
    }

    public int getReferType() {
        return referType;
    }

    public void setReferType(int referType) {
        this.referType = referType;
    }

    public boolean isFirstOrder() {
        return firstOrder;
    }

    public void setFirstOrder(boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isHuanGou() {
        return huanGou;
    }

    public void setHuanGou(boolean huanGou) {
        this.huanGou = huanGou;
    }

    public boolean isZengSong() {
        return zengSong;
    }

    public void setZengSong(boolean zengSong) {
        this.zengSong = zengSong;
    }

    public boolean isSatisfied() {
        return isSatisfied;
    }

    public void setSatisfied(boolean satisfied) {
        isSatisfied = satisfied;
    }

    public String getFullTypeName() {
        return fullTypeName;
    }

    public void setFullTypeName(String fullTypeName) {
        this.fullTypeName = fullTypeName;
    }

    public ActivityResult getResult() {
        return result;
    }

    public void setResult(ActivityResult result) {
        this.result = result;
    }

    /**
     * Primitive fields in this block default to 0 or false and reference fields to null when the
     * object is built without calling the setters.
     */
    String beginTime;
    String endTime;
    int activityType;
    int workstationId;
    int referType;
    boolean firstOrder;
    String createTime;
    boolean publish;
    boolean deleted;
    String activityImage;
    String tip;
    String fullTypeName;
    /**
     * toString prints this through ActivityResult's own toString, or the text null when unset.
     */
    ActivityResult result;

    int activityNum;
    boolean checked;
    String label;
    boolean huanGou;
    boolean zengSong;
    boolean isSatisfied;

    @Override
    public String toString() {
        // Builds the text by string concatenation: string fields are wrapped in single quotes,
        // numbers and booleans print bare, lists print through their own toString, and a null
        // value prints as null. Fields such as isNoUser, buttonTitle, title, subTitle,
        // description, cutoffTip, endInSeconds, deletePrices and reachCutoff are not part of the
        // output.
        return "CartPromotionActivityNew{" +
                "id=" + id +
                ", activityName='" + activityName + '\'' +
                ", activityDescription='" + activityDescription + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", activityType=" + activityType +
                ", workstationId=" + workstationId +
                ", referType=" + referType +
                ", firstOrder=" + firstOrder +
                ", createTime='" + createTime + '\'' +
                ", publish=" + publish +
                ", deleted=" + deleted +
                ", activityImage='" + activityImage + '\'' +
                ", tip='" + tip + '\'' +
                ", activityNum=" + activityNum +
                ", checked=" + checked +
                ", label='" + label + '\'' +
                ", huanGou=" + huanGou +
                ", zengSong=" + zengSong +
                ", isSatisfied=" + isSatisfied +
                ", fullTypeName='" + fullTypeName + '\'' +
                ", result=" + result +
                ", referIds=" + referIds +
                ", defaultShow=" + defaultShow +
                ", rules=" + rules +
                ", showProducts=" + showProducts +
                '}';
    }
}
