/*
 * Converts a LogEvent into a Sentry event. The level maps case by case onto SentryLevel, a
 * non-empty scope and type become tags, and message, formatted text and params fill a Message.
 * That Message is attached even when all three are empty.
 */
package unnamed;

import io.sentry.core.SentryEvent;
import io.sentry.core.SentryLevel;
import io.sentry.core.protocol.Message;

/**
 * Sentry 事件映射器
 */
public class SentryEventMapper {

    public static SentryEvent toSentryEvent(LogEvent event) {
        SentryEvent sentryEvent = new SentryEvent();
        // A null level throws NullPointerException here; a level without a case leaves the Sentry
        // event's level as the SentryEvent constructor set it.
        switch (event.getLevel()) {
            case INFO:
                sentryEvent.setLevel(SentryLevel.INFO);
                break;
            case DEBUG:
                sentryEvent.setLevel(SentryLevel.DEBUG);
                break;
            case WARNING:
                sentryEvent.setLevel(SentryLevel.WARNING);
                break;
            case ERROR:
                sentryEvent.setLevel(SentryLevel.ERROR);
                break;
            case FATAL:
                sentryEvent.setLevel(SentryLevel.FATAL);
                break;
        }
        // 标签
        if (!StringUtils2.isNullOrEmpty(event.getScope())) {
            sentryEvent.setTag("scope", event.getScope());
        }
        if (!StringUtils2.isNullOrEmpty(event.getType())) {
            sentryEvent.setTag("type", event.getType());
        }

        // 包含自定参数
        Message message = new Message();
        if (!StringUtils2.isNullOrEmpty(event.getMessage())) {
            message.setMessage(event.getMessage());
        }

        if (!StringUtils2.isNullOrEmpty(event.getFormatted())) {
            message.setFormatted(event.getFormatted());
        }

        // An empty params list is skipped just like null, leaving the Message's params unset.
        if (event.getParams() != null && !event.getParams().isEmpty()) {
            message.setParams(event.getParams());
        }

        sentryEvent.setMessage(message);

        return sentryEvent;
    }
}
