// Stand-in (with the WMRouter stand-in) for the router's routerId -> page path service interface:
// implementations are found through Router.getAllServices.
package unnamed;

public interface RouterPathMapping {
    /** The page path for a routerId, or null when this mapping does not know it. */
    String getPath(String routerId);
}
