package unnamed;

/**
 * An event posted on the EventBus that carries only a number; each observer switches on the
 * code to know what happened (log in, city changed, cart changed, pay result, tab switch ...).
 */
public class CodeValue {

    private final int code;

    public CodeValue(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CodeValue{" + code + "}";
    }
}
