package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

/**
 * Builds a log event for the monitor (Knight) with the page's names: the tag or module is the
 * event's scope. It is also the event itself, for the pages that hand the builder to
 * Knight.captureEvent as a KnightEvent.
 */
public class KnightEventBuilder extends LogEventBuilder implements KnightEvent {

    /** Reported as a warning, as the UI log builder does, so the monitor can map the event. */
    public KnightEventBuilder() {
        setLevel(ImpLevel.WARNING);
    }

    public KnightEventBuilder tag(String tag) {
        setScope(tag);
        return this;
    }

    public KnightEventBuilder setModule(String module) {
        setScope(module);
        return this;
    }

    /** Sets the message; the answer is the builder, as Knight.captureEvent(LogEventBuilder) takes it. */
    public LogEventBuilder message(String message) {
        return setMessage(message);
    }

    @Override
    public String getScope() {
        return getEvent().getScope();
    }

    @Override
    public ImpLevel getLevel() {
        return getEvent().getLevel();
    }

    @Override
    public String getType() {
        return getEvent().getType();
    }

    @Override
    public List<String> getParams() {
        return getEvent().getParams();
    }

    @Override
    public String getFormatted() {
        return getEvent().getFormatted();
    }

    @Override
    public String getMessage() {
        return getEvent().getMessage();
    }
}
