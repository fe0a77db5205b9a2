package unnamed;

@kotlin.Metadata(k = 2, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003", d2 = {"WECHAT_FRIEND", "", "WECHAT_FRIEND_CIRCLE", "core_release"})
public final class WechatShareType {
    public static final int WECHAT_FRIEND = 1;
    public static final int WECHAT_FRIEND_CIRCLE = 2;
}
