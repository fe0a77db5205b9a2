/*
 * Builds an API-type LogEvent through chained setters. Each setter stores its value in a local
 * field, mirrors it into an internal MutableLogEvent and returns this. The getters answer from the
 * local fields, and level and type are fixed constants rather than read from the mirrored event.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public class ApiLogBuilder implements LogEvent {
    private String scope;
    private String formatted;
    private String message;
    private List<String> params;
    /**
     * The constructor presets this event's type to "API" and its level to WARNING; every setter
     * then copies its value here as well.
     */
    private MutableLogEvent event = new MutableLogEvent();

    public ApiLogBuilder() {
        event.setType("API");
        event.setLevel(ImpLevel.WARNING);
    }

    /**
     * Returning this allows chaining, e.g. new
     * ApiLogBuilder().setScope("net").setMessage("timeout").
     */
    public ApiLogBuilder setScope(String scope) {
        this.scope = scope;
        event.setScope(scope);
        return this;
    }


    public ApiLogBuilder setParams(List<String> params) {
        this.params = params;
        event.setParams(params);
        return this;
    }

    public ApiLogBuilder setFormatted(String formatted) {
        this.formatted = formatted;
        event.setFormatted(formatted);
        return this;
    }

    public ApiLogBuilder setMessage(String message) {
        this.message = message;
        event.setMessage(message);
        return this;
    }

    @Override
    public String getScope() {
        return scope;
    }

    /**
     * Fixed at WARNING to match the constructor's preset, so no setter can change the reported
     * level.
     */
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
        return "API";
    }
}
