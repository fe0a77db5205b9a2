/*
 * Named integer payment channel codes, plus a fixed list of some of them. Eighteen constants are
 * declared, and sixteen appear in CODE_VALUES in the array's order; CODE_38 and CODE_74 are not
 * among them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ChannelCodes {

    /**
     * 青岛银联
     */
    public static final int CODE_58 = 58;
    public static final int CODE_23 = 23;

    /**
     * 中信
     */
    public static final int CODE_64 = 64;
    /**
     * 中银
     */
    public static final int CODE_65 = 65;
    /**
     * 招行
     */
    public static final int CODE_68 = 68;
    /**
     * 交行
     */
    public static final int CODE_67 = 67;
    /**
     * 建行
     */
    public static final int CODE_69 = 69;
    /**
     * 光大银行
     */
    public static final int CODE_66 = 66;

    /**
     * 广发银行
     */
    public static final int CODE_38 = 38;

    /**
     *
     * 富滇银联快捷支付
     */

    public static final int CODE_74 = 74;


    public static final int CODE_49 = 49;
    public static final int CODE_51 = 51;
    public static final int CODE_53 = 53;
    public static final int CODE_54 = 54;
    public static final int CODE_55 = 55;
    public static final int CODE_56 = 56;


    public static final int CODE_2 = 2;
    public static final int CODE_4 = 4;

    /**
     * Backing array for CODE_LIST; Arrays.asList wraps it without copying, so the list reads
     * through to any element later stored in the array.
     */
    private static Integer[] CODE_VALUES =
            {
                    CODE_2,
                    CODE_4,
                    CODE_49,
                    CODE_51,
                    CODE_53,
                    CODE_54,
                    CODE_55,
                    CODE_56,
                    CODE_58,
                    CODE_23,
                    CODE_64,
                    CODE_65,
                    CODE_66,
                    CODE_67,
                    CODE_68,
                    CODE_69,
            };

    /**
     * Membership can be tested with contains; the list has a fixed size, so add, remove and clear
     * throw UnsupportedOperationException.
     */
    public static final List<Integer> CODE_LIST = Arrays.asList(CODE_VALUES);

}
