/*
 * Plain mutable LogEvent that the builder classes use as their backing record: each setter
 * overwrites one field, and the getters return it unchanged. Every field starts null, the level
 * included, so an event with no setLevel call reports a null level.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public class MutableLogEvent implements LogEvent {
    private String scope;
    private ImpLevel level;
    private String type;
    private List<String> params;
    private String formatted;
    private String message;

    /**
     * Each *2 accessor reads the same field as its LogEvent getter, so either one may be used.
     */
    public String getFormatted2() {
        return formatted;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

    public String getMessage2() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getParams2() {
        return params;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up in this event.
     */
    public void setParams(List<String> params) {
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

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public ImpLevel getLevel() {
        // A null level here makes the switch in SentryEventMapper.toSentryEvent throw
        // NullPointerException, so set a level before mapping.
        return level;
    }

    @Override
    public String getType() {
        return type;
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
}
