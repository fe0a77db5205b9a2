/*
 * Simple LogEvent holding scope, level, type, message, formatted text and params, with the level
 * defaulting to INFO.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public class LogEventImpl implements LogEvent {
    private String scope;
    /**
     * Callers that use the no-arg constructor and never call setLevel get INFO.
     */
    private ImpLevel level = ImpLevel.INFO;
    private String type;
    private String message;
    private String formatted;
    private List<String> params;

    public LogEventImpl() {
    }

    /**
     * The constructor does not take a scope, so it stays null until setScope is called.
     */
    public LogEventImpl(String type, ImpLevel level, String message, String formatted, List<String> params) {
        this.level = level;
        this.type = type;
        this.message = message;
        this.formatted = formatted;
        this.params = params;
    }

    public String getScope2() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public ImpLevel getLevel2() {
        return level;
    }

    public void setLevel(ImpLevel level) {
        this.level = level;
    }

    public String getType2() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Delegates to getScope2, which reads the same field, so both accessors always agree.
     */
    @Override
    public String getScope() {
        return getScope2();
    }

    /**
     * Reads the field directly; getLevel2 returns the same value.
     */
    @Override
    public ImpLevel getLevel() {
        return level;
    }

    /**
     * Delegates to getType2 on the same field, so setType changes both results.
     */
    @Override
    public String getType() {
        return getType2();
    }

    @Override
    public List<String> getParams() {
        return null;
    }

    @Override
    public String getFormatted() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }
}
