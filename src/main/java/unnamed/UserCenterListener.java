/*
 * Callbacks with no arguments, one per user centre entry: codes, points, level, coupons, balance,
 * account, order states, payment and account binding.
 */
package unnamed;

public interface UserCenterListener {
    void OnUserMemberCode();
    void OnPoint();
    void OnUserLevel();
    void OnCoupon();
    void OnBalance();
    void onUserAccount();
    void OnWaitPay();
    void OnWaitDispatching();
    void OnWaitPickUp();
    void OnWaitEvaluate();
    void OnAllOrderRect();
    void OnSalesReturn();
    void OnPay();
    void OnBindWechat();
}
