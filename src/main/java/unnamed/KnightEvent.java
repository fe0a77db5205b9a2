package unnamed;

/** A log event for the monitor (Knight), under the name the Kotlin pages use. */
public interface KnightEvent extends LogEvent {
}
