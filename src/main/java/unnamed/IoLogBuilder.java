/*
 * Builds an IO-type LogEvent whose level is fixed at ERROR. Chained setters write each value both
 * to a local field and to an internal MutableLogEvent, then return this. The LogEvent getters read
 * only the local fields or constants.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public class IoLogBuilder implements LogEvent {
    private String scope;
    private String formatted;
    private String message;
    private List<String> params;
    /**
     * The constructor seeds it with type "IO" and level ERROR; later setter calls fill in scope,
     * params, formatted text and message.
     */
    private MutableLogEvent event = new MutableLogEvent();

    public IoLogBuilder() {
        event.setType("IO");
        event.setLevel(ImpLevel.ERROR);
    }

    /**
     * The setters return this, so e.g. new IoLogBuilder().setScope("disk").setFormatted("read
     * failed") builds in one expression.
     */
    public IoLogBuilder setScope(String scope) {
        this.scope = scope;
        event.setScope(scope);
        return this;
    }


    public IoLogBuilder setParams(List<String> params) {
        this.params = params;
        event.setParams(params);
        return this;
    }

    public IoLogBuilder setFormatted(String formatted) {
        this.formatted = formatted;
        event.setFormatted(formatted);
        return this;
    }

    public IoLogBuilder setMessage(String message) {
        this.message = message;
        event.setMessage(message);
        return this;
    }

    @Override
    public String getScope() {
        return scope;
    }

    /**
     * Returns ERROR regardless of state, matching what the constructor wrote into the mirrored
     * event.
     */
    @Override
    public ImpLevel getLevel() {
        return ImpLevel.ERROR;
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
        return "IO";
    }
}
