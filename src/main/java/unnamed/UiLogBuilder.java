package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

/**
 * Fixed type "UI" at WARNING level. The getters return these constants rather than the inner
 * event's values.
 */
public class UiLogBuilder implements LogEvent {
    private String scope;
    private String formatted;
    private String message;
    private List<String> params;
    /**
     * Setters write through to this inner event as well as to the builder's own fields.
     */
    private MutableLogEvent event = new MutableLogEvent();

    public UiLogBuilder() {
        event.setType("UI");
        event.setLevel(ImpLevel.WARNING);
    }

    public UiLogBuilder setScope(String scope) {
        this.scope = scope;
        event.setScope(scope);
        return this;
    }


    public UiLogBuilder setParams(List<String> params) {
        this.params = params;
        event.setParams(params);
        return this;
    }

    public UiLogBuilder setFormatted(String formatted) {
        this.formatted = formatted;
        event.setFormatted(formatted);
        return this;
    }

    public UiLogBuilder setMessage(String message) {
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
        return ImpLevel.WARNING;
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
        return "UI";
    }
}
