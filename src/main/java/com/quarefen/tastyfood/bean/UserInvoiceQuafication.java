/*
 * Represents one invoice qualification record: company billing data, applicant contact, image
 * references, audit result and a deletion flag. It also carries the client-side values selected,
 * dummy and eventType. A fresh instance starts with selected and dummy false and eventType 0,
 * whatever its other values. Every accessor is a plain get or set.
 */
package com.quarefen.tastyfood.bean;

public class UserInvoiceQuafication extends Entity{
/**
 * Two int constants, 1 and 2. setEventType accepts any int, so eventType is not limited to these
 * values, and its default of 0 matches neither.
 */
public static final int UserInvoiceApplySpecialFragment = 1;
public static final int UserInvoiceQuaficationView = 2;

/**
 * selected starts false by default and dummy is set false explicitly. Both change only through
 * their setters.
 */
private boolean selected;
private boolean dummy= false;
public boolean isSelected() {
	return selected;
}

public void setSelected(boolean selected) {
	this.selected = selected;
}

public boolean isDummy() {
	return dummy;
}

public void setDummy(boolean dummy) {
	this.dummy = dummy;
}

private int Id;
	 /**
     * 企业名称
     */
    private String CompanyName;
    /**
     * 企业地址
     */
    private String CompanyAddress;
    /**
     * 企业地址联系电话
     */
    private String CompanyPhone;
    /**
     * 银行账户
     */
    private String BankAccount;
    /**
     * 开户行
     */
    private String BankOfDeposit;
    
    /**
     * 纳税人识别号
     */
    private String TaxNumber;
    /**
     * 申请人
     */
    private String ApplyName;
    /**
     * 申请人联系方式
     */
    private String ContactPhone;
    /**
     * 营业执照图片
     */
    private String BusinessLicenseImage;
    /**
     * 委托书图片
     */
    private String PowerOfAttorneyImage;
    /**
     * 税务登记证（副本）图片
     */
    private String TaxRegistrationCertificateImage;
 
    

    /**
     * 处理意见 
     */
    private String AuditDiscription;
    /**
     * 创建时间
     */
    private String CreateTime;
    /**
     * 客户Id
     */
    private int CustomerId;
    /**
     * 是否删除
     */
    private boolean IsDelete;
    
    private  int eventType;
    
	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	/**
     * 审核状态信息
     */
    private int AuditStatus;
    
    
	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getCompanyAddress() {
		return CompanyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		CompanyAddress = companyAddress;
	}

	public String getCompanyPhone() {
		return CompanyPhone;
	}

	public void setCompanyPhone(String companyPhone) {
		CompanyPhone = companyPhone;
	}

	public String getBankAccount() {
		return BankAccount;
	}

	public void setBankAccount(String bankAccount) {
		BankAccount = bankAccount;
	}

	public String getBankOfDeposit() {
		return BankOfDeposit;
	}

	public void setBankOfDeposit(String bankOfDeposit) {
		BankOfDeposit = bankOfDeposit;
	}

	public String getTaxNumber() {
		return TaxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		TaxNumber = taxNumber;
	}

	public String getApplyName() {
		return ApplyName;
	}

	public void setApplyName(String applyName) {
		ApplyName = applyName;
	}

	public String getContactPhone() {
		return ContactPhone;
	}

	public void setContactPhone(String contactPhone) {
		ContactPhone = contactPhone;
	}

	/**
	 * The image fields are held as Strings, and no method loads or checks them.
	 */
	public String getBusinessLicenseImage() {
		return BusinessLicenseImage;
	}

	public void setBusinessLicenseImage(String businessLicenseImage) {
		BusinessLicenseImage = businessLicenseImage;
	}

	public String getPowerOfAttorneyImage() {
		return PowerOfAttorneyImage;
	}

	public void setPowerOfAttorneyImage(String powerOfAttorneyImage) {
		PowerOfAttorneyImage = powerOfAttorneyImage;
	}

	public String getTaxRegistrationCertificateImage() {
		return TaxRegistrationCertificateImage;
	}

	public void setTaxRegistrationCertificateImage(
			String taxRegistrationCertificateImage) {
		TaxRegistrationCertificateImage = taxRegistrationCertificateImage;
	}

	/**
	 * AuditStatus is a raw int with no range check, and it is set separately from
	 * AuditDiscription.
	 */
	public int getAuditStatus() {
		return AuditStatus;
	}

	public void setAuditStatus(int auditStatus) {
		AuditStatus = auditStatus;
	}

	public String getAuditDiscription() {
		return AuditDiscription;
	}

	public void setAuditDiscription(String auditDiscription) {
		AuditDiscription = auditDiscription;
	}

	/**
	 * CreateTime is kept as the raw String received, with no parsing.
	 */
	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public int getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(int customerId) {
		CustomerId = customerId;
	}

	/**
	 * The getter is named isIsDelete because the field name already starts with Is, so its
	 * JavaBeans property name is isDelete.
	 */
	public boolean isIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(boolean isDelete) {
		IsDelete = isDelete;
	}

	/**
	 * Overrides Entity's accessor and returns the Id field declared in this class. setId below
	 * stores into the same field, so the two must be changed together.
	 */
	@Override
	public int getId() {
		return Id;
	}

	@Override
	public void setId(int id) {
		Id = id;
	}
    
}
