/*
 * A contract whose resolve method returns a value through a caller-supplied Provider.
 */
package resolver;

public interface Resolver {

    public interface Provider<T> {
        T provide();
    }

    <T> T resolve(Provider<T> provider);
}
