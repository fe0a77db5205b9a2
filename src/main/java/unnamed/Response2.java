/*
 * A numeric error code and message, plus a payload of type T.
 */
package unnamed;

/**
 * @Description API服务的抽象层，包括：
 * <ul><li>错误状态</li><li>错误信息</li><li>响应</li></ul>
 */
public interface Response2<T> {

    int getErrorCode();

    String getErrorMessage();

    T getResponse();
}
