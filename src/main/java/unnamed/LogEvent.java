/*
 * Read-only view of a log record: scope, level, type tag, parameters, formatted text and message.
 */
package unnamed;

import com.dordavio.knight.config.ImpLevel;

import java.util.List;

public interface LogEvent {
    String getScope();

    ImpLevel getLevel();

    String getType();

    List<String> getParams();

    String getFormatted();

    String getMessage();
}
