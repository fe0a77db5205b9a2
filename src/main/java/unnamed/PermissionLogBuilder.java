package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

/**
 * Fixed type "PERMISSION" at INFO level. The getters return these constants regardless of the
 * inner event.
 */
public class PermissionLogBuilder implements LogEvent {
    private String scope;
    private String formatted;
    private String message;
    private List<String> params;
    /**
     * Each setter copies its value into this inner event as well as into the builder's field.
     */
    private MutableLogEvent event = new MutableLogEvent();

    public PermissionLogBuilder() {
        event.setType("PERMISSION");
        event.setLevel(ImpLevel.INFO);
    }

    public PermissionLogBuilder setScope(String scope) {
        this.scope = scope;
        event.setScope(scope);
        return this;
    }


    public PermissionLogBuilder setParams(List<String> params) {
        this.params = params;
        event.setParams(params);
        return this;
    }

    public PermissionLogBuilder setFormatted(String formatted) {
        this.formatted = formatted;
        event.setFormatted(formatted);
        return this;
    }

    public PermissionLogBuilder setMessage(String message) {
        this.message = message;
        event.setMessage(message);
        return this;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public ImpLevel getLevel() {
        return ImpLevel.INFO;
    }

    @Override
    public List<String> getParams() {
        return params;
    }

    @Override
    public String getFormatted() {
        return formatted;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getType() {
        return "PERMISSION";
    }
}
