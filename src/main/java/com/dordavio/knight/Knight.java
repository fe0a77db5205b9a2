/*
 * Static entry points that convert the app's log events and user info into Sentry types through
 * mappers, then pass them to the Sentry SDK along with breadcrumbs. The builder overload reports
 * the event the builder holds.
 */
package com.dordavio.knight;

import io.sentry.core.Sentry;
import unnamed.LogEvent;
import unnamed.LogEventBuilder;
import unnamed.SentryEventMapper;
import unnamed.SentryUserMapper;
import unnamed.UserInfo;

/**
 * 监控上报入口：把应用的日志事件、面包屑与用户交给 Sentry
 */
public final class Knight {

    private Knight() {
    }

    public static void captureEvent(LogEvent event) {
        Sentry.captureEvent(SentryEventMapper.toSentryEvent(event));
    }

    public static void captureEvent(LogEventBuilder builder) {
        captureEvent(builder.getEvent());
    }

    public static void addBreadcrumb(String message, String category) {
        Sentry.addBreadcrumb(message, category);
    }

    public static void bindUser(UserInfo userInfo) {
        Sentry.setUser(SentryUserMapper.toSentryUser(userInfo));
    }
}
