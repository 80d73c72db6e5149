/*
 * One non-final static int named for the read-aloud configuration fragment layout.
 */
package app.readaloud.res;

public abstract class ReadAloudLayoutIds {
    public static int fragment_config_read_aloud = 2131492966;
}
