/*
 * Builds a LogEvent of any type and level through chained setters. Each setter stores its value
 * locally, copies it into an internal MutableLogEvent and returns this. Unlike the fixed-type
 * builders, it does not implement LogEvent, so results are read through getEvent.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public class LogEventBuilder {
    private String scope;
    private String type;
    private ImpLevel level;
    private String formatted;
    private String message;
    private List<String> params;
    /**
     * Nothing is preset, so any field not set stays null, level included.
     */
    private MutableLogEvent event = new MutableLogEvent();

    public LogEventBuilder setScope(String scope) {
        this.scope = scope;
        event.setScope(scope);
        return this;
    }

    public LogEventBuilder setType(String type) {
        this.type = type;
        event.setType(type);
        return this;
    }

    public LogEventBuilder setLevel(ImpLevel level) {
        this.level = level;
        event.setLevel(level);
        return this;
    }

    public LogEventBuilder setParams(List<String> params) {
        this.params = params;
        event.setParams(params);
        return this;
    }

    public LogEventBuilder setFormatted(String formatted) {
        this.formatted = formatted;
        event.setFormatted(formatted);
        return this;
    }

    public LogEventBuilder setMessage(String message) {
        this.message = message;
        event.setMessage(message);
        return this;
    }


    /**
     * Hands out the live instance, not a snapshot, so setters called afterwards still change the
     * event the caller holds.
     */
    public MutableLogEvent getEvent() {
        return event;
    }
}
