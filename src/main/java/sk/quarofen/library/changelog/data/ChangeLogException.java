/*
 * Checked exception that carries only a message and no cause.
 */
package sk.quarofen.library.changelog.data;

public final class ChangeLogException extends Exception {

    public ChangeLogException(String message) {
        super(message);
    }
}
