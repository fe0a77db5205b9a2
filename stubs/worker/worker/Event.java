// Stand-in for the bank-pay core's Event: a command the core sends to the app.
package worker;

public class Event {
    private final String command;
    private final String module;
    private final String name;
    private final String path;
    private final String tag;

    public Event(String command, String module, String name, String path, String tag) {
        this.command = command;
        this.module = module;
        this.name = name;
        this.path = path;
        this.tag = tag;
    }

    public String getCommand() {
        return command;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }
}
