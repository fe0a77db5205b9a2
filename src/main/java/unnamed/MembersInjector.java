/*
 * Single-method contract that acts on an already created instance of T.
 */
package unnamed;

public interface MembersInjector<T> {
    
    void injectMembers(T instance);
}
