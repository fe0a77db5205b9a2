/*
 * Holds the signed-in customer. AccessToken, CustomerGuid and Phone are returned as stored, and
 * getToken returns the same value as getAccessToken. Every getter for the security and email
 * strings passes the value through StringUtils2.nullToEmpty first. The security setters return
 * this, so several can be chained on one object, for example
 * user.setSafeQuestionOneAnswer(a).setSafeQuestionTwoAnswer(b).
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

/**
 * The signed-in customer as the login calls return it: the session's access token and the
 * customer's guid and phone, with the member mark and the security settings of the account.
 */
public class User extends Entity {

    private String AccessToken;
    private String CustomerGuid;
    private String Phone;
    /**
     * The getter for IsMaxMark is named isMaxMark(), while the getter for IsSetSafeQuestion is
     * named isIsSetSafeQuestion(), so the two flags follow different accessor naming.
     */
    private boolean IsMaxMark;
    private int UserCarCount;
    private String CurrentSecurityType;
    private boolean IsSetSafeQuestion;
    /**
     * The two questions have getters only. Only their answers, the current security type and the
     * email code can be changed through this class.
     */
    private String SafeQuestionOne;
    private String SafeQuestionOneAnswer;
    private String SafeQuestionTwo;
    private String SafeQuestionTwoAnswer;
    private String EmailCode;
    private String Email;
    private String CertificateTypeNum;
    private String SafeToken;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    /** The session token; the same value as the access token. */
    public String getToken() {
        return AccessToken;
    }

    public String getCustomerGuid() {
        return CustomerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        CustomerGuid = customerGuid;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public boolean isMaxMark() {
        return IsMaxMark;
    }

    public int getUserCarCount() {
        return UserCarCount;
    }

    public String getCurrentSecurityType() {
        return StringUtils2.nullToEmpty(CurrentSecurityType);
    }

    /** The security check the user last passed; chained so a changed copy can be stored at once. */
    public User setCurrentSecurityType(String currentSecurityType) {
        CurrentSecurityType = currentSecurityType;
        return this;
    }

    public boolean isIsSetSafeQuestion() {
        return IsSetSafeQuestion;
    }

    public String getSafeQuestionOne() {
        return StringUtils2.nullToEmpty(SafeQuestionOne);
    }

    public String getSafeQuestionOneAnswer() {
        return StringUtils2.nullToEmpty(SafeQuestionOneAnswer);
    }

    /**
     * The value is stored as given, including null. Only the matching getter applies nullToEmpty,
     * so a stored null is first converted when it is read back.
     */
    public User setSafeQuestionOneAnswer(String safeQuestionOneAnswer) {
        SafeQuestionOneAnswer = safeQuestionOneAnswer;
        return this;
    }

    public String getSafeQuestionTwo() {
        return StringUtils2.nullToEmpty(SafeQuestionTwo);
    }

    public String getSafeQuestionTwoAnswer() {
        return StringUtils2.nullToEmpty(SafeQuestionTwoAnswer);
    }

    public User setSafeQuestionTwoAnswer(String safeQuestionTwoAnswer) {
        SafeQuestionTwoAnswer = safeQuestionTwoAnswer;
        return this;
    }

    public String getEmailCode() {
        return StringUtils2.nullToEmpty(EmailCode);
    }

    public User setEmailCode(String emailCode) {
        EmailCode = emailCode;
        return this;
    }

    public String getEmail() {
        return StringUtils2.nullToEmpty(Email);
    }

    public String getCertificateTypeNum() {
        return StringUtils2.nullToEmpty(CertificateTypeNum);
    }

    /**
     * SafeToken, CertificateTypeNum and Email have no setters, so they keep whatever value they
     * were filled with.
     */
    public String getSafeToken() {
        return StringUtils2.nullToEmpty(SafeToken);
    }
}
