/*
 * Holds one return or exchange record. It has a number and an apply type, a reason, a picture URL,
 * a description, the product, a status name and a creation time. It also has the source order's
 * id, guid and number, a handle result, a tip, a shipping time, and a list of RecordInfos entries,
 * each a content string with its own creation time. Id backs the overridden Entity id accessors,
 * and every other accessor stores or returns its field with no conversion.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 退换货详情
 */
public class UserReturnChangeDetial extends Entity {

    /**
     * 备注，提示
     */
    private String Tip;
    private String ShippingTime;
    private String ShippingTimeSlot;
    /**
     * The field has the same name as the inner class RecordInfos. Where a type is expected the
     * name means the class, and in expressions it means this field.
     */
    private List<RecordInfos> RecordInfos;


    /**
     * Backs the overridden getId and setId, so code that reads the id through the Entity type gets
     * this field.
     */
    private int Id;

    /**
     * 退换编号
     */
    private String Number;

    /**
     * 1：退货，2：换货
     */
    private int ApplyType;

    /**
     * 原因
     */
    private String ReasonTypeName;

    /**
     * 照片网络路径
     */
    private String PictureUrl;

    /**
     * 描述
     */
    private String Desctiption;

    /**
     * 退款类型名称
     */
    private String ApplyTypeName;

    private int ProductVariantId;

    /**
     * 商品名
     */
    private String ProductName;

    /**
     * 状态
     */
    private String StatusName;

    /**
     * 时间
     */
    private String CreateTime;

    /**
     * 原订单id
     */
    private int SourceOrderId;

    /**
     * 原订单guid
     */
    private String SourceOrderGuid;

    /**
     * 原订单编号
     */
    private String SourceOrderNumber;

    /**
     * 处理结果
     */
    private RorCHandleResult HandleResult;

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public String getShippingTime() {
        return ShippingTime;
    }

    public void setShippingTime(String shippingTime) {
        ShippingTime = shippingTime;
    }

    public String getShippingTimeSlot() {
        return ShippingTimeSlot;
    }

    public void setShippingTimeSlot(String shippingTimeSlot) {
        ShippingTimeSlot = shippingTimeSlot;
    }

    public List<RecordInfos> getRecordInfos() {
        return RecordInfos;
    }

    public void setRecordInfos(List<RecordInfos> recordInfos) {
        RecordInfos = recordInfos;
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * Returns the stored int as is. Nothing checks that it is one of the listed values, and
     * ApplyTypeName is stored separately, so the two can disagree.
     */
    public int getApplyType() {
        return ApplyType;
    }

    public void setApplyType(int applyType) {
        ApplyType = applyType;
    }

    public String getReasonTypeName() {
        return ReasonTypeName;
    }

    public void setReasonTypeName(String reasonTypeName) {
        ReasonTypeName = reasonTypeName;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public String getDesctiption() {
        return Desctiption;
    }

    public void setDesctiption(String desctiption) {
        Desctiption = desctiption;
    }

    public String getApplyTypeName() {
        return ApplyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        ApplyTypeName = applyTypeName;
    }

    public int getProductVariantId() {
        return ProductVariantId;
    }

    public void setProductVariantId(int productVariantId) {
        ProductVariantId = productVariantId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * SourceOrderId is an int, while SourceOrderGuid and SourceOrderNumber are strings. All three
     * are set independently, so nothing here keeps them consistent.
     */
    public int getSourceOrderId() {
        return SourceOrderId;
    }

    public void setSourceOrderId(int sourceOrderId) {
        SourceOrderId = sourceOrderId;
    }

    public String getSourceOrderGuid() {
        return SourceOrderGuid;
    }

    public void setSourceOrderGuid(String sourceOrderGuid) {
        SourceOrderGuid = sourceOrderGuid;
    }

    public String getSourceOrderNumber() {
        return SourceOrderNumber;
    }

    public void setSourceOrderNumber(String sourceOrderNumber) {
        SourceOrderNumber = sourceOrderNumber;
    }

    /**
     * Returns the RorCHandleResult as stored, which is null on a new instance.
     */
    public RorCHandleResult getHandleResult() {
        return HandleResult;
    }

    public void setHandleResult(RorCHandleResult handleResult) {
        HandleResult = handleResult;
    }



    /**
     * A non-static inner class, so each instance needs an enclosing UserReturnChangeDetial and
     * keeps a reference to it. Creating one directly takes the form detail.new RecordInfos().
     */
    public class RecordInfos extends Entity{
        private String RecordContent;
        /**
         * This CreateTime belongs to the record and is separate from the outer class's field of
         * the same name.
         */
        private String CreateTime;

        public String getRecordContent() {
            return RecordContent;
        }

        public void setRecordContent(String recordContent) {
            RecordContent = recordContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }



}
