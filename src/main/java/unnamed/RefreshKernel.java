package unnamed;

/** What a refresh layout hands its header in onInitialized. */
public interface RefreshKernel {
}
