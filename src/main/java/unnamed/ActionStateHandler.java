package unnamed;

/**
 * @Description 响应状态的处理器
 */
public interface ActionStateHandler {

    /**
     * 统一处理动作
     *
     * @param actionCode 动作类型码
     */
    void handleActionState(int actionCode);
}
