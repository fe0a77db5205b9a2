/*
 * Holds a user's payment-password security settings. It records whether a certificate, an email
 * and safety questions are set, along with their values and answers, a status with its name, and
 * an error counter. Most string getters pass their field through StringUtils2.nullToEmpty, and the
 * setters for codes and answers return this so calls can chain. The alias block at the end only
 * delegates to these accessors or reads the same flags.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

import unnamed.AccountHelper;

public class UserPayPwdInfo extends Entity {
    public UserPayPwdInfo(){
    }

    /**
     * No field is assigned here, so the new object holds the same defaults as one built with the
     * no-argument constructor. The AccountHelper call runs before the constructor returns, so
     * merely creating an object this way changes the cached integrity.
     */
    public UserPayPwdInfo(boolean first){
        //将用户信息完整度中的支付密码标记置为false，并写回缓存
        AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setUserPayPwdInfo(false));
    }



    public String getEmailCode() {
        return StringUtils2.nullToEmpty(EmailCode);
    }

    /**
     * Returns this, so calls chain, as in new
     * UserPayPwdInfo().setEmailCode(code).setCurrentSecurityType(type). The setters for flags,
     * status, question text and email return void and cannot be chained.
     */
    public UserPayPwdInfo setEmailCode(String emailCode) {
        EmailCode = emailCode;
        return this;
    }

    public String getCertificateTypeNum() {
        return StringUtils2.nullToEmpty(CertificateTypeNum);
    }

    public UserPayPwdInfo setCertificateTypeNum(String certificateTypeNum) {
        CertificateTypeNum = certificateTypeNum;
        return this;
    }

    public String getCurrentSecurityType() {
        return StringUtils2.nullToEmpty(CurrentSecurityType);
    }

    public UserPayPwdInfo setCurrentSecurityType(String currentSecurityType) {
        CurrentSecurityType = currentSecurityType;
        return this;
    }

    public String getSafeQuestionOneAnswer() {
        return StringUtils2.nullToEmpty(SafeQuestionOneAnswer);
    }

    public UserPayPwdInfo setSafeQuestionOneAnswer(String safeQuestionOneAnswer) {
        SafeQuestionOneAnswer = safeQuestionOneAnswer;
        return this;
    }

    public String getSafeQuestionTwoAnswer() {
        return StringUtils2.nullToEmpty(SafeQuestionTwoAnswer);
    }

    public UserPayPwdInfo setSafeQuestionTwoAnswer(String safeQuestionTwoAnswer) {
        SafeQuestionTwoAnswer = safeQuestionTwoAnswer;
        return this;
    }


    /**
     * The doubled Is prefix follows the field name IsSetCertificate. The alias isCredentials
     * returns the same field.
     */
    public boolean isIsSetCertificate() {
        return IsSetCertificate;
    }

    public void setIsSetCertificate(boolean setCertificate) {
        IsSetCertificate = setCertificate;
    }

    public boolean isIsSetEmail() {
        return IsSetEmail;
    }

    public void setIsSetEmail(boolean setEmail) {
        IsSetEmail = setEmail;
    }

    public boolean isIsSetSafeQuestion() {
        return IsSetSafeQuestion;
    }

    public void setIsSetSafeQuestion(boolean setSafeQuestion) {
        IsSetSafeQuestion = setSafeQuestion;
    }

    /**
     * EmailCode and CurrentSecurityType start as empty strings, as do the answer fields and the
     * certificate number field below. The other string fields have no initializer.
     */
    private String EmailCode = "";
    private String CurrentSecurityType = "";

    /**
     * Unlike the other string getters here, this returns CertificateType directly, without
     * nullToEmpty. So it, and its alias getCertificatetype, can return null.
     */
    public String getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(String certificateType) {
        CertificateType = certificateType;
    }

    public String getSafeQuestionOne() {
        return StringUtils2.nullToEmpty(SafeQuestionOne);
    }

    public void setSafeQuestionOne(String safeQuestionOne) {
        SafeQuestionOne = safeQuestionOne;
    }

    public String getSafeQuestionTwo() {
        return StringUtils2.nullToEmpty(SafeQuestionTwo);
    }

    public void setSafeQuestionTwo(String safeQuestionTwo) {
        SafeQuestionTwo = safeQuestionTwo;
    }

    public String getEmail() {
        return StringUtils2.nullToEmpty(Email);
    }

    public void setEmail(String email) {
        Email = email;
    }

    private String SafeQuestionOneAnswer = "";
    private String SafeQuestionTwoAnswer = "";
    private String CertificateTypeNum = "";

    private int ErrorFrequency;

    /**
     * Status starts at 40 on a new instance rather than 0, so an object whose status was never set
     * reports 40.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /// <summary>
    /// 状态
    /// </summary>
    private int Status = 40;
    /**
     * StatusName is read through nullToEmpty while Status is returned raw, and nothing here keeps
     * the two consistent.
     */
    private String StatusName;

    private boolean IsSetCertificate;

    private boolean IsSetEmail;

    private boolean IsSetSafeQuestion;

    /// <summary>
    /// 证件类型
    /// </summary>
    private String CertificateType;

    /// <summary>
    /// 密保问题一
    /// </summary>
    private String SafeQuestionOne;

    /// <summary>
    /// 密保问题二
    /// </summary>
    private String SafeQuestionTwo;

    /// <summary>
    /// 邮箱
    /// </summary>
    private String Email;


    public int getErrorFrequency() {
        return ErrorFrequency;
    }

    public void setErrorFrequency(int errorFrequency) {
        ErrorFrequency = errorFrequency;
    }

    public String getStatusName() {
        return StringUtils2.nullToEmpty(StatusName);
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    /** The older pages' names for the same values. */
    public boolean isSecurityProblems() { return IsSetSafeQuestion; }
    public boolean isIssetsafequestion() { return IsSetSafeQuestion; }
    public boolean isCredentials() { return IsSetCertificate; }
    public boolean isEmail() { return IsSetEmail; }
    public String getEmial() { return getEmail(); }
    public String getEmialCode() { return getEmailCode(); }
    /**
     * Each delegating setter returns whatever the main setter returns, which is this, so chaining
     * also works through the alias names.
     */
    public UserPayPwdInfo setEmialCode(String emailCode) { return setEmailCode(emailCode); }
    public String getCertificatetype() { return getCertificateType(); }
    /**
     * Reads CertificateTypeNum, not CertificateType; getCertificatetype is the alias for the
     * latter.
     */
    public String getCertificateCode() { return getCertificateTypeNum(); }
    public UserPayPwdInfo setCertificateCode(String code) { return setCertificateTypeNum(code); }
    public String getCurrentSecurity() { return getCurrentSecurityType(); }
    public UserPayPwdInfo setCurrentSecurity(String type) { return setCurrentSecurityType(type); }
    public String getSafequestionone() { return getSafeQuestionOne(); }
    public String getSafequestiontwo() { return getSafeQuestionTwo(); }
    /**
     * The Result and Resule aliases map to the answer fields, while getSafequestionone and
     * getSafequestiontwo map to the question text.
     */
    public String getSafequestiononeResult() { return getSafeQuestionOneAnswer(); }
    public UserPayPwdInfo setSafequestiononeResult(String answer) { return setSafeQuestionOneAnswer(answer); }
    public String getSafequestiontwoResule() { return getSafeQuestionTwoAnswer(); }
    public UserPayPwdInfo setSafequestiontwoResule(String answer) { return setSafeQuestionTwoAnswer(answer); }
}
