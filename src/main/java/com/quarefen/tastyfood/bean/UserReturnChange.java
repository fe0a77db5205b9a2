/*
 * Plain data holder for a return or exchange request, carrying its id, number, apply type and type
 * name, product variant and name, status name and creation time, each exposed through a getter and
 * setter.
 */
package com.quarefen.tastyfood.bean;

/**
 * getId and setId override Entity's accessors, so the id is kept in this class's own Id field.
 */
public class UserReturnChange extends Entity
{
    private int Id;
    private String Number;
    private int ApplyType;
    private String ApplyTypeName;
    private int ProductVariantId;
    private String ProductName;
    private String StatusName;
    /**
     * Kept as text exactly as supplied; nothing here parses it into a date.
     */
    private String CreateTime;

    /**
     * The empty constructor lets an instance be created first and then filled in field by field
     * through the setters.
     */
    public UserReturnChange()
    {
    }

    @Override
    public int getId()
    {
        return Id;
    }

    @Override
    public void setId(int id)
    {
        Id = id;
    }

    public String getNumber()
    {
        return Number;
    }

    public void setNumber(String number)
    {
        Number = number;
    }

    public int getApplyType()
    {
        return ApplyType;
    }

    public void setApplyType(int applyType)
    {
        ApplyType = applyType;
    }

    public String getApplyTypeName()
    {
        return ApplyTypeName;
    }

    public void setApplyTypeName(String applyTypeName)
    {
        ApplyTypeName = applyTypeName;
    }

    public int getProductVariantId()
    {
        return ProductVariantId;
    }

    public void setProductVariantId(int productVariantId)
    {
        ProductVariantId = productVariantId;
    }

    public String getProductName()
    {
        return ProductName;
    }

    public void setProductName(String productName)
    {
        ProductName = productName;
    }

    public String getStatusName()
    {
        return StatusName;
    }

    public void setStatusName(String statusName)
    {
        StatusName = statusName;
    }

    public String getCreateTime()
    {
        return CreateTime;
    }

    public void setCreateTime(String createTime)
    {
        CreateTime = createTime;
    }
}
