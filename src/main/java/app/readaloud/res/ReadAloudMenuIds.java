/*
 * One non-final static int named for the read-aloud menu.
 */
package app.readaloud.res;

public abstract class ReadAloudMenuIds {
    public static int read_aloud_menu = 2131623943;
}
