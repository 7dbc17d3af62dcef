/*
 * Three constants, LOCAL, REMOTE and ENCRYPTED, with no fields or behaviour.
 */
package app.storage.source;

public enum DataSource {
    LOCAL,
    REMOTE,
    ENCRYPTED
}
