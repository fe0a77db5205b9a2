/*
 * Mutable holder for a user's id, username and a map of extra string attributes. SentryUserMapper
 * copies all three into a Sentry user.
 */
package unnamed;

import java.util.Map;

public class UserInfo {
    private String id;
    private String username;
    private Map<String, String> others;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Map<String, String> getOthers() {
        return others;
    }

    /**
     * The map is stored by reference, so later changes by the caller are visible here.
     */
    public void setOthers(Map<String, String> others) {
        this.others = others;
    }
}
