/*
 * Copies id, username and the extra attribute map from UserInfo into a new Sentry User; a null
 * info throws NullPointerException.
 */
package unnamed;

import io.sentry.core.protocol.User;

public class SentryUserMapper {

    public static User toSentryUser(UserInfo info) {
        User sentryUser = new User();
        sentryUser.setId(info.getId());
        sentryUser.setUsername(info.getUsername());
        sentryUser.setOthers(info.getOthers());

        return sentryUser;
    }
}
