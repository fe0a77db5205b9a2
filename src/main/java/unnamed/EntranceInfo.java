/*
 * Supplies a display name plus a jump type and jump value.
 */
package unnamed;

/*
* 优惠界面标签显示参数
* */
public interface EntranceInfo {
    String getEntranceName();
    int getJumpType();
    String getJumpValue();
}
