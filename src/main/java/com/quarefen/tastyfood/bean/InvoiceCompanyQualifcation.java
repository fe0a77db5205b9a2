/*
 * Holds whether an invoice company qualification has been applied for. The nested
 * QualificationInfo holds the submitted company, bank, tax and license details with an audit
 * status code. QualificationInfo is an inner class, not static, so each of its instances is tied
 * to an enclosing InvoiceCompanyQualifcation.
 */
package com.quarefen.tastyfood.bean;

public class InvoiceCompanyQualifcation {
	
	/*{
	"IsApplied": true,
	"QualificationInfo": {
		"Id": 11,
		"CompanyName": "123",
		"CompanyAddress": "123",
		"CompanyPhone": "123",
		"BankAccount": "222",
		"BankOfDeposit": "dddd",
		"TaxNumber": "1111",
		"BusinessLicenseImage": "1111",
		"TaxRegistrationCertificateImage": "22222",
		"AuditStatus": 2
	}*/
	private boolean IsApplied;
	/**
	 * The field shares its name with the nested type; Java keeps field and type names in separate
	 * namespaces, so both still resolve.
	 */
	private QualificationInfo QualificationInfo;	
	public boolean isIsApplied() {
		return IsApplied;
	}
	public void setIsApplied(boolean isApplied) {
		IsApplied = isApplied;
	}
	public QualificationInfo getQualificationInfo() {
		return QualificationInfo;
	}
	public void setQualificationInfo(QualificationInfo qualificationInfo) {
		QualificationInfo = qualificationInfo;
	}
	/**
	 * As a non-static inner class, it can be created only through an enclosing instance, as in
	 * outer.new QualificationInfo().
	 */
	public  class QualificationInfo{		
		private int Id;
		private String CompanyName;
		private String CompanyAddress;
		private String CompanyPhone;
		private String BankAccount;
		private String BankOfDeposit;
		private String TaxNumber;
		/**
		 * The image fields hold strings only; this class neither loads nor checks them.
		 */
		private String BusinessLicenseImage;
		private String TaxRegistrationCertificateImage;
		/**
		 * Codes run from 0 to 4 as listed; the setter stores any int without checking its range.
		 */
		private int AuditStatus;//0新申请 1审核状态 2废弃 3审核未通过,4审核已通过
		public int getId() {
			return Id;
		}
		public void setId(int id) {
			Id = id;
		}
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
		public String getBusinessLicenseImage() {
			return BusinessLicenseImage;
		}
		public void setBusinessLicenseImage(String businessLicenseImage) {
			BusinessLicenseImage = businessLicenseImage;
		}
		public String getTaxRegistrationCertificateImage() {
			return TaxRegistrationCertificateImage;
		}
		public void setTaxRegistrationCertificateImage(
				String taxRegistrationCertificateImage) {
			TaxRegistrationCertificateImage = taxRegistrationCertificateImage;
		}
		public int getAuditStatus() {
			return AuditStatus;
		}
		public void setAuditStatus(int auditStatus) {
			AuditStatus = auditStatus;
		}
		
	}
	

}
