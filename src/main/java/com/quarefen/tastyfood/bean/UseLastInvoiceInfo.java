/*
 * Carries the fields of a previous invoice request through getters only, so once filled it is not
 * changed through this class. InvoiceType and InvoiceContent are int codes, while
 * InvoiceContentName is text.
 */
package com.quarefen.tastyfood.bean;

/**
 * The invoice the user asked for last time, offered to fill the invoice form.
 */
public class UseLastInvoiceInfo extends Entity {
    /**
     * Fields not filled keep Java defaults: 0 for the two ints and null for every String, so an
     * absent value reads as 0 or null.
     */
    private int InvoiceType;
    private String InvoiceTitle;
    private String TaxNumber;
    private String CompanyAddress;
    private String CompanyPhone;
    private String BankOfDeposit;
    private String BankAccount;
    private String AttachmentUrl;
    private String Receiver;
    private String Phone;
    private int InvoiceContent;
    private String InvoiceContentName;

    public int getInvoiceType() {
        return InvoiceType;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public String getBankOfDeposit() {
        return BankOfDeposit;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getAttachmentUrl() {
        return AttachmentUrl;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getPhone() {
        return Phone;
    }

    public int getInvoiceContent() {
        return InvoiceContent;
    }

    public String getInvoiceContentName() {
        return InvoiceContentName;
    }
}
