/*
 * Builds a crash-type LogEvent through chained setters. Each one records its value in a local
 * field and copies it into an internal MutableLogEvent before returning this. Reads go through the
 * local fields, while level and type come back as constants.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public class CrashLogBuilder implements LogEvent {
    private String scope;
    private String formatted;
    private String message;
    private List<String> params;
    /**
     * Preset by the constructor to type "CRASH" and level FATAL; the setters keep it in step with
     * the local fields.
     */
    private MutableLogEvent event = new MutableLogEvent();

    public CrashLogBuilder() {
        event.setType("CRASH");
        event.setLevel(ImpLevel.FATAL);
    }

    /**
     * Chaining example: new CrashLogBuilder().setScope("main").setMessage("boom").setParams(list).
     */
    public CrashLogBuilder setScope(String scope) {
        this.scope = scope;
        event.setScope(scope);
        return this;
    }


    public CrashLogBuilder setParams(List<String> params) {
        this.params = params;
        event.setParams(params);
        return this;
    }

    public CrashLogBuilder setFormatted(String formatted) {
        this.formatted = formatted;
        event.setFormatted(formatted);
        return this;
    }

    public CrashLogBuilder setMessage(String message) {
        this.message = message;
        event.setMessage(message);
        return this;
    }

    @Override
    public String getScope() {
        return scope;
    }

    /**
     * Always FATAL, the highest of the levels SentryEventMapper maps, so crash events reach Sentry
     * as fatal.
     */
    @Override
    public ImpLevel getLevel() {
        return ImpLevel.FATAL;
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
        return "CRASH";
    }
}
